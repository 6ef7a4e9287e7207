/*
 * Provides typed access to the views of R.layout.activity_user_info_layout, with one final field
 * per view a caller reaches by id and one slot, mUserName, for a bound value. The constructor only
 * stores the references it is handed; a subclass finds the views in the inflated tree and passes
 * them in. The static inflate overloads create the tree and the binding in one step, and the bind
 * overloads attach to a tree that was already inflated from the same layout. Every factory ends in
 * ViewDataBinding's internal inflate or bind, so the returned object is the concrete binding that
 * data binding maps to this layout id.
 */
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

@SuppressWarnings("unused")
public abstract class ActivityUserInfoLayoutBinding extends ViewDataBinding {
    /**
     * The field types must match the classes of the views in the layout, because the subclass
     * casts each mapped view to the type of the matching parameter.
     */
    @NonNull
    public final CircleImageView userPhoto;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView emailLockIcon;
    @NonNull
    public final ImageView emailRightIcon;
    @NonNull
    public final ImageView facebookLockIcon;
    @NonNull
    public final ImageView facebookRightIcon;
    @NonNull
    public final ImageView googleLockIcon;
    @NonNull
    public final ImageView googleRightIcon;
    @NonNull
    public final ImageView mobileLockIcon;
    @NonNull
    public final ImageView mobileRightIcon;
    @NonNull
    public final ImageView nicknameIcon;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final LinearLayout bindEmailLayout;
    @NonNull
    public final LinearLayout bindPhoneLayout;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final LinearLayout connectDataLayout;
    @NonNull
    public final LinearLayout facebookBindLayout;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout googleBindLayout;
    @NonNull
    public final LinearLayout llLoginShow;
    @NonNull
    public final LinearLayout countryLayout;
    @NonNull
    public final LinearLayout nicknameLayout;
    @NonNull
    public final LinearLayout unregisterLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the last value passed to setUserName, or to setVariable with id 1; it stays null until
     * one of those is called.
     */
    public String mUserName;
    /**
     * Holds a nested binding for the title bar rather than a bare view. It is nullable because the
     * subclass creates it only when that view was found in the tree.
     */
    @Nullable
    public final UicompTitleBarWhiteBgBinding titleBarBinding;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView countryNoteText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView facebookText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView googleText;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final View lineBindEmail;
    @NonNull
    public final View lineBindPhone;

    /**
     * Parameters map one-to-one onto fields, several under new names: llModifycountryurl becomes
     * countryLayout, tvLogout becomes logoutButton and civ_userphoto becomes userPhoto. Keep that
     * mapping in mind when tracing a field back to its view id.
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
        // The base constructor records the root and the binding component, and sizes its observer
        // storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.userPhoto = civ_userphoto;
        this.flContent = fl_content;
        this.emailLockIcon = ivEmailLock;
        this.emailRightIcon = ivEmailRight;
        this.facebookLockIcon = ivFacebookLock;
        this.facebookRightIcon = ivFacebookRight;
        this.googleLockIcon = ivGoogleLock;
        this.googleRightIcon = ivGoogleRight;
        this.mobileLockIcon = ivMobileLock;
        this.mobileRightIcon = ivMobileRight;
        this.nicknameIcon = ivNickname;
        this.sexIcon = ivSex;
        this.bindEmailLayout = llBindemail;
        this.bindPhoneLayout = llBingphone;
        this.birthdayLayout = llBirthday;
        this.connectDataLayout = llConnectData;
        this.facebookBindLayout = llFacebookBind;
        this.genderLayout = llGender;
        this.googleBindLayout = llGoogleBind;
        this.llLoginShow = llLoginShow;
        this.countryLayout = llModifycountryurl;
        this.nicknameLayout = llNickname;
        this.unregisterLayout = llUnRegister;
        this.rootLayout = rootLayout;
        this.titleBarBinding = topTitleView;
        this.tvBirthday = tvBirthday;
        this.countryText = tvCountry;
        this.countryNoteText = tvCountryNoteUserinfo;
        this.emailText = tvEmail;
        this.facebookText = tvFaceboobk;
        this.genderText = tvGender;
        this.googleText = tvGoogle;
        this.logoutButton = tvLogout;
        this.mobileText = tvMobile;
        this.nicknameText = tvNickname;
        this.lineBindEmail = vLineBindEmail;
        this.lineBindPhone = vLineBindPhone;
    }

    /**
     * Uses the process-wide default component. When attachToRoot is false, root only supplies
     * layout params and the returned view stays detached.
     */
    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding, so the object it returns
        // already holds every mapped view.
        return ViewDataBinding.<ActivityUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_layout, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout_* attributes that need a parent's LayoutParams are not
     * applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false is what makes this overload parentless.
        return ViewDataBinding.<ActivityUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_layout, null, false, component);
    }

    /**
     * The view is expected to be the root of a tree inflated from activity_user_info_layout,
     * because the lookup is keyed by that layout id.
     */
    public static ActivityUserInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (ActivityUserInfoLayoutBinding)bind(component, view, R.layout.activity_user_info_layout);
    }
}
