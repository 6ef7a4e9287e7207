/*
 * Binds a view tree with nineteen id'd views into typed fields and tracks whether a rebind is
 * pending. The view-only constructor maps the tree into a 20-slot array using sViewsWithIds. The
 * array constructor then passes each slot, cast to its view type, to the superclass, clears one
 * tag and marks the binding dirty. setVariable sends variable id 1 to setBindingText, which only
 * stores the string. executeBindings clears the dirty flags and writes nothing to the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentErrorRewardedVoteLayoutBindingImpl extends FragmentErrorRewardedVoteLayoutBinding  {

    /**
     * Null means mapBindings gets no included-layout table for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
        // left for the view found by tag rather than by id, so slots run 1 to 19 and the array
        // needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.title_iv_left_image, 2);
        sViewsWithIds.put(R.id.title_tv_title, 3);
        sViewsWithIds.put(R.id.title_iv_right_image, 4);
        sViewsWithIds.put(R.id.fl_vote_content, 5);
        sViewsWithIds.put(R.id.fl_article_list, 6);
        sViewsWithIds.put(R.id.tv_original_content_tip, 7);
        sViewsWithIds.put(R.id.tv_original_content_top, 8);
        sViewsWithIds.put(R.id.sl_root, 9);
        sViewsWithIds.put(R.id.fl_center_vote, 10);
        sViewsWithIds.put(R.id.rl_center_vote, 11);
        sViewsWithIds.put(R.id.rv_vote, 12);
        sViewsWithIds.put(R.id.rl_click_read_more, 13);
        sViewsWithIds.put(R.id.fl_vote_top_bg, 14);
        sViewsWithIds.put(R.id.tv_original_content_bottom, 15);
        sViewsWithIds.put(R.id.rl_vote_bottom, 16);
        sViewsWithIds.put(R.id.ll_submit_vote, 17);
        sViewsWithIds.put(R.id.tv_submit_vote, 18);
        sViewsWithIds.put(R.id.tv_vote_rewarded_tip, 19);
    }

    public FragmentErrorRewardedVoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must be more than the highest slot in sViewsWithIds (19); a smaller count would leave
        // ids with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentErrorRewardedVoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag used to find this view during mapping, before setRootTag ties the binding
        // to root.
        this.linearLayoutFirst.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and a rebind is requested.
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
            // Any nonzero bit counts as pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. For example, setVariable(1, "Retry") stores the text and returns
        // true, while setVariable(2, x) stores nothing and returns false. A non-String value for
        // id 1 fails the cast with a ClassCastException.
        if (1 == variableId) {
            setBindingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingText(@Nullable java.lang.String BindingText) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mErrorMessage = BindingText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending state without writing to any view, so hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
