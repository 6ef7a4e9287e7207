/*
 * Maps the three views of fragment_offer_task_layout into FragmentOfferTaskLayoutBinding and
 * tracks whether a rebind is pending. mapBindings fills a three-slot array from the id table, and
 * the constructor passes the slots to the superclass and marks the binding dirty. executeBindings
 * only clears that mark, because no expression uses the bound text.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class FragmentOfferTaskLayoutBindingImpl extends FragmentOfferTaskLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // prl_root goes to slot 1 and rv_task to slot 2, which becomes the superclass's
        // recyclerView. Slot 0, the root FrameLayout, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_task, 2);
    }

    public FragmentOfferTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must stay above the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentOfferTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0 is held in the superclass field frameLayout, so its tag is cleared through that
        // field.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 0x2, so hasPendingBindings stays true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false, and a non-String value for id 1 fails the
        // cast.
        if (1 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the superclass field without marking anything dirty, so no rebind follows.
     */
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only clear the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks everything dirty until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
