/*
 * Declares the base binding for the trial-task earn-points item. It keeps eight view references
 * set once by a subclass constructor and a public mTitleText string. Static factories inflate or
 * bind item_taskcenter_shiwan_task_earn_point_layout through ViewDataBinding. The overloads
 * without a component fill in DataBindingUtil's default component and call the four-argument
 * inflate, the two-argument inflate, or the two-argument bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskcenterShiwanTaskEarnPointLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlRankBottom;
    @NonNull
    public final android.widget.RelativeLayout rlShiwanContent;
    @NonNull
    public final android.widget.LinearLayout llShiwanRank;
    @NonNull
    public final android.widget.TextView tvEarnPoint1;
    @NonNull
    public final android.widget.TextView tvEarnPoint2;
    @NonNull
    public final android.widget.TextView tvEarnPointTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRankInfo2;
    /**
     * Set through the subclass's setTitleText. That subclass's executeBindings does not write it
     * to any view.
     */
    public String mTitleText;

    /**
     * The subclass passes each view already cast from its bindings array. _localFieldCount is the
     * number of observable fields the superclass should track.
     */
    public ItemTaskcenterShiwanTaskEarnPointLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.RelativeLayout rlRankBottom, android.widget.RelativeLayout rlShiwanContent,
        android.widget.LinearLayout llShiwanRank, android.widget.TextView tvEarnPoint1,
        android.widget.TextView tvEarnPoint2, android.widget.TextView tvEarnPointTips,
        androidx.appcompat.widget.AppCompatTextView tvRankInfo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlRankBottom = rlRankBottom;
        this.rlShiwanContent = rlShiwanContent;
        this.llShiwanRank = llShiwanRank;
        this.tvEarnPoint1 = tvEarnPoint1;
        this.tvEarnPoint2 = tvEarnPoint2;
        this.tvEarnPointTips = tvEarnPointTips;
        this.tvRankInfo2 = tvRankInfo2;
    }
    @NonNull
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component, which is null unless set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and lets the data binding library build the
        // binding. Attaching requires a non-null root.
        return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.item_taskcenter_shiwan_task_earn_point_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout params are not created from one.
        return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.item_taskcenter_shiwan_task_earn_point_layout, null, false, bindingComponent);
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks ViewDataBinding to bind the view as this layout and casts the result to this type.
        return (ItemTaskcenterShiwanTaskEarnPointLayoutBinding)bind(bindingComponent, view, com.novel.jalvilia.R.layout.item_taskcenter_shiwan_task_earn_point_layout);
    }
}
