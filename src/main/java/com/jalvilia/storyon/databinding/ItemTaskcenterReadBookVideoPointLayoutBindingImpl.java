/*
 * Binds the task-center video-points item layout to the twenty view fields of its abstract base.
 * The data binding library's mapBindings walks the inflated tree and fills an array whose slots
 * follow the id table below, and the constructor casts each slot into the matching base-class
 * parameter. A single string variable can be set through setVariable or setTaskText, but
 * executeBindings writes nothing to any view and only clears the dirty flag. Construction ends
 * with invalidateAll, so a new binding reports pending bindings until executeBindings runs.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.novel.jalvilia.R;

public class ItemTaskcenterReadBookVideoPointLayoutBindingImpl extends ItemTaskcenterReadBookVideoPointLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // twenty ids take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_watch_some, 1);
        sViewsWithIds.put(R.id.ll_task_watch_top, 2);
        sViewsWithIds.put(R.id.iv_earn_point_count, 3);
        sViewsWithIds.put(R.id.tv_count_point, 4);
        sViewsWithIds.put(R.id.tv_go_watch, 5);
        sViewsWithIds.put(R.id.tv_watch_tip, 6);
        sViewsWithIds.put(R.id.ns_watch_task, 7);
        sViewsWithIds.put(R.id.recycler_watch_task, 8);
        sViewsWithIds.put(R.id.rl_other_watch_task, 9);
        sViewsWithIds.put(R.id.tv_watch_some_other, 10);
        sViewsWithIds.put(R.id.ll_task_watch_top_other, 11);
        sViewsWithIds.put(R.id.iv_earn_point_count_other, 12);
        sViewsWithIds.put(R.id.tv_count_point_other, 13);
        sViewsWithIds.put(R.id.tv_watch_tip_other, 14);
        sViewsWithIds.put(R.id.rl_task_pro, 15);
        sViewsWithIds.put(R.id.pro_other, 16);
        sViewsWithIds.put(R.id.rl_reward_and_count_other, 17);
        sViewsWithIds.put(R.id.iv_progress_gold, 18);
        sViewsWithIds.put(R.id.tv_curPartTotalGold, 19);
        sViewsWithIds.put(R.id.tv_go_watch_other, 20);
    }
    // views
    public final android.widget.RelativeLayout rootLayout3;

    public ItemTaskcenterReadBookVideoPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 21 is the highest slot in sViewsWithIds plus one. With a smaller size,
        // tv_go_watch_other in slot 20 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterReadBookVideoPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. Arguments follow the base constructor's order, not slot order; for
        // example, the first ImageView comes from slot 3 (iv_earn_point_count). The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalvilia.widget.NestedScrollableHost) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag stores this binding
        // on the root view so the library can look it up later.
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2 alone. Any non-zero value
                // counts as pending.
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
        // Only variable id 1 is accepted. Its value is cast to String, so a non-String throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setTaskText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskText(String TaskText) {
        // Only the field changes. No dirty bit is set and no rebind is requested.
        this.mText = TaskText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit without touching any view, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
