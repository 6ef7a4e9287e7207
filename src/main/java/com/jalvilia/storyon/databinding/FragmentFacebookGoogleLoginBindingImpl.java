/*
 * Fills the login layout's binding from a mapped view tree and keeps a dirty flag for pending
 * rebinds. mapBindings walks root and places views into a 9-slot array by the ids in
 * sViewsWithIds. The constructor passes those slots to the superclass, wraps slot 1 in a title bar
 * binding and keeps slot 0 as rootLayout. setVariable stores the text for variable id 1 only, and
 * executeBindings just clears the flags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentFacebookGoogleLoginBindingImpl extends FragmentFacebookGoogleLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 8; slot 0 holds the view found by tag, hence an array size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.ll_google_login_top, 3);
        sViewsWithIds.put(R.id.v_center, 4);
        sViewsWithIds.put(R.id.ll_login_facebook, 5);
        sViewsWithIds.put(R.id.ll_login_google, 6);
        sViewsWithIds.put(R.id.tv_go_to_email_login, 7);
        sViewsWithIds.put(R.id.tv_user_protocol, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFacebookGoogleLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFacebookGoogleLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor; for example, slot 3 becomes
        // llGoogleLoginTop and slot 4 becomes vCenter. When slot 1 is not found, null is passed as
        // the title bar binding instead of calling bind on it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , bindings[1] != null ? UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is not handed to the superclass; it is kept only here, and its tag is cleared so
        // it is not read as a binding tag later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value, which the field initializer sets after super returns,
        // with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(1, "Log in") sets bindingText and returns true; any other id
        // leaves state unchanged and returns false.
        if (1 == variableId) {
            setBindingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingText(@Nullable java.lang.String BindingText) {
        // Writes the superclass's public field without marking anything dirty.
        this.bindingText = BindingText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets pending state; no view is updated from bindingText.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
