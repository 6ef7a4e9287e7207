/*
 * Turns an inflated video-layout tree into its binding. mapBindings walks the tree into a 29-slot
 * array, using the id table in the static block, and the constructor casts each slot into the
 * parent's constructor. Nothing is bound into the views: setVariable stores nothing, onFieldChange
 * never reports a change and executeBindings only clears the dirty flag. That flag exists so the
 * base class can tell whether a rebind is pending.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class ActivityVideoLayoutBindingImpl extends ActivityVideoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so every view is reached by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry because it is the root. R.id.sl_root maps to 1, so bindings[1] is
        // cast to StateLayout and becomes stateLayout, while the root in slot 0 becomes slRoot.
        sViewsWithIds.put(R.id.sl_root, 1);
        sViewsWithIds.put(R.id.rl, 2);
        // This id comes from a library's resource class instead of the app's R, so the layout must
        // use that id for slot 3 to be filled.
        sViewsWithIds.put(com.belsavan.easyad.R.id.view, 3);
        sViewsWithIds.put(R.id.lockableViewPager2Overlay, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.ll_top_close, 6);
        sViewsWithIds.put(R.id.video_detail_close, 7);
        sViewsWithIds.put(R.id.video_detail_page_title, 8);
        sViewsWithIds.put(R.id.tv_title_video_num, 9);
        sViewsWithIds.put(R.id.iv_top_more, 10);
        sViewsWithIds.put(R.id.ll_right, 11);
        sViewsWithIds.put(R.id.ll_follow, 12);
        sViewsWithIds.put(R.id.iv_follow, 13);
        sViewsWithIds.put(R.id.tv_follow, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.ll_share, 18);
        sViewsWithIds.put(R.id.iv_share_video, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.view_music, 21);
        sViewsWithIds.put(R.id.view_support_creation, 22);
        sViewsWithIds.put(R.id.layout_bottom_video, 23);
        sViewsWithIds.put(R.id.iv_video_list, 24);
        sViewsWithIds.put(R.id.tv_video_select, 25);
        sViewsWithIds.put(R.id.tv_select_video, 26);
        sViewsWithIds.put(R.id.dragParentView, 27);
        sViewsWithIds.put(R.id.playGalleryView, 28);
    }

    public ActivityVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 28, and the highest is 28 for playGalleryView. An id that is
        // missing from the tree leaves its slot null, and its field is then null as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. For example, bindings[16] arrives as ivComment and
        // bindings[13] arrives as ivFollow, which becomes followIcon.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalvilia.widget.LockableViewPager2Overlay) bindings[4]
            , (com.jalvilia.widget.PlayGalleryView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.jalvilia.widget.AdSupportCreationView) bindings[22]
            );
        // Clears the root's binding marker tag once mapping is done.
        this.slRoot.setTag(null);
        // Stores this binding on the root view's tag so it can be found from that view later.
        setRootTag(root);
        // Comes last, after every field is set, and narrows the all-ones initial flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the other overrides read or clear under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
