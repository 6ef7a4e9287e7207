/*
 * Builds the invite task binding from a five-slot view array and tracks whether a rebind is
 * pending. sViewsWithIds places the id'd views in slots 2 to 4. Slots 0 and 1 are kept as
 * rootLayout and contentLayout, and slot 2 is wrapped as the title bar binding. The text variable
 * is stored on request, but executeBindings only clears the dirty flags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentInviteTaskLayoutBindingImpl extends FragmentInviteTaskLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slots 0 and 1 are filled from views the mapping finds without
        // an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_task, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public FragmentInviteTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentInviteTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is absent, the title bar binding is null rather than bound.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , bindings[2] != null ? UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[2]) : null
            , (com.jalvilia.widget.NoScrollViewPager) bindings[4]
            );
        // Both layouts are cast directly and their tags cleared; an empty slot would throw a
        // NullPointerException on setTag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules a rebind.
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
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. For example, setVariable(1, "Invite") returns true, while
        // setVariable(3, "Invite") returns false and stores nothing.
        if (1 == variableId) {
            setBindingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingText(@Nullable java.lang.String BindingText) {
        // Stores the value only; no flag is set, so hasPendingBindings does not change.
        this.bindingText = BindingText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view reads bindingText here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
