/*
 * sets up the view references for the email registration screen: a static table gives each view id
 * a slot, mapBindings fills a 14-slot array from the root view, and the constructor casts each
 * slot into the typed views of the parent binding class. the layout has no binding expressions, so
 * the only state is one dirty-flag word guarded by the instance lock, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class FragmentEmailRegistLayoutBindingImpl extends FragmentEmailRegistLayoutBinding {

    /**
     * null means mapBindings gets no table of included layouts; the title bar view in slot 1 is
     * instead wrapped by UicompTitleBarWhiteBgBinding.bind in the constructor
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // maps each view id to its index in the bindings array; index 0 is kept for the root
        // LinearLayout, so the ids take 1 through 13
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_email_vcode, 4);
        sViewsWithIds.put(R.id.tv_send_vcode, 5);
        sViewsWithIds.put(R.id.tv_email_regist_not_accept, 6);
        sViewsWithIds.put(R.id.et_password_regist, 7);
        sViewsWithIds.put(R.id.iv_password_show, 8);
        sViewsWithIds.put(R.id.et_password_again, 9);
        sViewsWithIds.put(R.id.iv_password_show_again, 10);
        sViewsWithIds.put(R.id.tv_user_protocol, 11);
        sViewsWithIds.put(R.id.ll_next, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public FragmentEmailRegistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, the root at index 0 plus the 13 ids above, so an id added to the
        // table needs this count raised too
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentEmailRegistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the 0 is the number of observable fields, which is why onFieldChange has nothing to
        // track; the slots after it are cast in the parent constructor's parameter order, e.g.
        // slot 3 (et_email) becomes the first EditText argument
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , bindings[1] != null ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // slot 0 is the root itself, held here because the parent takes no root argument
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // stores this binding on the root view so a later lookup from that view finds this
        // instance
        setRootTag(root);
        // runs last, after every field is assigned, to mark the layout dirty and ask for a first
        // executeBindings pass
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 0x2 is the only flag written; any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it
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
            // the cast throws ClassCastException for a non-String value instead of returning false
            setEmail((java.lang.String) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        // only stores the value in mAccount; mDirtyFlags is left as it is, so no rebind follows
        this.mAccount = Email;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered, so false reports that no rebind is needed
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
