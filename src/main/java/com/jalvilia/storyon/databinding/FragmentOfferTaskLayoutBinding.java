/*
 * Declares the typed view fields for fragment_offer_task_layout and the static factories that
 * inflate or bind it. Each inflate overload fills in the default component from DataBindingUtil,
 * or a null parent with attachToRoot false, before calling inflateInternal with the layout id.
 * Each bind overload calls ViewDataBinding.bind and casts the result to this type. The generated
 * subclass supplies the three views through the constructor and handles rebinding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FragmentOfferTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final com.drake.brv.PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Set through the subclass's setDisplayText, which stores it without marking the binding
     * dirty.
     */
    public String mDisplayText;

    @SuppressWarnings({"unchecked", "OptionalUsedAsFieldOrParameterType"})
    public FragmentOfferTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, PageRefreshLayout pageRefreshLayout
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout params.
     */
    @NonNull
    public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfferTaskLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentOfferTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_offer_task_layout, null, false, bindingComponent);
    }
    public static FragmentOfferTaskLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentOfferTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_offer_task_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentOfferTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout.
     */
    public static FragmentOfferTaskLayoutBinding bind(View view, Object bindingComponent) {
        return (FragmentOfferTaskLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_offer_task_layout);
    }
}
