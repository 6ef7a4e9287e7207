/*
 * Holds typed references to the three views of the fragment_recommend_novel layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Both bind
 * overloads end in ViewDataBinding.bind with the same id. A concrete subclass supplies the view
 * objects through the constructor, so the fields are set once and never change.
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

public abstract class FragmentRecommendNovelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Root view of the layout; FragmentRecommendNovelBindingImpl passes its bindings[0] here.
     */
    @NonNull
    public final android.widget.FrameLayout frameContent;
    @NonNull
    public final com.drake.brv.PageRefreshLayout prlRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBookRecommend;

    /**
     * Written only through setVariable/setText in the subclass; no binding step reads it.
     */
    public java.lang.String mText;

    /**
     * The view arguments arrive already cast from the mapped array and are stored as is.
     */
    public FragmentRecommendNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            android.widget.FrameLayout frameContent, com.drake.brv.PageRefreshLayout prlRoot, androidx.recyclerview.widget.RecyclerView rvBookRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.prlRoot = prlRoot;
        this.rvBookRecommend = rvBookRecommend;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless one has
     * been set.
     */
    @NonNull
    public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendNovelBinding>inflateInternal(inflater, R.layout.fragment_recommend_novel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendNovelBinding>inflateInternal(inflater, R.layout.fragment_recommend_novel, null, false, component);
    }

    /**
     * For a view already inflated from fragment_recommend_novel, as in a fragment's onViewCreated;
     * the result is cast to this type.
     */
    public static FragmentRecommendNovelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendNovelBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecommendNovelBinding) bind(component, view, R.layout.fragment_recommend_novel);
    }
}
