/*
 * Declares typed handles for the views of activity_empty and the static calls that produce them.
 * The inflate overloads without a component argument fetch the default binding component and
 * delegate to the overloads that take one, which pass R.layout.activity_empty to inflateInternal.
 * The bind overloads take the same route through the base class bind. The concrete subclass
 * supplies the three final view fields through the constructor, and only that subclass writes
 * mTitle.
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

public abstract class ActivityEmptyBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final LinearLayout rootLayout;
    public final View titleTopView;
    /**
     * Title variable, written only by the subclass setter and not read back into any view.
     */
    public String mTitle;

    /**
     * Arguments bind by position, and the subclass passes them in this order.
     */
    public ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, LinearLayout rootLayout,
            View titleTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.titleTopView = titleTopView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, component);
    }

    public static ActivityEmptyBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
    }

    public static ActivityEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmptyBinding bind(View view, Object component) {
        // Looks up the binding for an already inflated view against R.layout.activity_empty and
        // casts the result to this type.
        return (ActivityEmptyBinding)bind(component, view, R.layout.activity_empty);
    }
}
