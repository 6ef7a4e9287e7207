/*
 * Wires the trial-task earn-points item's eight views into its base binding and stores a title
 * string. mapBindings fills a nine-slot array by id, and the second constructor casts those slots
 * into the base constructor's parameters, in the base constructor's order. executeBindings only
 * resets the dirty flags, so the title is held but never shown by this class.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.novel.jalvilia.R;

public class ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl extends ItemTaskcenterShiwanTaskEarnPointLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8. With the root in slot 0, mapBindings receives a size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_shiwan_content, 1);
        sViewsWithIds.put(R.id.rl_shiwan_rank, 2);
        sViewsWithIds.put(R.id.rl_rank_bottom, 3);
        sViewsWithIds.put(R.id.tv_rank_info2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_earn_point1, 6);
        sViewsWithIds.put(R.id.tv_earn_point2, 7);
        sViewsWithIds.put(R.id.tv_earn_point_tips, 8);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 must reach slot 8 (tv_earn_point_tips).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id rl_shiwan_rank, in slot 2, is cast to LinearLayout and becomes
        // llShiwanRank, so the layout must use a LinearLayout there. A mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's tag, then stores this binding on the root with setRootTag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings is true until executeBindings runs.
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
        // Only id 1 is handled. Its value is cast to String, and other ids return false.
        if (1 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(String TitleText) {
        // Stores the title without raising a dirty bit or requesting a rebind.
        this.mTitleText = TitleText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
