/*
 * Binds the task screen's layout, keeping its container FrameLayout, the root LinearLayout and a
 * title string. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the activity_task resource, using DataBindingUtil's default component when none is given. The
 * title bar comes through the generated subclass, not through this class.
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

import com.novel.jalvilia.R;

public abstract class ActivityTaskBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final LinearLayout rootLayout;

    /**
     * Assigned by the subclass's setTitle for variable id 1.
     */
    public String mTitle;

    /**
     * The subclass passes frameLayout first and the root second, matching this order.
     */
    public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only for a view inflated from activity_task, because the layout id picks the binding.
     */
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskBinding bind(View view, Object component) {
        return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
    }

    /**
     * No parent and no attaching; the caller places getRoot() in its own container.
     */
    public static ActivityTaskBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return (ActivityTaskBinding)inflateInternal(inflater,  R.layout.activity_task, null, false, component);
    }

    public static ActivityTaskBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTaskBinding)inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
    }
}
