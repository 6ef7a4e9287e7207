/*
 * Builds the book detail binding from an array of 50 slots and passes the slots it needs to the
 * base constructor. sViewsWithIds gives each view id a slot number, and mapBindings walks the root
 * view and fills the array from that map, with slot 0 holding the root. The class accepts one
 * variable, the book name, but executeBindings writes no view, so a binding pass only clears the
 * dirty flags that invalidateAll set. Those flags are read and written under a lock on this
 * binding, so calls from different threads see a consistent value.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

    /**
     * Null because the mapping uses no included layouts that need their own binding here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index: slots 1 to 49 are listed, and slot 0 is kept for the root,
        // which is why mapBindings is asked for 50 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number only has to be unique and below the slot count; the constructor reads slots
        // by these same numbers, so changing one here means changing the matching index below.
        sViewsWithIds.put(R.id.svDpContent, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_bookphoto, 4);
        sViewsWithIds.put(R.id.tv_bookname, 5);
        sViewsWithIds.put(R.id.rl_more, 6);
        sViewsWithIds.put(R.id.tv_bookauthor, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.tv_bookstatus, 9);
        sViewsWithIds.put(R.id.tv_bookwordsnum, 10);
        sViewsWithIds.put(R.id.rl_reward, 11);
        sViewsWithIds.put(R.id.iv_reward, 12);
        sViewsWithIds.put(R.id.tv_give_reward, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_price2, 16);
        sViewsWithIds.put(R.id.tv_point_empty, 17);
        sViewsWithIds.put(R.id.tv_point, 18);
        sViewsWithIds.put(R.id.tv_point_fen, 19);
        sViewsWithIds.put(R.id.star_bar, 20);
        sViewsWithIds.put(R.id.tv_point_number, 21);
        sViewsWithIds.put(R.id.tv_comment_state, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.outTagView, 24);
        sViewsWithIds.put(R.id.tv_description, 25);
        sViewsWithIds.put(R.id.ll_novelmenu, 26);
        sViewsWithIds.put(R.id.tvnewchaper, 27);
        sViewsWithIds.put(R.id.ll_shuping, 28);
        sViewsWithIds.put(R.id.ll_toShuping, 29);
        sViewsWithIds.put(R.id.tv_shupingCounter, 30);
        sViewsWithIds.put(R.id.rv_shuping, 31);
        sViewsWithIds.put(R.id.exposureLayout, 32);
        sViewsWithIds.put(R.id.ll_guess_u_like, 33);
        sViewsWithIds.put(R.id.rv_guess_u_like, 34);
        sViewsWithIds.put(R.id.rl_title, 35);
        sViewsWithIds.put(R.id.ll_back, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.ll_download_top, 39);
        sViewsWithIds.put(R.id.iv_download_bt, 40);
        sViewsWithIds.put(R.id.ll_share, 41);
        sViewsWithIds.put(R.id.iv_share, 42);
        sViewsWithIds.put(R.id.ll_more, 43);
        sViewsWithIds.put(R.id.iv_top_more, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.llDpAddBookShelf, 46);
        sViewsWithIds.put(R.id.tvDpAddBookShelf, 47);
        sViewsWithIds.put(R.id.llread, 48);
        sViewsWithIds.put(R.id.tv_read, 49);
    }

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 50 with the root at index 0 and each mapped view at its
        // slot; slots whose view was not found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, each read from the slot its id
        // maps to. For example, exposureLayout comes first but reads bindings[32] because
        // R.id.exposureLayout maps to 32, and rootLayout reads bindings[0], the root. The leading
        // 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.ExposureLayout) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (com.example.mvvm.widget.ResizableImageView) bindings[3]
            , (com.jalvilia.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (com.jalvilia.widget.InnerTag) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.xl.ratingbar.MyRatingBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.jalvilia.widget.expandText.ExpandTextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the root view's plain tag, then setRootTag records this binding on the root so a
        // later lookup from that view finds this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 1 (0x2) alone; executeBindings clears them
                // without testing any bit, so any non-zero value has the same effect.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs; setBookName sets no flag, so on
            // its own it never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the book name, and any other id returns false so the caller knows this binding
        // has no such variable; a non-String value for id 1 throws ClassCastException, while null
        // is accepted.
        if (1 == variableId) {
            setBookName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookName(@Nullable String BookName) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mBookName.
        this.mBookName = BookName;
    }

    @Override
    public void executeBindings() {
        // Resets all flags under the lock; no view is updated, so the pass does nothing beyond
        // this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
