/*
 * Fills the search screen binding. mapBindings collects seventeen slots from the root using the id
 * table and binding tags, and the array constructor passes them to the parent as typed views. The
 * keyword is the one bound value. setKeyword and invalidateAll set a bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings reads and clears the flags in one locked
 * step, then copies the keyword into the search field's hint when either bit is set.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchDataBindingBindingImpl extends ActivitySearchDataBindingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this table because the root and the search EditText are
        // reached through their binding tags rather than by id.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_history, 6);
        sViewsWithIds.put(R.id.ll_search_his, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.id_flowlayout, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_hot_novel, 11);
        sViewsWithIds.put(R.id.hot_recyclerView, 12);
        sViewsWithIds.put(R.id.rl_search_result, 13);
        sViewsWithIds.put(R.id.fl_content, 14);
        sViewsWithIds.put(R.id.prl_root, 15);
        // This id comes from com.belsavan.easyad.R, not the app's R, so the view in the layout
        // must carry that module's recycler_view id.
        sViewsWithIds.put(com.belsavan.easyad.R.id.recycler_view, 16);
    }

    // State field.
    public long mDirtyFlags = -1L;
    public ActivitySearchDataBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17
                , sIncludes, sViewsWithIds));
    }
    public ActivitySearchDataBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[14]
                , (RecyclerView) bindings[12]
                , (TagFlowLayout) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (PageRefreshLayout) bindings[15]
                , (RecyclerView) bindings[16]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (EditText) bindings[1]
                , (TextView) bindings[10]
                );
        // Clears the binding tags that mapBindings used to find the root and the search field, so
        // those tags do not stay on the views.
        this.rootLayout.setTag(null);
        this.tvSearchall.setTag(null);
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
        if (1 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x1 marks the keyword as changed; the OR keeps any pending 0x2 set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts for the
        // keyword.
        notifyPropertyChanged(1);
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
            // Copying and zeroing in one locked step means that a setKeyword arriving after this
            // point sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the hint is set; after only setKeyword, 0x1 & 0x3 = 1, with the same result. A null
        // keyword clears the hint.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSearchall.setHint(keyword);
        }
    }
}
