/*
 * Supplies the concrete binding for activity_vip_sub_layout. At construction it walks the inflated
 * tree once, collects views into a 24-slot array indexed through sViewsWithIds, and hands those
 * slots to the abstract parent's constructor in parameter order. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending. invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. executeBindings writes nothing to any view, so a title
 * given through setVariable or setTitle is only stored.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public class ActivityVipSubLayoutBindingImpl extends ActivityVipSubLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
     * entry. The constructor reads them as llRoot and rlTopTitle, the two views whose tags it
     * clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedViews = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.view_vip_info, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.ll_my_point, 6);
        sViewsWithIds.put(R.id.tv_my_point, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.rl_vip_top_desc, 9);
        sViewsWithIds.put(R.id.tv_vip_rights_desc, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_sub_desc, 12);
        sViewsWithIds.put(R.id.tv_sub_desc1, 13);
        sViewsWithIds.put(R.id.tv_sub_desc2, 14);
        sViewsWithIds.put(R.id.tv_sub_desc3, 15);
        sViewsWithIds.put(R.id.tv_sub_desc4, 16);
        sViewsWithIds.put(R.id.rl_chat, 17);
        sViewsWithIds.put(R.id.rl_customer_service, 18);
        sViewsWithIds.put(R.id.iv_arrow_left, 19);
        sViewsWithIds.put(R.id.iv_arrow_right, 20);
        sViewsWithIds.put(R.id.tv_customer_service, 21);
        sViewsWithIds.put(R.id.tv_chat_tip, 22);
        sViewsWithIds.put(R.id.recycler_chat, 23);
    }
    /**
     * Starts at -1 (every bit set) until invalidateAll in the constructor narrows it to 0x2. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityVipSubLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, indexes 0 through 23, where 23 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedViews, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot. For example, slot 4 is fl_content and
     * becomes the RelativeLayout flContent. Slots 2 and 3 are wrapped with their own bind calls,
     * or passed as null if nothing was found there.
     */
    public ActivityVipSubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[6]
            , (PageRefreshLayout) bindings[5]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , bindings[2] != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , bindings[3] != null ? ItemVipMemberBenefitsSubLayoutBinding.bind((View) bindings[3]) : null
            );
        // Clears the tags on the two views that are located without an sViewsWithIds entry, slots
        // 1 and 0.
        this.rlTopTitle.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class writes, and hasPendingBindings tests only
                // zero versus nonzero.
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
     * Only variable id 1 is recognised, and it is routed to setTitle. A non-String value throws
     * ClassCastException at the cast. Any other id returns false, so the caller knows this layout
     * has no such variable.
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
     * Stores the value without touching mDirtyFlags or calling requestRebind, so setting a title
     * never schedules a rebind.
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
     * Only resets the dirty flags. After this, hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
