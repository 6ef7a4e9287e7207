/*
 * Binds the read-history screen's layout to its typed view fields. The static id table gives each
 * view with an id a slot. The two-argument constructor has mapBindings fill a seven-slot array
 * from the root, and the array constructor hands those slots to the parent as typed views,
 * wrapping slot 1 in the white-background title bar binding. A single dirty-flag word, guarded by
 * the instance lock, tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because no view here takes a bound value.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.novel.jalvilia.R;

import github.xuqk.kdtablayout.KDTabLayout;

public class ActivityReadHistoryBindingImpl extends ActivityReadHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout; each id-to-slot pair
        // tells mapBindings where to store that view in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
        sViewsWithIds.put(R.id.vp_article, 6);
    }

    // State field.
    public long mDirtyFlags = -1L;
    public ActivityReadHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }
    public ActivityReadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (KDTabLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , bindings[1] != null ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null
                , (ViewPager2) bindings[6]
                );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits left from before are replaced by
                // the single full-rebind bit.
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
        // 1 is the only variable id accepted; any other id returns false, so the caller knows this
        // binding does not hold that variable.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the title only: no dirty bit is set and executeBindings never reads it.
        this.title = Title;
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
}
