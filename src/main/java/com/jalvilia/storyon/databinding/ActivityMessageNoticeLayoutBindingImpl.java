/*
 * Builds the message-notice binding by mapping four view ids to array slots, letting mapBindings
 * fill a five-entry array from the view tree, and casting each slot into the parent's final
 * fields. After construction the root tag is swapped for this binding and invalidateAll schedules
 * a pass. mDirtyFlags is the only mutable state; it is guarded by synchronized(this) and is reset
 * by executeBindings, which updates no views.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.novel.jalvilia.R;

import github.xuqk.kdtablayout.KDTabLayout;

public class ActivityMessageNoticeLayoutBindingImpl extends ActivityMessageNoticeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers feed the constructor below: the left image id maps to slot 1, which becomes
        // backImage, and kd_tabLayout maps to slot 2, which becomes kdTabLayout.
        sViewsWithIds.put(R.id.title_iv_left_image, 1);
        sViewsWithIds.put(R.id.kd_tabLayout, 2);
        sViewsWithIds.put(R.id.title_tv_right_text, 3);
        sViewsWithIds.put(R.id.vp_message_info, 4);
    }
    // Pending-binding flags; cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public ActivityMessageNoticeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries: the root at slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMessageNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 2 comes first
        // because kdTabLayout is the first view parameter. Slot 0, the root, becomes headerLayout.
        // A cast that disagrees with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (KDTabLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // Removes the tag mapBindings relied on to find the root LinearLayout.
        this.headerLayout.setTag(null);
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value so a pass is pending until executeBindings writes 0.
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
        // Id 1 is the only one handled, and its value must be a String or null. Every other id
        // yields false.
        if (1 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable java.lang.String Category) {
        // Assignment only; hasPendingBindings is unaffected and no rebind is scheduled.
        this.mCategory = Category;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
