/*
 * Maps the nine views of fragment_paragraph_recommend into FragmentParagraphRecommendBinding and
 * tracks whether a rebind is pending. mapBindings fills a nine-slot array from the id table, and
 * the constructor routes the slots to the superclass fields and marks the binding dirty.
 * executeBindings only clears that mark, since no expression reads the bound text.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class FragmentParagraphRecommendBindingImpl extends FragmentParagraphRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from this table, and slot 0 is the layout root. For example, iv_edit
        // maps to 5, which the constructor passes as editImage, and tv_send maps to 8, which
        // becomes sendText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment_content, 1);
        sViewsWithIds.put(R.id.prl_root, 2);
        sViewsWithIds.put(R.id.rv_base, 3);
        sViewsWithIds.put(R.id.rl_comment, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.tv_comment_content, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
    }

    public FragmentParagraphRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay above the largest slot, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentParagraphRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are not in sequence: 7, 5,
        // 2, 4, 1, 0, 3, 6, 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root RelativeLayout sits in slot 0 and is held by rootLayout, so its tag is cleared
        // through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
        // Only id 1 is handled; other ids return false, and a non-String value fails the cast.
        if (1 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without marking anything dirty, so no rebind follows.
     */
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only clear the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks everything dirty until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
