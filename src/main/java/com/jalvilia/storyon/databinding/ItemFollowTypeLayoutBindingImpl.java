/*
 * Concrete binding for the follow-type item that maps the inflated tree to its fields and tracks
 * pending work in mDirtyFlags. The constructor fills the fields, then invalidateAll sets one dirty
 * bit and requests a rebind. executeBindings only clears the flags, and setVariable returns true
 * for any ID without storing anything.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class ItemFollowTypeLayoutBindingImpl extends ItemFollowTypeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's resource ID to its slot in the bindings array; slot 0 is the root, so
        // v_follow_line, tv_follow_name and tv_follow_more take 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_follow_line, 1);
        sViewsWithIds.put(R.id.tv_follow_name, 2);
        sViewsWithIds.put(R.id.tv_follow_more, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemFollowTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFollowTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read to match that map; for example, tv_follow_more was put in slot 3 and is
        // passed as the tvFollowMore argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0, which hasPendingBindings reports as no pending work.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
