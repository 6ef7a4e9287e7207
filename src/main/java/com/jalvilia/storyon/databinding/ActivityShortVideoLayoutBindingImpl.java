/*
 * Fills in the short-video binding. mapBindings walks the inflated tree and puts each view whose
 * id is in sViewsWithIds into its slot of a 27-entry array, with the root at slot 0; the second
 * constructor then casts those slots into the parent's fields. A long of dirty flags records
 * whether a rebind is due. The constructor's invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because no view here takes a bound value. Of the variables, only
 * id 1, the title, is accepted.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drake.statelayout.StateLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.jalvilia.widget.PlayGalleryView;

public class ActivityShortVideoLayoutBindingImpl extends ActivityShortVideoLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a unique slot from 1 to 26; slot 0 is kept for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sl_root, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.video_item_player, 3);
        sViewsWithIds.put(R.id.ll_top_close, 4);
        sViewsWithIds.put(R.id.video_detail_close, 5);
        sViewsWithIds.put(R.id.video_detail_page_title, 6);
        sViewsWithIds.put(R.id.tv_title_video_num, 7);
        sViewsWithIds.put(R.id.iv_top_more, 8);
        sViewsWithIds.put(R.id.ll_right, 9);
        sViewsWithIds.put(R.id.ll_follow, 10);
        sViewsWithIds.put(R.id.iv_follow, 11);
        sViewsWithIds.put(R.id.tv_follow, 12);
        sViewsWithIds.put(R.id.ll_comment, 13);
        sViewsWithIds.put(R.id.iv_comment, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.iv_share_video, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.view_music, 19);
        sViewsWithIds.put(R.id.view_support_creation, 20);
        sViewsWithIds.put(R.id.layout_bottom_video, 21);
        sViewsWithIds.put(R.id.iv_video_list, 22);
        sViewsWithIds.put(R.id.tv_video_select, 23);
        sViewsWithIds.put(R.id.tv_select_video, 24);
        sViewsWithIds.put(R.id.dragParentView, 25);
        sViewsWithIds.put(R.id.playGalleryView, 26);
    }

    public ActivityShortVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the array length: root slot 0 plus the 26 id slots, so adding a view id needs a
        // new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityShortVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, bindings[25]
        // is the view with id dragParentView and becomes the first view argument.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[25]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[22]
            , (MaxHeightRelativeLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (PlayGalleryView) bindings[26]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (StateLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[3]
            , (View) bindings[19]
            , (AdSupportCreationView) bindings[20]
            );
        // Clears the layout tag left on the root after mapping; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any non-zero value makes
                // hasPendingBindings return true.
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
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable; a non-String passed for id 1 throws ClassCastException.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mTitle = Title;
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
