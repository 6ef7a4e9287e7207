/*
 * Wraps an inflated item_shiwan_multiple_detail row, holding its RelativeLayout root and six child
 * views found by id: an ImageView, two TextViews and three plain Views. bind looks them up in a
 * fixed order and throws a NullPointerException naming the first id not found. inflate builds the
 * view tree and delegates to bind, so callers get either all seven fields set or an exception.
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

/**
 * View binding for item_shiwan_multiple_detail.
 */
public final class ItemShiwanMultipleDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNewTaskState;

    @NonNull
    public final TextView tvNewTaskGold;

    @NonNull
    public final TextView tvNewTaskName;

    @NonNull
    public final View vLeftNewTask;

    @NonNull
    public final View vNewTaskTriangle;

    @NonNull
    public final View vRightNewTask;

    /**
     * Stores each argument unchecked; only bind guarantees that every field is non-null.
     */
    public ItemShiwanMultipleDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNewTaskState, @NonNull TextView tvNewTaskGold,
            @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask,
            @NonNull View vNewTaskTriangle, @NonNull View vRightNewTask) {
        this.rootView = rootView;
        this.ivNewTaskState = ivNewTaskState;
        this.tvNewTaskGold = tvNewTaskGold;
        this.tvNewTaskName = tvNewTaskName;
        this.vLeftNewTask = vLeftNewTask;
        this.vNewTaskTriangle = vNewTaskTriangle;
        this.vRightNewTask = vRightNewTask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_shiwan_multiple_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShiwanMultipleDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and a break exits the block, so the throw below reports the
        // first missing view. If tv_new_task_gold is absent, tv_new_task_name and the three Views
        // are not searched.
        missingId: {
            id = R.id.iv_new_task_state;
            ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTaskState == null) {
                break missingId;
            }

            id = R.id.tv_new_task_gold;
            TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTaskGold == null) {
                break missingId;
            }

            id = R.id.tv_new_task_name;
            TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTaskName == null) {
                break missingId;
            }

            // This and the next two lookups are typed as plain View, so any view class with the
            // matching id is accepted without a cast failure.
            id = R.id.v_left_new_task;
            View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
            if (vLeftNewTask == null) {
                break missingId;
            }

            id = R.id.v_new_task_triangle;
            View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
            if (vNewTaskTriangle == null) {
                break missingId;
            }

            id = R.id.v_right_new_task;
            View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
            if (vRightNewTask == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top-level view must be a
            // RelativeLayout.
            return new ItemShiwanMultipleDetailBinding((RelativeLayout) rootView, ivNewTaskState,
                    tvNewTaskGold, tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
