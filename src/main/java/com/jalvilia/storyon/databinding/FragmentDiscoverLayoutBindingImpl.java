/*
 * Concrete binding for the discover layout: it finds every view of the inflated tree, hands them
 * to the parent constructor, and keeps the search hint in step with the tag response's name.
 * Changes are tracked in the bit mask mDirtyFlags, where 0x1 marks a new tag response and 0x2 a
 * full refresh. setTagResponse and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the object's lock and applies it.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentDiscoverLayoutBindingImpl extends FragmentDiscoverLayoutBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 the
        // search hint TextView, which has no id entry and is located through its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_root, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.v_banner_line, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.vp2, 14);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentDiscoverLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has work; each cast follows the slot map,
        // for example slot 4 is app_bar_layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.jalvilia.widget.BannerView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchHint.setTag(null);
        setRootTag(root);
        // Placed after all view fields are assigned, so the first pass fills the hint even if no
        // tag response is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value from the field initializer; 0x2 alone
                // suffices because executeBindings tests both bits together.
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
        // 3 is the tagResponse variable id; other ids return false, and a value of another type
        // throws ClassCastException.
        if (3 == variableId) {
            setTagResponse((com.jalvilia.page.search.entity.QueryNovelTagResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagResponse(@Nullable com.jalvilia.page.search.entity.QueryNovelTagResponse TagResponse) {
        this.mTagResponse = TagResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter running during this pass set a fresh bit and
            // get its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String tagResponseName = null;
        com.jalvilia.page.search.entity.QueryNovelTagResponse tagResponse = mTagResponse;

        // After invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so the hint is refreshed; a
        // null tag response leaves the name null and clears the hint.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tagResponse != null) {
                    // read tagResponse.name
                    tagResponseName = tagResponse.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchHint.setHint(tagResponseName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
