/*
 * Concrete binding for the email login layout: it finds the views by id, wraps the included title
 * bar in its own binding, and passes them in constructor order to the parent. The account variable
 * is accepted and stored, but no view reads it, so rebinding only resets the dirty mask.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentEmailLoginLayoutBindingImpl extends FragmentEmailLoginLayoutBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the twelve-slot bindings array filled by mapBindings; slot 0
        // is the root LinearLayout, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.et_phone_email, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.iv_password_show, 5);
        sViewsWithIds.put(R.id.tv_forgot_password, 6);
        sViewsWithIds.put(R.id.ll_code_login, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.ll_regist, 9);
        sViewsWithIds.put(R.id.tv_creat_user, 10);
        sViewsWithIds.put(R.id.tv_user_protocol, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentEmailLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentEmailLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map, not the parent's parameter order: et_password is slot 4 yet
        // comes first, ahead of et_phone_email at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x2, which hasPendingBindings still
                // reports as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the account; other ids return false, and a non-String value throws
        // ClassCastException.
        if (1 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable String Account) {
        // Stores only; no dirty bit or rebind follows.
        this.mAccount = Account;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here reads mAccount, so the pass just marks the bindings as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
