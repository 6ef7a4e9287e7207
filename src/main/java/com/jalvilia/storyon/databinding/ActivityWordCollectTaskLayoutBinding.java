/*
 * Provides the typed handle for the activity_word_collect_task_layout view tree. It has one final
 * field for each of 26 located views and a title variable. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the
 * caller supplies no component, they substitute DataBindingUtil's default one. Being abstract, the
 * class gets its concrete object from the Impl subclass, which finds the views and passes them to
 * the constructor here by position, so the parameter order is a contract between the two classes.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.discretescrollview.DiscreteScrollView;

public abstract class ActivityWordCollectTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DiscreteScrollView dsRecyclerview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCardRecord;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivMore;
    /**
     * Holds the title variable. The Impl stores into it through setVariable with id 1 or through
     * setTitle.
     */
    public String mTitle;
    @NonNull
    public final TextView myCard;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final PageRefreshLayout prlRoot;
    @NonNull
    public final RecyclerView rcvCard;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlCover;
    @NonNull
    public final RelativeLayout rlGetNow;
    @NonNull
    public final RelativeLayout rlTaskExplain;
    /**
     * Declared as a LinearLayout despite the rl prefix. The Impl casts slot 7 to LinearLayout, so
     * the view in the layout must be one.
     */
    @NonNull
    public final LinearLayout rlTop;
    @NonNull
    public final RelativeLayout rlTopTitle;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvCompoundCount;
    @NonNull
    public final TextView tvCountdownTime;
    @NonNull
    public final TextView tvGetNow;
    @NonNull
    public final TextView tvOpenAllCard;
    @NonNull
    public final TextView tvTaskCount;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTaskReward;
    @NonNull
    public final TextView tvTaskTime;
    @NonNull
    public final TextView tvTaskTimeShow;
    @NonNull
    public final TextView tvTaskUpdate;
    /**
     * Parameters do not follow the field declaration order: rlTop and rlTopTitle come before
     * llRoot. The Impl relies on this exact sequence, so reordering them assigns views to the
     * wrong fields or fails a cast. _localFieldCount counts observable fields, and the Impl passes
     * 0.
     */
    public ActivityWordCollectTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DiscreteScrollView dsRecyclerview,
            ImageView ivBack, ImageView ivCardRecord, ImageView ivHelp, ImageView ivMore, TextView myCard,
            NestedScrollView nestedScrollView, PageRefreshLayout prlRoot, RecyclerView rcvCard,
            RelativeLayout rlBottom, RelativeLayout rlCover, RelativeLayout rlGetNow, RelativeLayout rlTaskExplain,
            LinearLayout rlTop, RelativeLayout rlTopTitle, LinearLayout llRoot, TextView tvCompoundCount,
            TextView tvCountdownTime, TextView tvGetNow, TextView tvOpenAllCard, TextView tvTaskCount,
            TextView tvTaskName, TextView tvTaskReward, TextView tvTaskTime, TextView tvTaskTimeShow,
            TextView tvTaskUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dsRecyclerview = dsRecyclerview;
        this.ivBack = ivBack;
        this.ivCardRecord = ivCardRecord;
        this.ivHelp = ivHelp;
        this.ivMore = ivMore;
        this.myCard = myCard;
        this.nestedScrollView = nestedScrollView;
        this.prlRoot = prlRoot;
        this.rcvCard = rcvCard;
        this.rlBottom = rlBottom;
        this.rlCover = rlCover;
        this.rlGetNow = rlGetNow;
        this.rlTaskExplain = rlTaskExplain;
        this.rlTop = rlTop;
        this.rlTopTitle = rlTopTitle;
        this.llRoot = llRoot;
        this.tvCompoundCount = tvCompoundCount;
        this.tvCountdownTime = tvCountdownTime;
        this.tvGetNow = tvGetNow;
        this.tvOpenAllCard = tvOpenAllCard;
        this.tvTaskCount = tvTaskCount;
        this.tvTaskName = tvTaskName;
        this.tvTaskReward = tvTaskReward;
        this.tvTaskTime = tvTaskTime;
        this.tvTaskTimeShow = tvTaskTimeShow;
        this.tvTaskUpdate = tvTaskUpdate;
    }

    /**
     * Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the new root receives no container layout
     * params.
     */
    @NonNull
    public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWordCollectTaskLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityWordCollectTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_word_collect_task_layout, null, false, component);
    }
    /**
     * Wraps an already inflated tree, using the default component.
     */
    public static ActivityWordCollectTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate ends here or in the two-argument overload. Both pass
     * R.layout.activity_word_collect_task_layout so the library creates the binding for this
     * layout, and the result is cast to this type.
     */
    public static ActivityWordCollectTaskLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityWordCollectTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_word_collect_task_layout, root, attachToRoot, component);
    }
    public static ActivityWordCollectTaskLayoutBinding bind(View view,
            Object component) {
        return (ActivityWordCollectTaskLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_word_collect_task_layout);
    }
}
