/*
 * Concrete binding for fragment_book_rack. It maps the LinearLayout root and its two child views
 * into an array, passes the children up to the parent class, and tracks pending work in one flag
 * word. The constructor ends by marking the binding dirty and requesting a rebind. executeBindings
 * later only clears the flags, because no variable is written to any view. The single variable, id
 * 1, just stores a String in text.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public class FragmentBookRackBindingImpl extends FragmentBookRackBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the bindings array: prl_root goes to slot 1 and rv_book_rack to
     * slot 2. Slot 0 holds the root layout, which is why 3 is the array size given to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.prl_root, 1);
        viewIds.put(R.id.rv_book_rack, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts at -1L with every bit set, so the binding reports pending work until invalidateAll
     * narrows the value to 0x2L.
     */
    public long dirtyFlags = -1L;

    public FragmentBookRackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public FragmentBookRackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PageRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag once it has been mapped, then records this binding on the
        // root. Both happen before invalidateAll requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: after construction the flags are 0x2, so hasPendingBindings returns true.
            // Once executeBindings runs they are 0, and it returns false.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        // Only stores the value; dirtyFlags stays as it is and no rebind is requested.
        this.text = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
