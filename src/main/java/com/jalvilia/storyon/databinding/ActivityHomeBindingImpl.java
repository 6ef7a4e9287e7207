/*
 * Concrete binding for activity_home. A static table assigns twelve ids to slots 1 through 12, and
 * the first constructor maps the view tree into a 13-slot array. The second constructor casts
 * those slots into the parent's fields and keeps the RelativeLayout root in its own field.
 * Construction then clears the root tag, records the binding on the root and marks everything
 * dirty. executeBindings only resets the flag and setTitle only stores the string, so a rebind
 * updates no view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.widget.videodragview.SideDragView;
import com.jalvilia.widget.FloatAwardView;
import com.belsavan.easyad.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The unqualified R in this file is com.belsavan.easyad.R, so R.id.view resolves from that
        // class. Every other id names com.novel.jalvilia.R explicitly.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes statusBar. The ids vp2, drag_View and float_award_view fill slots 2 to 4
        // and are read back as viewPager, floatView and earnPointsView.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(com.novel.jalvilia.R.id.vp2, 2);
        sViewsWithIds.put(com.novel.jalvilia.R.id.drag_View, 3);
        sViewsWithIds.put(com.novel.jalvilia.R.id.float_award_view, 4);
        sViewsWithIds.put(com.novel.jalvilia.R.id.bottomNavigationView, 5);
        sViewsWithIds.put(com.novel.jalvilia.R.id.ll_bottom_view, 6);
        sViewsWithIds.put(com.novel.jalvilia.R.id.view1, 7);
        sViewsWithIds.put(com.novel.jalvilia.R.id.view2, 8);
        sViewsWithIds.put(com.novel.jalvilia.R.id.iv_invite, 9);
        sViewsWithIds.put(com.novel.jalvilia.R.id.ll_bage, 10);
        sViewsWithIds.put(com.novel.jalvilia.R.id.view3, 11);
        sViewsWithIds.put(com.novel.jalvilia.R.id.view4, 12);
    }
    // views
    public final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 and the twelve ids at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Each index must match the slot assigned
        // in the static table, or the cast fails or the wrong view is bound.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[5]
            , (SideDragView) bindings[3]
            , (FloatAwardView) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (View) bindings[1]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ViewPager2) bindings[2]
            );
        // Slot 0 is the RelativeLayout root. The parent declares no root field, so only this class
        // keeps it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Only id 1 sets the title. Other ids return false, and a non-String value throws
        // ClassCastException.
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
        // Nothing is observed, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without writing mTitle or anything else to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
