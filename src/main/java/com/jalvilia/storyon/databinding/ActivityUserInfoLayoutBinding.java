package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.widget.CircleImageView;

/**
 * Holds direct references to the views of activity_user_info_layout. Subclasses fill these fields
 * from the mapped view array and supply the binding logic.
 */
@SuppressWarnings("unused")
public abstract class ActivityUserInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civUserphoto;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivEmailLock;
    @NonNull
    public final ImageView ivEmailRight;
    @NonNull
    public final ImageView ivFacebookLock;
    @NonNull
    public final ImageView ivFacebookRight;
    @NonNull
    public final ImageView ivGoogleLock;
    @NonNull
    public final ImageView ivGoogleRight;
    @NonNull
    public final ImageView ivMobileLock;
    @NonNull
    public final ImageView ivMobileRight;
    @NonNull
    public final ImageView ivNickname;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llBindemail;
    @NonNull
    public final LinearLayout llBingphone;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llConnectData;
    @NonNull
    public final LinearLayout llFacebookBind;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llGoogleBind;
    @NonNull
    public final LinearLayout llLoginShow;
    @NonNull
    public final LinearLayout llModifycountryurl;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llUnRegister;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the last value passed to setUserName. It is not final, unlike the view fields, and may
     * be null.
     */
    public String mUserName;
    /**
     * Nullable because the title bar is bound only when its mapped slot holds a view. Callers must
     * check for null before use.
     */
    @Nullable
    public final UicompTitleBarWhiteBgBinding topTitleView;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvCountryNoteUserinfo;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFaceboobk;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvGoogle;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final View vLineBindEmail;
    @NonNull
    public final View vLineBindPhone;

    /**
     * Arguments are positional and many share a type: twelve ImageViews, eleven LinearLayouts and
     * ten TextViews. Swapping two of the same type still compiles but wires the wrong view to a
     * field.
     */
    public ActivityUserInfoLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView civ_userphoto, FrameLayout fl_content,
            ImageView ivEmailLock, ImageView ivEmailRight, ImageView ivFacebookLock,
            ImageView ivFacebookRight, ImageView ivGoogleLock, ImageView ivGoogleRight,
            ImageView ivMobileLock, ImageView ivMobileRight, ImageView ivNickname, ImageView ivSex,
            LinearLayout llBindemail, LinearLayout llBingphone, LinearLayout llBirthday,
            LinearLayout llConnectData, LinearLayout llFacebookBind, LinearLayout llGender,
            LinearLayout llGoogleBind, LinearLayout llLoginShow, LinearLayout llModifycountryurl,
            LinearLayout llNickname, LinearLayout llUnRegister, ConstraintLayout rootLayout,
            UicompTitleBarWhiteBgBinding topTitleView, TextView tvBirthday, TextView tvCountry,
            TextView tvCountryNoteUserinfo, TextView tvEmail, TextView tvFaceboobk,
            TextView tvGender, TextView tvGoogle, TextView tvLogout, TextView tvMobile,
            TextView tvNickname, View vLineBindEmail, View vLineBindPhone) {
        // Java requires this to run before the field assignments. The base class records the root
        // and the local field count here.
        super(_bindingComponent, _root, _localFieldCount);
        this.civUserphoto = civ_userphoto;
        this.flContent = fl_content;
        this.ivEmailLock = ivEmailLock;
        this.ivEmailRight = ivEmailRight;
        this.ivFacebookLock = ivFacebookLock;
        this.ivFacebookRight = ivFacebookRight;
        this.ivGoogleLock = ivGoogleLock;
        this.ivGoogleRight = ivGoogleRight;
        this.ivMobileLock = ivMobileLock;
        this.ivMobileRight = ivMobileRight;
        this.ivNickname = ivNickname;
        this.ivSex = ivSex;
        this.llBindemail = llBindemail;
        this.llBingphone = llBingphone;
        this.llBirthday = llBirthday;
        this.llConnectData = llConnectData;
        this.llFacebookBind = llFacebookBind;
        this.llGender = llGender;
        this.llGoogleBind = llGoogleBind;
        this.llLoginShow = llLoginShow;
        this.llModifycountryurl = llModifycountryurl;
        this.llNickname = llNickname;
        this.llUnRegister = llUnRegister;
        this.rootLayout = rootLayout;
        this.topTitleView = topTitleView;
        this.tvBirthday = tvBirthday;
        this.tvCountry = tvCountry;
        this.tvCountryNoteUserinfo = tvCountryNoteUserinfo;
        this.tvEmail = tvEmail;
        this.tvFaceboobk = tvFaceboobk;
        this.tvGender = tvGender;
        this.tvGoogle = tvGoogle;
        this.tvLogout = tvLogout;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
        this.vLineBindEmail = vLineBindEmail;
        this.vLineBindPhone = vLineBindPhone;
    }

    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The returned binding still
        // describes the layout's own root view.
        return ViewDataBinding.<ActivityUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the layout's root are not resolved against
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_layout, null, false, component);
    }

    /**
     * The view must be the root of activity_user_info_layout.
     */
    public static ActivityUserInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the base bind returns a binding for this layout ID.
        return (ActivityUserInfoLayoutBinding)bind(component, view, R.layout.activity_user_info_layout);
    }
}
