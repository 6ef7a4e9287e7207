/*
 * Concrete binding for activity_empty: it finds the title spacer and the content frame by id,
 * fills the parent's fields with them and tracks a single dirty-flag word. Construction maps the
 * view tree once, clears the root's tag, records the binding on the root and marks itself dirty so
 * a rebind is requested. The title variable is stored, but executeBindings only resets the flags,
 * so a rebind changes no view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class ActivityEmptyBindingImpl extends ActivityEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the constructor reads the same
        // indexes; slot 0 is the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top_view, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    public ActivityEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root at 0, title_top_view at 1 and content_frame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked; slot 0 is cast to the LinearLayout
        // root.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        // Clears the tag that the mapping step read, before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets it back to 0.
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
        // Only variable id 1 is accepted. Its value must be a String or null, or the cast throws
        // ClassCastException. Any other id returns false.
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
        // No observable fields are registered, so there is never a change to handle.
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
