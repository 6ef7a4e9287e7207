/*
 * Concrete binding for the column layout. It maps the inflated view tree into a seven-slot array
 * and passes the typed views to the parent constructor. It tracks pending work in a dirty-flag
 * word guarded by the instance lock. The first constructor does the mapping and hands the array to
 * the second. The second assigns fields, clears tags and calls invalidateAll, which sets a flag
 * and requests a rebind. executeBindings later clears the flags without writing to any view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public class HomeMyColumnLayoutBindingImpl extends HomeMyColumnLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 and 1 are not in this
        // table: they hold the root RelativeLayout and the LinearLayout without an ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.home_my_column_recycler, 3);
        sViewsWithIds.put(R.id.tv_select_tip, 4);
        sViewsWithIds.put(R.id.rv_language_set, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;

    public HomeMyColumnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each mapped view from index 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeMyColumnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (bindings[2] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tags used to find these views during mapping.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single set bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Only variable ID 1 is accepted and routed to setColumnTitle. Any other ID returns false
        // and changes nothing.
        if (1 == variableId) {
            setColumnTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColumnTitle(@Nullable String ColumnTitle) {
        // Stores the value in the field only.
        this.mColumnTitle = ColumnTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending flag under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags =  0xffffffffffffffffL;
}
