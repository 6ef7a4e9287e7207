/*
 * Turns an inflated user-info tree into its binding. mapBindings walks the tree once and places
 * each view in an array slot chosen by the id table in the static block. The constructor casts
 * those slots into the parent's fields, clears the marker tags, stores itself on the root and
 * marks the binding dirty. The only value it accepts is the user name, set through setVariable
 * with id 1. executeBindings clears the dirty flags without writing to any view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class ActivityUserInfoLayoutBindingImpl extends ActivityUserInfoLayoutBinding {

    /**
     * No layout is registered as an include, so the title bar is found as an ordinary id and
     * wrapped in its own binding afterwards.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.civ_userphoto
        // maps to 8, so bindings[8] becomes userPhoto. Slots 0 and 1 have no id entry; those views
        // are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.ll_nickname, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.iv_nickname, 6);
        sViewsWithIds.put(R.id.ll_connectData, 7);
        sViewsWithIds.put(R.id.civ_userphoto, 8);
        sViewsWithIds.put(R.id.ll_gender, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.tv_gender, 11);
        sViewsWithIds.put(R.id.ll_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.ll_modifycountryurl, 14);
        sViewsWithIds.put(R.id.tv_country, 15);
        sViewsWithIds.put(R.id.tv_country_note_userinfo, 16);
        sViewsWithIds.put(R.id.ll_bingphone, 17);
        sViewsWithIds.put(R.id.iv_mobile_lock, 18);
        sViewsWithIds.put(R.id.tv_mobile, 19);
        sViewsWithIds.put(R.id.iv_mobile_right, 20);
        sViewsWithIds.put(R.id.v_line_bind_phone, 21);
        sViewsWithIds.put(R.id.ll_bindemail, 22);
        sViewsWithIds.put(R.id.iv_email_lock, 23);
        sViewsWithIds.put(R.id.tv_email, 24);
        sViewsWithIds.put(R.id.iv_email_right, 25);
        sViewsWithIds.put(R.id.v_line_bind_email, 26);
        sViewsWithIds.put(R.id.ll_google_bind, 27);
        sViewsWithIds.put(R.id.iv_google_lock, 28);
        sViewsWithIds.put(R.id.tv_google, 29);
        sViewsWithIds.put(R.id.iv_google_right, 30);
        sViewsWithIds.put(R.id.ll_facebook_bind, 31);
        sViewsWithIds.put(R.id.iv_facebook_lock, 32);
        sViewsWithIds.put(R.id.tv_faceboobk, 33);
        sViewsWithIds.put(R.id.iv_facebook_right, 34);
        sViewsWithIds.put(R.id.ll_un_register, 35);
        sViewsWithIds.put(R.id.ll_login_show, 36);
        sViewsWithIds.put(R.id.tv_logout, 37);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * 38 is the array length, covering slots 0 to 37, and the highest id slot is 37 for tv_logout.
     * An id that is missing from the tree leaves its slot null.
     */
    public ActivityUserInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts follow the parent's parameter order; for example,
        // bindings[23] arrives as ivEmailLock and becomes emailLockIcon. Slot 2 is wrapped as a
        // title-bar binding only when it is non-null, which is why titleBarBinding can be null.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            );
        // Slot 1 has no field in the parent, so this class keeps it itself.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is requested. The dirty field
        // starts at all ones, and this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // clear under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, which after construction lasts until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is recognised. Its value is cast to String, so a non-null object of any other
        // type throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        // variable id handled by setUserName
        if (1 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mUserName = UserName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
