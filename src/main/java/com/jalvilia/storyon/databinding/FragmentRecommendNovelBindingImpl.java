/*
 * Concrete binding for fragment_recommend_novel that maps the inflated tree into a three-slot
 * array and hands the slots to the base fields. It tracks pending rebinds in mDirtyFlags. The only
 * variable it accepts is text, which no view reads, so executeBindings just clears the flags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentRecommendNovelBindingImpl extends FragmentRecommendNovelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Value is the slot in the array mapBindings fills: prl_root goes to 1 and
        // rv_book_recommend to 2, while slot 0 is the tagged root.
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_book_recommend, 2);
    }

    public FragmentRecommendNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the layout tag that mapBindings matched on; setRootTag then stores this binding
        // on the root view.
        this.frameContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Only id 1 is handled: a non-String throws ClassCastException, null is stored, and any
        // other id returns false with nothing changed.
        if (1 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        // Assigns the field only; it neither changes mDirtyFlags nor requests a rebind.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value from a variable, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
