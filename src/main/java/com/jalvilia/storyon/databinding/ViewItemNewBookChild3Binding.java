/*
 * Binds the view_item_new_book_child3 layout, whose root is an ExposureLayout, to ten typed
 * fields: the root twice, a RoundImageView, an inner LinearLayout, a TagView and five text views.
 * Callers inflate through one of two overloads that end in bind, or bind an existing root. bind
 * casts the root first, then checks eight children in a fixed order, and either returns a binding
 * with every field set or throws for the first child that is absent.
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
import com.jalvilia.widget.TagView;

public final class ViewItemNewBookChild3Binding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    /**
     * Same object as rootView; bind assigns the root itself here rather than looking up a child.
     */
    @NonNull
    public final ExposureLayout exposeLayout;

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    /**
     * Three separate state text views are each required, so the layout must contain all of them
     * even if only one is shown at a time.
     */
    @NonNull
    public final TextView tvStateEnd;

    @NonNull
    public final TextView tvStateFree;

    @NonNull
    public final TextView tvStateSerialization;

    /**
     * Every argument is stored as given; nothing here checks for null, so callers other than bind
     * must pass real views.
     */
    public ViewItemNewBookChild3Binding(@NonNull ExposureLayout rootView,
                                         @NonNull ExposureLayout exposeLayout, @NonNull RoundImageView ivImg,
                                         @NonNull LinearLayout llRoot, @NonNull TagView tagView, @NonNull TextView tvAuthor,
                                         @NonNull TextView tvBookName, @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
                                         @NonNull TextView tvStateSerialization) {
        this.rootView = rootView;
        this.exposeLayout = exposeLayout;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tagView = tagView;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvStateEnd = tvStateEnd;
        this.tvStateFree = tvStateFree;
        this.tvStateSerialization = tvStateSerialization;
    }

    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemNewBookChild3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemNewBookChild3Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; adding it is done
        // below and needs parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_new_book_child3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemNewBookChild3Binding bind(@NonNull View rootView) {
        // Records the ID of each lookup in turn, so after a break it names the exact child that
        // was missing.
        int id;
        missingId:
        {
            // A root of any class other than ExposureLayout fails at this cast, before any child
            // is searched.
            ExposureLayout exposeLayout = (ExposureLayout) rootView;

            id = R.id.iv_img;
            // The declared type of each variable sets the expected class, so a view found under
            // the right ID but of another class throws ClassCastException instead of breaking out.
            RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            // The ID is R.id.tagView, so the layout must use that exact name for this lookup to
            // succeed.
            id = R.id.tagView;
            TagView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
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

            // The three state views are checked as end, free, serialization. If the first two
            // exist but the serialization view does not, the block breaks with id equal to
            // R.id.tv_state_serialization.
            id = R.id.tv_state_end;
            TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvStateEnd == null) {
                break missingId;
            }

            id = R.id.tv_state_free;
            TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
            if (tvStateFree == null) {
                break missingId;
            }

            id = R.id.tv_state_serialization;
            TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
            if (tvStateSerialization == null) {
                break missingId;
            }

            // All eight lookups have succeeded by now, so every field of the new binding is
            // non-null; the root fills both the root and exposure layout fields.
            return new ViewItemNewBookChild3Binding((ExposureLayout) rootView, exposeLayout, ivImg,
                    llRoot, tagView, tvAuthor, tvBookName, tvStateEnd, tvStateFree,
                    tvStateSerialization);
        }
        // Reached only by a break. It converts the failing ID, for example R.id.tagView, into its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
