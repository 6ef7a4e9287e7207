/*
 * Declares typed handles for activity_home: the bottom navigation, a ViewPager2, a SideDragView, a
 * FloatAwardView, an image, two linear layouts and several plain views. The inflate and bind
 * overloads resolve R.layout.activity_home, use the default binding component when none is given,
 * and return the subclass instance. The constructor copies its arguments into fields, and several
 * fields have names that differ from their parameters, so read the mapping from the constructor
 * rather than inferring it from the names.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.novel.jalvilia.R;
import com.jalvilia.widget.videodragview.SideDragView;
import com.jalvilia.widget.FloatAwardView;

/**
 * Holds the views of activity_home. statusBar and view1 to view4 are plain View fields typed only as
 * View. The layout root is kept by the subclass and not exposed here.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;
    public final SideDragView floatView;
    public final FloatAwardView earnPointsView;
    public final ImageView ivInvite;
    public final LinearLayout badgeAnchor;
    public final LinearLayout llBottomView;
    public final View statusBar;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final ViewPager2 viewPager;
    /**
     * Title variable, written only by the subclass setter.
     */
    public String mTitle;

    /**
     * Parameters that change name as fields: dragView becomes floatView, floatAwardView becomes
     * earnPointsView, llBage becomes badgeAnchor, view becomes statusBar and vp2 becomes
     * viewPager. Arguments bind by position, so the plain View parameters view and view1 to view4
     * could be swapped without a compile error.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigationView, SideDragView dragView,
            FloatAwardView floatAwardView, ImageView ivInvite, LinearLayout llBage,
            LinearLayout llBottomView, View view, View view1, View view2, View view3, View view4,
            ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.floatView = dragView;
        this.earnPointsView = floatAwardView;
        this.ivInvite = ivInvite;
        this.badgeAnchor = llBage;
        this.llBottomView = llBottomView;
        this.statusBar = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewPager = vp2;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the returned root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(View view, Object component) {
        // Binds an already inflated view against R.layout.activity_home and casts the result to
        // this type.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
