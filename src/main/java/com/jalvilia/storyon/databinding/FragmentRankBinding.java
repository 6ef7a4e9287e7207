/*
 * Declares the six typed view fields for fragment_rank and the static factories that inflate or
 * bind it. The inflate overloads supply the default component from DataBindingUtil or a null
 * parent before calling inflateInternal with the layout id. The bind overloads call
 * ViewDataBinding.bind and cast the result to this type. The root view has no field here; the
 * generated subclass keeps it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FragmentRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final com.drake.brv.PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commonRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView leftRecyclerView;
    @NonNull
    public final TextView titleText1;
    @NonNull
    public final TextView titleText2;
    /**
     * Set through the subclass's setDisplayText, which stores it without marking the binding
     * dirty.
     */
    public String mDisplayText;

    /**
     * Receives the views in the declared order; for example, commonRecyclerView comes from slot 6
     * (rv_common) and leftRecyclerView from slot 2 (rv_left). Fields are assigned once with no
     * null check.
     */
    @SuppressWarnings({"unchecked", "OptionalUsedAsFieldOrParameterType"})
    public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView searchImage, PageRefreshLayout pageRefreshLayout, RecyclerView commonRecyclerView
        , RecyclerView leftRecyclerView, TextView titleText1, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImage = searchImage;
        this.pageRefreshLayout = pageRefreshLayout;
        this.commonRecyclerView = commonRecyclerView;
        this.leftRecyclerView = leftRecyclerView;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is not attached and gets no
     * parent layout params.
     */
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, bindingComponent);
    }
    public static FragmentRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component; the cast in the other overload assumes the view
     * came from this layout.
     */
    public static FragmentRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRankBinding bind(View view, Object bindingComponent) {
        return (FragmentRankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_rank);
    }
}
