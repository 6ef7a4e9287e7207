/*
 * Supplies the concrete binding for activity_word_collect_task_layout. The constructor collects
 * the layout's views into 26 slots indexed through sViewsWithIds and passes them by position to
 * the parent constructor. It then tags the root, marks the binding dirty and requests the first
 * rebind. mDirtyFlags, guarded by synchronized(this), tracks whether a rebind is pending.
 * executeBindings only clears it, so no view is written and a title set here is just stored.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.discretescrollview.DiscreteScrollView;

public class ActivityWordCollectTaskLayoutBindingImpl extends ActivityWordCollectTaskLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews;
    /**
     * Every slot from 1 to 25 has an entry here, including rl_top_title as slot 1. Only slot 0,
     * the root LinearLayout, is found without one, which is why only llRoot's tag is cleared
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedViews = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_task_time, 3);
        sViewsWithIds.put(R.id.iv_card_record, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.tv_task_time_show, 8);
        sViewsWithIds.put(R.id.tv_task_name, 9);
        sViewsWithIds.put(R.id.tv_task_reward, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.ds_recyclerview, 12);
        sViewsWithIds.put(R.id.rl_cover, 13);
        sViewsWithIds.put(R.id.tv_compound_count, 14);
        sViewsWithIds.put(R.id.tv_countdown_time, 15);
        sViewsWithIds.put(R.id.tv_open_all_card, 16);
        sViewsWithIds.put(R.id.rl_get_now, 17);
        sViewsWithIds.put(R.id.my_card, 18);
        sViewsWithIds.put(R.id.tv_get_now, 19);
        sViewsWithIds.put(R.id.rcv_card, 20);
        sViewsWithIds.put(R.id.rl_task_explain, 21);
        sViewsWithIds.put(R.id.iv_help, 22);
        sViewsWithIds.put(R.id.tv_task_count, 23);
        sViewsWithIds.put(R.id.tv_task_update, 24);
        sViewsWithIds.put(R.id.iv_more, 25);
    }
    /**
     * Begins as -1 (all bits set) until invalidateAll in the constructor replaces it with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityWordCollectTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indexes 0 through 25, where 25 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedViews, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot. For example, slot 12 is ds_recyclerview
     * and becomes the DiscreteScrollView dsRecyclerview, and slot 7, rl_top, is cast to
     * LinearLayout.
     */
    public ActivityWordCollectTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DiscreteScrollView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (TextView) bindings[18]
            , (NestedScrollView) bindings[6]
            , (PageRefreshLayout) bindings[5]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value written here, and hasPendingBindings tests only whether
                // the flags are zero.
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

    /**
     * Only variable id 1 is handled, and it goes to setTitle, where a non-String value throws
     * ClassCastException. Other ids return false to tell the caller the variable is not part of
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. It neither sets mDirtyFlags nor calls requestRebind, so no rebind
     * follows.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    /**
     * The local field count is 0, so no observable field is registered and there is nothing to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. After this, hasPendingBindings is false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
