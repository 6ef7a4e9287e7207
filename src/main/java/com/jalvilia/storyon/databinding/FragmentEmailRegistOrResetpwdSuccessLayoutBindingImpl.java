/*
 * builds the view references for the success screen after registration or password reset: a static
 * table gives each view id a slot, mapBindings fills an 8-slot array from the root, and the
 * constructor casts each slot into the parent's typed views. with no binding expressions in the
 * layout, the only state is a dirty-flag word under the instance lock, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl extends FragmentEmailRegistOrResetpwdSuccessLayoutBinding {

    /**
     * null means no included-layout table; slot 1's title bar is wrapped by
     * UicompTitleBarWhiteBgBinding.bind in the constructor
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // index 0 is kept for the root LinearLayout, so the seven ids take slots 1 through 7
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.tv_email_success, 3);
        sViewsWithIds.put(R.id.tv_email_address, 4);
        sViewsWithIds.put(R.id.tv_email_success_tip, 5);
        sViewsWithIds.put(R.id.ll_go_login, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, so it covers the root plus every id above
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slots are cast in the parent's parameter order, e.g. slot 6 (ll_go_login) becomes
        // llGoLogin and slot 3 (tv_email_success) becomes tvEmailSuccess
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , bindings[1] != null ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // slot 0 is the root view, kept here since the parent has no field for it
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // stores this binding on the root so a lookup from that view returns this instance
        setRootTag(root);
        // called only after all fields are set, so the first rebind sees a complete binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // the single flag bit used; it stays set until executeBindings runs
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
        // variable id 1 is the only variable of this layout
        if (1 == variableId) {
            // a non-String value throws ClassCastException rather than returning false
            setEmail((java.lang.String) variable);
        }
        else {
            // false tells the caller the layout has no variable with this id
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        // stores the address without marking anything dirty, so no rebind is scheduled
        this.mEmail = Email;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // with zero observable fields nothing can change, so no rebind is asked for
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
