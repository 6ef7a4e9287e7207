/*
 * Declares the typed view fields and the keyword variable for the search screen, leaving
 * setKeyword to the concrete subclass. The static factories all go through ViewDataBinding with
 * the activity_search_data_binding layout. The forms without a component pass DataBindingUtil's
 * default component to the WithParent, WithComponent or bindWithComponent forms, which inflate or
 * bind and cast the result to this type. Every view field is final and set once in the
 * constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchDataBindingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final RecyclerView hotRecyclerView;
    @NonNull
    public final TagFlowLayout idFlowlayout;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llSearchHis;
    @NonNull
    public final PageRefreshLayout prlRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearchResult;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds the latest keyword; ActivitySearchDataBindingBindingImpl writes it in setKeyword and
     * reads it when applying bindings.
     */
    public String mKeyword;
    @NonNull
    public final TextView tvHotNovel;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final EditText tvSearchall;
    @NonNull
    public final TextView tvTips;

    /**
     * The argument order must match the order the subclass passes views in; swapping two views of
     * the same type, such as two of the four ImageViews, would still compile but bind the wrong
     * view.
     */
    public ActivitySearchDataBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent, RecyclerView hotRecyclerView, TagFlowLayout idFlowlayout
        , ImageView iv, ImageView ivBack, ImageView ivClear, ImageView ivDelete
        , LinearLayout llHistory, LinearLayout llSearchHis, PageRefreshLayout prlRoot
        , RecyclerView recyclerView, RelativeLayout rlSearchResult, LinearLayout rootLayout
        , TextView tvHotNovel, TextView tvSearch, EditText tvSearchall, TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.hotRecyclerView = hotRecyclerView;
        this.idFlowlayout = idFlowlayout;
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.llHistory = llHistory;
        this.llSearchHis = llSearchHis;
        this.prlRoot = prlRoot;
        this.recyclerView = recyclerView;
        this.rlSearchResult = rlSearchResult;
        this.rootLayout = rootLayout;
        this.tvHotNovel = tvHotNovel;
        this.tvSearch = tvSearch;
        this.tvSearchall = tvSearchall;
        this.tvTips = tvTips;
    }

    /**
     * The implementation stores the keyword, marks it dirty and schedules a rebind, so the search
     * field's hint picks it up.
     */
    public abstract void setKeyword(@Nullable String keyword);

    @NonNull
    public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchDataBindingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDataBindingBinding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal is given this layout id, so the object it returns is cast to this
        // binding type.
        return (ActivitySearchDataBindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_data_binding, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchDataBindingBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySearchDataBindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_data_binding, null, false, bindingComponent);
    }
    public static ActivitySearchDataBindingBinding bindWithComponent(View view, Object bindingComponent) {
        // Binds an already inflated view instead of inflating one, so the view must come from this
        // layout.
        return (ActivitySearchDataBindingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_data_binding);
    }
}
