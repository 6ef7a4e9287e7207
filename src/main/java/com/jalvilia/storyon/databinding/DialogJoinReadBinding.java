/*
 * Binds the six text views of the dialog_join_read layout under its RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind looks up tips, tv_daily_chall, tv_daily_point,
 * tv_hours, tv_ok and tv_tips2 in that order, then either returns a filled binding or throws
 * naming the first ID not found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogJoinReadBinding implements ViewBinding {
    /**
     * Holds the view given to bind, and getRoot returns it. The layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView tvDailyChall;

    @NonNull
    public final TextView tvDailyPoint;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTips2;

    /**
     * All six views after the root share the TextView type. They must be passed in the order bind
     * uses, or the fields point at the wrong views without any error.
     */
    public DialogJoinReadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips,
            @NonNull TextView tvDailyChall, @NonNull TextView tvDailyPoint,
            @NonNull TextView tvHours, @NonNull TextView tvOk, @NonNull TextView tvTips2) {
        this.rootLayout = rootView;
        this.tips = tips;
        this.tvDailyChall = tvDailyChall;
        this.tvDailyPoint = tvDailyPoint;
        this.tvHours = tvHours;
        this.tvOk = tvOk;
        this.tvTips2 = tvTips2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogJoinReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJoinReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root fitting layout parameters and
        // returns the root itself for bind.
        View root = inflater.inflate(R.layout.dialog_join_read, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJoinReadBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves it on the absent view. If
        // tv_hours is absent, the three lookups before it succeed and the exception reports
        // tv_hours.
        missingId: {
            id = R.id.tips;
            // Searches only the root's descendants. A match that is not a TextView fails with a
            // ClassCastException instead of reaching the break.
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_daily_chall;
            TextView tvDailyChall = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyChall == null) {
                break missingId;
            }

            id = R.id.tv_daily_point;
            TextView tvDailyPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyPoint == null) {
                break missingId;
            }

            id = R.id.tv_hours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_tips2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes, and a non-RelativeLayout root
            // throws a ClassCastException here.
            return new DialogJoinReadBinding((RelativeLayout) rootView, tips, tvDailyChall,
                    tvDailyPoint, tvHours, tvOk, tvTips2);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
