/*
 * Declares the settings screen's typed views, its title variable and the included title bar
 * binding. Static factories inflate or bind the activity_setting_layout layout through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the WithParent, WithComponent and bindWithComponent forms.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final PageRefreshLayout prlRoot;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Not marked NonNull because the subclass passes null when the title bar view is not found in
     * the inflated tree.
     */
    public final UicompTitleBarWhiteBgBinding titleBar;
    /**
     * Written by the subclass's setTitle.
     */
    public String mTitle;

    /**
     * The topTitleView parameter is stored in titleBar. Callers must pass views in this fixed
     * order, since reordering two arguments of the same type would still compile but swap them.
     */
    public ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent, PageRefreshLayout prlRoot, RecyclerView recycler
        , LinearLayout rootLayout, UicompTitleBarWhiteBgBinding topTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.prlRoot = prlRoot;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.titleBar = topTitleView;
    }

    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingLayoutBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_layout, null, false, bindingComponent);
    }
    /**
     * Binds an existing view rather than inflating one, so the view must have been inflated from
     * this layout.
     */
    public static ActivitySettingLayoutBinding bindWithComponent(View view, Object bindingComponent) {
        return (ActivitySettingLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_setting_layout);
    }
}
