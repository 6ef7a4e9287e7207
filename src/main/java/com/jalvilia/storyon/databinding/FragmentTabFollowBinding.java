/*
 * Binds the eleven identified views of fragment_tab_follow: app name and bookrack icons, a
 * reading-minutes row, a content frame, a tab indicator with its ViewPager2, and an ad container.
 * It provides static factories that inflate the layout or attach to an existing view. Every
 * inflate overload funnels into the four-argument form or the component-only form. Both of those
 * forms call ViewDataBinding.inflateInternal with R.layout.fragment_tab_follow. The bind pair does
 * the same through ViewDataBinding.bind. The subclass constructor supplies every view field once,
 * and no field is reassigned after that.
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

public abstract class FragmentTabFollowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivAppname;
    @NonNull
    public final android.widget.ImageView ivBookrackAdd;
    @NonNull
    public final android.widget.ImageView ivBookrackHistory;
    @NonNull
    public final android.widget.ImageView ivFollowType;
    @NonNull
    public final android.widget.LinearLayout llAdView;
    @NonNull
    public final android.widget.LinearLayout llReadMinute;
    /**
     * Tab strip from the MagicIndicator library, listed beside vpFollow in the layout.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * Taken from the view whose id is rl, slot 8 in the subclass mapping.
     */
    @NonNull
    public final android.widget.RelativeLayout rlTabFollow;
    @NonNull
    public final android.widget.TextView tvReadMinute;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpFollow;

    /**
     * Holds the text variable set through the subclass; no view reads it.
     */
    public java.lang.String mText;

    /**
     * Parameters arrive in field-name order, so the subclass must cast each array slot to the type
     * at the same position.
     */
    public FragmentTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.FrameLayout flContent, android.widget.ImageView ivAppname, android.widget.ImageView ivBookrackAdd, android.widget.ImageView ivBookrackHistory, android.widget.ImageView ivFollowType, android.widget.LinearLayout llAdView, android.widget.LinearLayout llReadMinute, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout rlTabFollow, android.widget.TextView tvReadMinute, androidx.viewpager2.widget.ViewPager2 vpFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivAppname = ivAppname;
        this.ivBookrackAdd = ivBookrackAdd;
        this.ivBookrackHistory = ivBookrackHistory;
        this.ivFollowType = ivFollowType;
        this.llAdView = llAdView;
        this.llReadMinute = llReadMinute;
        this.magicIndicator = magicIndicator;
        this.rlTabFollow = rlTabFollow;
        this.tvReadMinute = tvReadMinute;
        this.vpFollow = vpFollow;
    }

    @NonNull
    public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the root is not attached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_tab_follow and returns the binding for it, attaching to root
        // only if attachToRoot is true.
        return ViewDataBinding.<FragmentTabFollowBinding>inflateInternal(inflater, R.layout.fragment_tab_follow, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabFollowBinding>inflateInternal(inflater, R.layout.fragment_tab_follow, null, false, component);
    }

    /**
     * Use on a view already inflated from fragment_tab_follow; the returned binding is cast to
     * this type.
     */
    public static FragmentTabFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabFollowBinding) bind(component, view, R.layout.fragment_tab_follow);
    }
}
