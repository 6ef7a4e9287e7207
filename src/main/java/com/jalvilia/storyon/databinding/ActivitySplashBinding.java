/*
 * Holds the splash layout's four views (a progress bar, its text, a resizable image and the ad
 * container) plus a title string. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_splash resource, taking DataBindingUtil's default
 * component when none is passed. The generated subclass supplies the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mvvm.widget.ResizableImageView;
import com.novel.jalvilia.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final ResizableImageView resizableImageView;

    public final FrameLayout splashAdContainer;

    public final TextView progressText;

    /**
     * Set through the subclass's setTitle when setVariable receives id 1.
     */
    public String mTitle;

    /**
     * The parameter named progress goes to progressBar; the subclass passes the views in exactly
     * this order.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress, ResizableImageView resizableImageView, FrameLayout splashAdContainer
            , TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progress;
        this.resizableImageView = resizableImageView;
        this.splashAdContainer = splashAdContainer;
        this.progressText = progressText;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and without a parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_splash; the parent bind looks up the binding by that
     * layout id.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(View view, Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return (ActivitySplashBinding)inflateInternal(inflater,  R.layout.activity_splash, null, false, component);
    }

    /**
     * The cast holds because the binding created is the one registered for activity_splash.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
}
