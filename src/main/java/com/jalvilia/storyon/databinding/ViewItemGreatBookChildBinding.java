/*
 * Binds the view_item_great_book_child layout to typed fields, so callers reach its image, inner
 * container and two text views without searching the tree again. Both inflate overloads end in
 * bind, and bind can also wrap a root that was inflated elsewhere. bind checks each required child
 * in a fixed order and either returns a fully populated instance or throws, so a returned binding
 * never holds a null field.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemGreatBookChildBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    /**
     * Refers to the same object as rootView, because bind uses the layout's root itself as this
     * view rather than looking it up.
     */
    @NonNull
    public final ExposureLayout exposeLayout;

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    public ViewItemGreatBookChildBinding(@NonNull ExposureLayout rootView,
                                          @NonNull ExposureLayout exposeLayout, @NonNull RoundImageView ivImg,
                                          @NonNull LinearLayout llRoot, @NonNull TextView tvAuthor, @NonNull TextView tvBookName) {
        this.rootView = rootView;
        this.exposeLayout = exposeLayout;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemGreatBookChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemGreatBookChildBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand lets a given parent supply layout params
        // during inflation while attachment stays under this method's control. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_item_great_book_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemGreatBookChildBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so when one fails, the error below names exactly that
        // view.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another type fails here with
            // ClassCastException, not with the missing-view error.
            ExposureLayout exposeLayout = (ExposureLayout) rootView;

            id = R.id.iv_img;
            // Each lookup stops the block at the first null. For example, if iv_img is found but
            // ll_root is not, id still equals R.id.ll_root when control leaves the block.
            RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            return new ViewItemGreatBookChildBinding((ExposureLayout) rootView, exposeLayout, ivImg,
                    llRoot, tvAuthor, tvBookName);
        }
        // Reached only through a break. It turns the numeric ID into its resource name so the
        // message reads like "Missing required view with ID: <package>:id/ll_root".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
