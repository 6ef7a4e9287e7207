/*
 * Concrete binding for fragment_author_follow. The constructor maps three slots of the view tree,
 * passes the refresh layout and author list up to the parent and keeps the LinearLayout root
 * itself. It then registers the binding on the root and marks it dirty. mDirtyFlags, read and
 * written under synchronized(this), ties invalidateAll, hasPendingBindings and executeBindings
 * together. executeBindings updates no view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentAuthorFollowBindingImpl extends FragmentAuthorFollowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root, and R.id.prl_root and R.id.rv_author take slots 1 and 2,
        // matching the indexes the second constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_author, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentAuthorFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2, and adding a mapped view would need both this size
        // and a new sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAuthorFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after its slot is filled, and setRootTag below attaches this
        // binding to root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x2L, so hasPendingBindings reports true until
        // executeBindings sets zero.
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
        // A value other than a String or null for id 1 throws ClassCastException. Every other id
        // is ignored and returns false.
        if (1 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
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
