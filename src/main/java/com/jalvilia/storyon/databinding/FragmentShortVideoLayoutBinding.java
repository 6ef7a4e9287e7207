/*
 * Exposes the four views of fragment_short_video_layout (history guide widget, refresh layout, top
 * bar and list) as final fields. It offers inflate and bind factories that resolve to
 * ViewDataBinding with that layout id. The two-argument and one-argument inflate forms fill in the
 * default component, and those without a parent never attach. Field values come from the subclass
 * constructor, which casts them out of the mapped array.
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

public abstract class FragmentShortVideoLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.jalvilia.widget.GuideBookHistoryView guideHistoryView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout prlRoot;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBook;

    /**
     * Set through setText in the subclass; nothing in the binding reads it back.
     */
    public java.lang.String mText;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 0.
     */
    public FragmentShortVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              com.jalvilia.widget.GuideBookHistoryView guideHistoryView, com.drake.brv.PageRefreshLayout prlRoot, android.widget.RelativeLayout rlTop, androidx.recyclerview.widget.RecyclerView rvBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHistoryView = guideHistoryView;
        this.prlRoot = prlRoot;
        this.rlTop = rlTop;
        this.rvBook = rvBook;
    }

    @NonNull
    public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentShortVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShortVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_layout, null, false, component);
    }

    /**
     * Attaches to a view inflated elsewhere from fragment_short_video_layout; the result is cast
     * to this type.
     */
    public static FragmentShortVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShortVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShortVideoLayoutBinding) bind(component, view, R.layout.fragment_short_video_layout);
    }
}
