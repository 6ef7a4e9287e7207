/*
 * Holds the content frame, refresh layout and RecyclerView of fragment_type_novel, with static
 * factories that inflate that layout or attach to an already inflated view. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding goes through ViewDataBinding.bind, both with this
 * layout id. Overloads without a component substitute DataBindingUtil's default one, and the view
 * fields are set only by the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public abstract class FragmentTypeNovelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContent;
    /**
     * Set from the constructor's prlRoot argument; the field name differs from that parameter.
     */
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    /**
     * Set from the constructor's rvNovel argument.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Text variable storage; no binding step here reads it.
     */
    public java.lang.String mText;

    /**
     * Parameter names do not match the fields: prlRoot goes to refreshLayout and rvNovel to
     * recyclerView, so callers must keep that position order.
     */
    public FragmentTypeNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.FrameLayout frameContent, com.drake.brv.PageRefreshLayout prlRoot, androidx.recyclerview.widget.RecyclerView rvNovel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.refreshLayout = prlRoot;
        this.recyclerView = rvNovel;
    }

    @NonNull
    public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_type_novel and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentTypeNovelBinding>inflateInternal(inflater, R.layout.fragment_type_novel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTypeNovelBinding>inflateInternal(inflater, R.layout.fragment_type_novel, null, false, component);
    }

    /**
     * For a view already inflated from fragment_type_novel; the result is cast to this type.
     */
    public static FragmentTypeNovelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTypeNovelBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTypeNovelBinding) bind(component, view, R.layout.fragment_type_novel);
    }
}
