/*
 * Exposes the views of activity_error_rewarded_layout through public final fields: an editable
 * text field, several labels, a split line, two layout containers and the included white title
 * bar. The static inflate and bind overloads either take a binding component or fetch the default
 * one. All of them end in the base class with R.layout.activity_error_rewarded_layout as the
 * layout to inflate or check. The subclass supplies every view through the constructor in its
 * fixed parameter order, and the title bar arrives already wrapped in its own binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class ActivityErrorRewardedLayoutBinding extends ViewDataBinding {
    public final EditText etYouContent;
    public final RelativeLayout flArticleList;
    public final LinearLayout llCopyOriginal;
    public final LinearLayout rootLayout;
    /**
     * Nested binding for the included title bar. The subclass passes null when that view is
     * absent, so callers must check for null before use.
     */
    public final UicompTitleBarWhiteBgHomeBinding topTitleView;
    public final TextView tvCopyOriginal;
    public final TextView tvCorrectTip;
    public final TextView tvOriginalContent;
    public final TextView tvOriginalContentTip;
    public final TextView tvSubmitContent;
    public final TextView tvTipImproveQualityContent;
    public final TextView tvTipImproveQualityContentNext;
    public final View vOriginalSplit;
    /**
     * Title variable, set only through the subclass setter.
     */
    public String mTitle;

    /**
     * Arguments are matched by position, in the order the subclass passes them. Swapping two
     * arguments of the same type, such as two of the TextViews, would bind the wrong view without
     * any compile or runtime error.
     */
    public ActivityErrorRewardedLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etYouContent, RelativeLayout flArticleList,
            LinearLayout llCopyOriginal, LinearLayout rootLayout,
            UicompTitleBarWhiteBgHomeBinding topTitleView, TextView tvCopyOriginal,
            TextView tvCorrectTip, TextView tvOriginalContent, TextView tvOriginalContentTip,
            TextView tvSubmitContent, TextView tvTipImproveQualityContent,
            TextView tvTipImproveQualityContentNext, View vOriginalSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etYouContent = etYouContent;
        this.flArticleList = flArticleList;
        this.llCopyOriginal = llCopyOriginal;
        this.rootLayout = rootLayout;
        this.topTitleView = topTitleView;
        this.tvCopyOriginal = tvCopyOriginal;
        this.tvCorrectTip = tvCorrectTip;
        this.tvOriginalContent = tvOriginalContent;
        this.tvOriginalContentTip = tvOriginalContentTip;
        this.tvSubmitContent = tvSubmitContent;
        this.tvTipImproveQualityContent = tvTipImproveQualityContent;
        this.tvTipImproveQualityContentNext = tvTipImproveQualityContentNext;
        this.vOriginalSplit = vOriginalSplit;
    }

    @NonNull
    public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument component overload, which uses no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityErrorRewardedLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityErrorRewardedLayoutBinding>inflateInternal(inflater, R.layout.activity_error_rewarded_layout, root, attachToRoot, component);
    }

    public static ActivityErrorRewardedLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the returned root stays detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityErrorRewardedLayoutBinding>inflateInternal(inflater, R.layout.activity_error_rewarded_layout, null, false, component);
    }

    public static ActivityErrorRewardedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityErrorRewardedLayoutBinding bind(View view,
            Object component) {
        // Binds an already inflated view against R.layout.activity_error_rewarded_layout and casts
        // the result to this type.
        return (ActivityErrorRewardedLayoutBinding)bind(component, view, R.layout.activity_error_rewarded_layout);
    }
}
