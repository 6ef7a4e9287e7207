/*
 * Concrete binding for fragment_book_city. Construction maps seventeen slots from the view tree
 * and passes fifteen of them to the parent constructor. It keeps the ConstraintLayout root and a
 * LinearLayout in slot 1 as its own fields, then marks the binding dirty. mDirtyFlags, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings. executeBindings
 * touches no view and only clears the flags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentBookCityBindingImpl extends FragmentBookCityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is not listed here, so the id table runs from slot 2 to
        // slot 16, one entry for each remaining view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.title_top_view, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.ll_type, 5);
        sViewsWithIds.put(R.id.kd_tabLayout, 6);
        sViewsWithIds.put(R.id.iv_pin_dao, 7);
        sViewsWithIds.put(R.id.ll_ad_view, 8);
        sViewsWithIds.put(R.id.vp_book_city, 9);
        sViewsWithIds.put(R.id.bubble_view, 10);
        sViewsWithIds.put(R.id.ll_bottom_guide, 11);
        // Ids and field names differ here: gtv_book_history_guide fills guideBookHistoryView
        // through slot 12, and gtv_guide fills guideTaskView through slot 13.
        sViewsWithIds.put(R.id.gtv_book_history_guide, 12);
        sViewsWithIds.put(R.id.gtv_guide, 13);
        sViewsWithIds.put(R.id.iv_gold_box, 14);
        sViewsWithIds.put(R.id.ll_icon_view, 15);
        sViewsWithIds.put(R.id.iv_close_icon, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentBookCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentBookCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence: bubbleView from slot 10, flContent from slot 4, titleTopView from slot 3. Slot
        // 2 holds the include's root, which is wrapped in its own binding, and an empty slot
        // yields null for topTitleView.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.BubbleView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[12]
            , (com.jalvilia.widget.GuideTaskView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (github.xuqk.kdtablayout.KDTabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , bindings[2] != null ? UicompTitleBarWhiteBgHomeWorkBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry, so this LinearLayout is reachable from code only through
        // mboundView1.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is handled. Other ids return false, and a non-String value throws
        // ClassCastException.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all executeBindings does, so afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
