/*
 * Holds direct references to the views of the dialog_import_books_local_layout resource so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind finds each required child by ID in a fixed order. It then either builds the
 * binding or throws, naming the first ID it could not find. The fields are final, so an instance
 * never changes after construction, and getRoot returns the RelativeLayout that bind received.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogImportBooksLocalLayoutBinding implements ViewBinding {
    /**
     * This view is not looked up by ID. It is the view passed to bind, cast to RelativeLayout, so
     * the layout's top element must be of that type.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivTopTriangle;

    @NonNull
    public final RelativeLayout mainBaseLayout;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlReadtool;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvImpot;

    @NonNull
    public final View vLine;

    /**
     * Stores the views without checking them. bind checks every reference for null before calling
     * this, so any other caller must do the same.
     */
    public DialogImportBooksLocalLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivTopTriangle, @NonNull RelativeLayout mainBaseLayout,
            @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlReadtool,
            @NonNull TextView tvHome, @NonNull TextView tvImpot, @NonNull View vLine) {
        this.rootLayout = rootView;
        this.ivTopTriangle = ivTopTriangle;
        this.mainBaseLayout = mainBaseLayout;
        this.rlHome = rlHome;
        this.rlReadtool = rlReadtool;
        this.tvHome = tvHome;
        this.tvImpot = tvImpot;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout parameters
        // suited to that parent. It also returns the new root itself rather than the parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.dialog_import_books_local_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImportBooksLocalLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id on the first view
        // that was not found. For example, if only v_line is absent, the six earlier lookups
        // succeed and the exception reports v_line.
        missingId: {
            id = R.id.iv_top_triangle;
            // findChildViewById searches the root's descendants, not the root itself. A match of
            // the wrong view type fails with a ClassCastException at this assignment instead of
            // reaching the break.
            ImageView ivTopTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTriangle == null) {
                break missingId;
            }

            id = R.id.main_base_layout;
            RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainBaseLayout == null) {
                break missingId;
            }

            id = R.id.rl_home;
            RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rl_readtool;
            RelativeLayout rlReadtool = ViewBindings.findChildViewById(rootView, id);
            if (rlReadtool == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_impot;
            TextView tvImpot = ViewBindings.findChildViewById(rootView, id);
            if (tvImpot == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other type throws a ClassCastException here,
            // after all the lookups have passed.
            return new DialogImportBooksLocalLayoutBinding((RelativeLayout) rootView, ivTopTriangle,
                    mainBaseLayout, rlHome, rlReadtool, tvHome, tvImpot, vLine);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
