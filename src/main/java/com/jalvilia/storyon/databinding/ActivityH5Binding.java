/*
 * Gives typed access to the activity_h5 views: a WebView, a progress bar, a PageRefreshLayout from
 * the brv library, an ad container, a content frame and the included title bar. Callers get an
 * instance through the inflate overloads, which inflate R.layout.activity_h5, or through bind on a
 * view that is already inflated. Overloads without a component use the default one. The subclass
 * provides each view through the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class ActivityH5Binding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final LinearLayout llAdView;
    public final PageRefreshLayout prlRoot;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    /**
     * Null when the title bar view is missing from the inflated layout, because the subclass wraps
     * only a present view.
     */
    public final UicompTitleBarWhiteBgHomeBinding topTitleView;
    public final WebView webView;
    /**
     * Title variable, written only through the subclass setter.
     */
    public String mTitle;

    /**
     * Parameters are positional and must match the order of the casts in the subclass constructor.
     */
    public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, LinearLayout llAdView, PageRefreshLayout prlRoot,
            ProgressBar progressBar, LinearLayout rootLayout,
            UicompTitleBarWhiteBgHomeBinding topTitleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.llAdView = llAdView;
        this.prlRoot = prlRoot;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.topTitleView = topTitleView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityH5Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
    }

    public static ActivityH5Binding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
    }

    public static ActivityH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityH5Binding bind(View view, Object component) {
        // Binds an already inflated view against R.layout.activity_h5 and casts the result to this
        // type.
        return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
    }
}
