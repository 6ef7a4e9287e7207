/*
 * Concrete binding for fragment_taskcenter_layout. It fills a seven-slot array from the inflated
 * tree, passes slots 1 to 6 to the base view fields and keeps slot 0 as rootLayout. mDirtyFlags
 * marks a pending rebind, and executeBindings only clears it. The text variable is stored without
 * reaching any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentTaskcenterLayoutBindingImpl extends FragmentTaskcenterLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots: srl_taskcenter goes to 1, srv_taskcenter to 2, ll_ad_view to 3,
        // rl_dialog_bg to 4, iv_popup_bg to 5 and iv_dialog_close to 6.
        sViewsWithIds.put(R.id.srl_taskcenter, 1);
        sViewsWithIds.put(R.id.srv_taskcenter, 2);
        sViewsWithIds.put(R.id.ll_ad_view, 3);
        sViewsWithIds.put(R.id.rl_dialog_bg, 4);
        sViewsWithIds.put(R.id.iv_popup_bg, 5);
        sViewsWithIds.put(R.id.iv_dialog_close, 6);
    }
    /**
     * RelativeLayout root, not exposed by the base class.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentTaskcenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTaskcenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, so ivDialogClose is first but reads
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker that mapBindings matched, then setRootTag links this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here means hasPendingBindings returns true until
                // executeBindings resets it.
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
        // Only id 1 is recognised, and its value must be a String or null; other ids return false.
        if (1 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        // Stores the value without setting a flag or requesting a rebind.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reset is the entire rebind because no view reads a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
