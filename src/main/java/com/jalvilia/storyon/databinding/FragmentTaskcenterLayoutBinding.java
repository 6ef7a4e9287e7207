/*
 * Gives typed access to the six identified views of fragment_taskcenter_layout. Those are a
 * refresh layout wrapping a list, an ad container, and a dialog-style group with a background
 * image and a close icon. Static inflate factories create the layout through
 * ViewDataBinding.inflateInternal. Static bind factories attach to an existing view through
 * ViewDataBinding.bind. Overloads without a component substitute DataBindingUtil's default one,
 * and the overloads without a parent never attach. The subclass constructor sets each view field
 * exactly once.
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

public abstract class FragmentTaskcenterLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDialogClose;
    @NonNull
    public final android.widget.ImageView ivPopupBg;
    @NonNull
    public final android.widget.LinearLayout llAdView;
    /**
     * The view with id rl_dialog_bg, slot 4 of the mapped array.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDialogBg;
    /**
     * A PageRefreshLayout from the BRV library, despite the srl prefix; filled from slot 1.
     */
    @NonNull
    public final com.drake.brv.PageRefreshLayout srlTaskcenter;
    /**
     * RecyclerView from srv_taskcenter, slot 2.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView srvTaskcenter;

    /**
     * Holds the text variable set by the subclass; nothing binds it to a view.
     */
    public java.lang.String mText;

    /**
     * Parameters follow field-name order; the subclass casts each slot to the matching type.
     */
    public FragmentTaskcenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              android.widget.ImageView ivDialogClose, android.widget.ImageView ivPopupBg, android.widget.LinearLayout llAdView, android.widget.RelativeLayout rlDialogBg, com.drake.brv.PageRefreshLayout srlTaskcenter, androidx.recyclerview.widget.RecyclerView srvTaskcenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivPopupBg = ivPopupBg;
        this.llAdView = llAdView;
        this.rlDialogBg = rlDialogBg;
        this.srlTaskcenter = srlTaskcenter;
        this.srvTaskcenter = srvTaskcenter;
    }

    @NonNull
    public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_taskcenter_layout under root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentTaskcenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_taskcenter_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskcenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_taskcenter_layout, null, false, component);
    }

    /**
     * For a view inflated elsewhere from this layout; the result is cast to this type.
     */
    public static FragmentTaskcenterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskcenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskcenterLayoutBinding) bind(component, view, R.layout.fragment_taskcenter_layout);
    }
}
