/*
 * Declares the base binding for the read-and-earn-points task item. It holds ten view references
 * passed in by a subclass constructor, a public titleValue string, and static factories that
 * inflate or bind the layout item_taskcenter_read_earn_point_layout. The shorter inflate and bind
 * overloads fill in DataBindingUtil's default component. They then funnel into the overloads that
 * call ViewDataBinding, which inflates or maps the layout and builds the concrete binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public abstract class ItemTaskcenterReadEarnPointLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setTitleText. That subclass's executeBindings never copies it into
     * a view.
     */
    public String titleValue;
    @NonNull
    public final ImageView ivGoldChallenge;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlShiwanContent;
    @NonNull
    public final TextView tvGuize;
    @NonNull
    public final TextView tvTaskItemDo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalPoint;

    /**
     * The subclass passes views already cast from its mapped bindings array. _localFieldCount
     * tells the superclass how many observable fields to track.
     */
    public ItemTaskcenterReadEarnPointLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivGoldChallenge, LinearLayout llTips, LinearLayout llTitle,
        RecyclerView recyclerView, RelativeLayout rlContainer, RelativeLayout rlShiwanContent,
        TextView tvGuize, TextView tvTaskItemDo, TextView tvTitle, TextView tvTotalPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoldChallenge = ivGoldChallenge;
        this.llTips = llTips;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.rlShiwanContent = rlShiwanContent;
        this.tvGuize = tvGuize;
        this.tvTaskItemDo = tvTaskItemDo;
        this.tvTitle = tvTitle;
        this.tvTotalPoint = tvTotalPoint;
    }
    public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses this layout's id with ViewDataBinding.inflateInternal. As with LayoutInflater,
        // passing attachToRoot true requires a non-null root.
        return ViewDataBinding.<ItemTaskcenterReadEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_earn_point_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemTaskcenterReadEarnPointLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind for this layout id and casts the result to
        // this type.
        return (ItemTaskcenterReadEarnPointLayoutBinding)bind(bindingComponent, view, R.layout.item_taskcenter_read_earn_point_layout);
    }
    public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent. Without a parent, LayoutInflater does not build layout params
        // for the root.
        return ViewDataBinding.<ItemTaskcenterReadEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_earn_point_layout, null, false, bindingComponent);
    }
    public static ItemTaskcenterReadEarnPointLayoutBinding bind(@NonNull View view) {
        // DataBindingUtil's default component is null unless one was set with setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
