/*
 * builds the view references for the password reset screen: a static table gives each view id a
 * slot, mapBindings fills a 15-slot array from the root view, and the constructor casts each slot
 * into the parent's typed views. the layout has no binding expressions, so the only state is one
 * dirty-flag word guarded by the instance lock, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class FragmentEmailResetPasswordLayoutBindingImpl extends FragmentEmailResetPasswordLayoutBinding {

    /**
     * null means no included-layout table; the title bar in slot 1 is wrapped by
     * UicompTitleBarWhiteBgBinding.bind in the constructor
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // index 0 is kept for the root LinearLayout, so the fourteen ids take slots 1 through 14
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.tv_email_send_completed, 3);
        sViewsWithIds.put(R.id.tv_email_address, 4);
        sViewsWithIds.put(R.id.et_email_vcode, 5);
        sViewsWithIds.put(R.id.tv_send_vcode, 6);
        sViewsWithIds.put(R.id.tv_email_regist_not_accept, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.iv_password_show, 9);
        sViewsWithIds.put(R.id.et_password_again, 10);
        sViewsWithIds.put(R.id.iv_password_show_again, 11);
        sViewsWithIds.put(R.id.tv_user_protocol, 12);
        sViewsWithIds.put(R.id.ll_next, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentEmailResetPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14; an id added to the table needs this count
        // raised as well
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentEmailResetPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slots are cast in the parent's parameter order, not slot order: slot 5 (et_email_vcode)
        // becomes etEmailVcode, slot 8 (et_password) becomes etPassword and slot 3
        // (tv_email_send_completed) becomes tvEmailSendCompleted
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[2]
            , bindings[1] != null ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // slot 0 is the root itself, kept here because the parent has no field for it
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // stores this binding on the root so a lookup from that view returns this instance
        setRootTag(root);
        // runs last, after every field is set, to mark the layout dirty and ask for the first
        // executeBindings pass
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 0x2 is the only flag written; it keeps hasPendingBindings true until
                // executeBindings clears it
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // reads under the same lock that invalidateAll and executeBindings write under
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the only variable of this layout
        if (1 == variableId) {
            // a non-String value throws ClassCastException instead of returning false
            setEmail((java.lang.String) variable);
        }
        else {
            // false tells the caller this layout has no variable with the given id
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        // only stores the value; mDirtyFlags is untouched, so no rebind follows
        this.mEmail = Email;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered, so false reports that nothing needs rebinding
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no binding expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
