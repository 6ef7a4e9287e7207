/*
 * Binds the read-and-earn task item layout to typed fields: an image, two texts and three plain
 * Views. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up the six children in order, throws naming the first missing one, and otherwise hands them to
 * the constructor with the root cast to RelativeLayout.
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

public final class ItemReadEarnPointBinding implements ViewBinding {
    @NonNull
    public final ImageView assetIcon;

    @NonNull
    public final TextView assetTypeName;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView rootLayout;

    @NonNull
    public final View serviceName;

    @NonNull
    public final View ownershipName;

    @NonNull
    public final View vRightNewTask;

    /**
     * Children are stored under names that differ from their ids: ivNewTaskState goes to
     * assetIcon, tvNewTaskName to rootLayout, and vLeftNewTask and vNewTaskTriangle to serviceName
     * and ownershipName. Only vRightNewTask keeps its name.
     */
    public ItemReadEarnPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewTaskState, @NonNull TextView tvNewTaskGold, @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask, @NonNull View vNewTaskTriangle, @NonNull View vRightNewTask) {
        this.rootView = rootView;
        this.assetIcon = ivNewTaskState;
        this.assetTypeName = tvNewTaskGold;
        this.rootLayout = tvNewTaskName;
        this.serviceName = vLeftNewTask;
        this.ownershipName = vNewTaskTriangle;
        this.vRightNewTask = vRightNewTask;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemReadEarnPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadEarnPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_read_earn_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadEarnPointBinding bind(@NonNull View rootView) {
        // i holds the id of the current lookup so the fall-through error names the first absent
        // child. For example, if v_left_new_task is missing, i is R.id.v_left_new_task when the
        // throw runs.
        int i = R.id.iv_new_task_state;
        ImageView ivNewTaskState = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new_task_state);
        if (ivNewTaskState != null) {
            i = R.id.tv_new_task_gold;
            TextView tvNewTaskGold = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_new_task_gold);
            if (tvNewTaskGold != null) {
                i = R.id.tv_new_task_name;
                TextView tvNewTaskName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_new_task_name);
                if (tvNewTaskName != null) {
                    i = R.id.v_left_new_task;
                    View vLeftNewTask = ViewBindings.findChildViewById(rootView, R.id.v_left_new_task);
                    if (vLeftNewTask != null) {
                        i = R.id.v_new_task_triangle;
                        View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, R.id.v_new_task_triangle);
                        if (vNewTaskTriangle != null) {
                            i = R.id.v_right_new_task;
                            View vRightNewTask = ViewBindings.findChildViewById(rootView, R.id.v_right_new_task);
                            if (vRightNewTask != null) {
                                // The three bare-View children are passed without a cast, since
                                // findChildViewById already yields them as View.
                                return new ItemReadEarnPointBinding((RelativeLayout) rootView, ivNewTaskState, tvNewTaskGold, tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null. The full resource name of i is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
