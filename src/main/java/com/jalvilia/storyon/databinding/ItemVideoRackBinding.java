/*
 * Binds the views of the item_video_rack layout to typed fields. inflate loads the layout,
 * optionally adds it to a parent, then hands the root to bind, which finds each required child by
 * id and builds the binding. The root LinearLayout fills both rootView and container, so those two
 * fields always refer to the same view. If a required child is absent, bind throws and names the
 * missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;

public final class ItemVideoRackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView bookPic;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView videoCount;

    public ItemVideoRackBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView bookPic,
            @NonNull LinearLayout container, @NonNull TextView bookName,
            @NonNull TextView videoCount) {
        this.rootView = rootView;
        this.bookPic = bookPic;
        this.container = container;
        this.bookName = bookName;
        this.videoCount = videoCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoRackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoRackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params. The addView below does the attaching, which means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_rack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoRackBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that was not found. For example, if tv_bookname is absent, the message
        // names R.id.tv_bookname.
        missingId: {
            id = R.id.bookpic_iv;
            RoundImageView bookPic = ViewBindings.findChildViewById(rootView, id);
            if (bookPic == null) {
                break missingId;
            }

            // The root itself serves as the container. The cast throws ClassCastException if the
            // inflated root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_bookname;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView videoCount = ViewBindings.findChildViewById(rootView, id);
            if (videoCount == null) {
                break missingId;
            }

            return new ItemVideoRackBinding(container, bookPic, container, bookName,
                    videoCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
