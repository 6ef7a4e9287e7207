/*
 * Builds the task binding from a three-slot array: slot 0 is the root LinearLayout, slot 1 the
 * included title bar's root, and slot 2 the FrameLayout found by id. The constructor wraps slot 1
 * in the title bar's own binding. The dirty-flag methods only mark and clear a rebind that binds
 * no values.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.novel.jalvilia.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is left for the root and slot 1 for the include, so frameLayout takes slot 2.
        sViewsWithIds.put(R.id.frameLayout, 2);
    }
    // included title bar binding
    public final UicompTitleBarWhiteBgHomeBinding mboundView01;

    public ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title-bar include and frameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            );
        Object childView_0 = bindings[1];
        // If slot 1 is empty, the title-bar binding stays null, so callers must check mboundView01
        // before using it.
        this.mboundView01 = (null!=childView_0 ? UicompTitleBarWhiteBgHomeBinding.bind((View) childView_0) : null);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // A non-String value throws ClassCastException; other ids return false.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
