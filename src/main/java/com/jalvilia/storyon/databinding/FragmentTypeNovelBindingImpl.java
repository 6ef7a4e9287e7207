/*
 * Binds a layout whose root FrameLayout holds a PageRefreshLayout and a RecyclerView: the
 * constructor resolves the three views once and passes them to the parent class. A single String
 * variable, id 1, is stored by setTitle. executeBindings only clears mDirtyFlags, so no view
 * changes when bindings run.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.novel.jalvilia.R;

public class FragmentTypeNovelBindingImpl extends FragmentTypeNovelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots in the array mapBindings returns: prl_root goes to slot 1, rv_book to
        // slot 2, and slot 0 holds the root.
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_book, 2);
    }

    public FragmentTypeNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTypeNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the root's tag after lookup, then calling setRootTag, leaves this binding
        // attached to the root view for later bind calls.
        this.frameContent.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs right after super(...) returns, so this call
        // replaces it with 0x2 and schedules a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mText = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
