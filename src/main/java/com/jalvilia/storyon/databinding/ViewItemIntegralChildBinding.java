/*
 * Binds the view_item_integral_child layout, whose root is an ExposureLayout, to typed fields for
 * a RoundImageView, an inner LinearLayout and two text views. It follows the same steps as
 * ViewItemGreatBookChildBinding with its own layout resource. inflate hands the new root to bind,
 * which casts the root, checks four children in order and throws, naming the first one it cannot
 * find.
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

public final class ViewItemIntegralChildBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    /**
     * Same object as rootView, since bind takes the root itself for this field instead of
     * searching for it.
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

    public ViewItemIntegralChildBinding(@NonNull ExposureLayout rootView,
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
    public static ViewItemIntegralChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemIntegralChildBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching is done separately below,
        // so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_item_integral_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemIntegralChildBinding bind(@NonNull View rootView) {
        // Last ID looked up; the exception message is built from it after the block.
        int id;
        missingId:
        {
            // A root that is not an ExposureLayout fails at this cast with ClassCastException,
            // before any child is searched.
            ExposureLayout exposeLayout = (ExposureLayout) rootView;

            id = R.id.iv_img;
            // The first null in this chain leaves the block. If iv_img, ll_root and tv_author
            // exist but tv_book_name does not, id ends as R.id.tv_book_name.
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

            // Passes the root twice, once as the root and once as the exposure layout field, so
            // both fields hold one object.
            return new ViewItemIntegralChildBinding((ExposureLayout) rootView, exposeLayout, ivImg,
                    llRoot, tvAuthor, tvBookName);
        }
        // Turns the failing numeric ID into a resource name like "<package>:id/iv_img" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
