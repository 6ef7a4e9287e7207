/*
 * Concrete binding for language_choose_layout with no bound variables. mapBindings fills a
 * three-slot array from the root: slot 0 is the container, slot 1 the title bar, and slot 2 the
 * recycler, which is registered under language_choose_recycler in sViewsWithIds. The constructor
 * wraps the title bar view in its own binding and marks the root. It then calls invalidateAll,
 * which sets mDirtyFlags to 1 and asks for a rebind. executeBindings only clears the flags, so
 * hasPendingBindings is true from construction until the first rebind runs.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public class LanguageChooseLayoutBindingImpl extends LanguageChooseLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The count of 3 passed to mapBindings must
     * cover the highest slot used here, which is 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.language_choose_recycler, 2);
    }
    @Nullable
    public final UicompTitleBarWhiteBgBinding titleBar;

    public LanguageChooseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LanguageChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        Object titleBarView = bindings[1];
        // titleBar stays null when no view filled slot 1, otherwise it is a
        // UicompTitleBarWhiteBgBinding bound to that view.
        this.titleBar = titleBarView != null ? UicompTitleBarWhiteBgBinding.bind((View) titleBarView) : null;
        // Clears the container's tag so the binding tag is not left on that view. The root is
        // tagged separately just below.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a rebind only resets the dirty flags to 0.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    // Pending-rebind flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
