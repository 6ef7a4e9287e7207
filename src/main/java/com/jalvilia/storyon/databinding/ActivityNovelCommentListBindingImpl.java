/*
 * Builds the comment-list binding. A static table numbers 22 view ids as slots 1 to 22,
 * mapBindings walks the inflated tree into a 23-entry array with the root at slot 0, and the
 * second constructor casts each slot and passes it to the parent in parameter order. The
 * constructor then clears the root's tag, stores this binding on the root and calls invalidateAll
 * to schedule a pass. mDirtyFlags, guarded by synchronized(this), is the only mutable state, and
 * executeBindings only resets it.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public class ActivityNovelCommentListBindingImpl extends ActivityNovelCommentListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array indices used in the casts below. For example,
        // R.id.bigStarBar is slot 16 and becomes ratingBar, R.id.ttt is slot 12 and becomes
        // scoreLayout, and R.id.tttt is slot 19 and becomes tvAllComments.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_help, 4);
        sViewsWithIds.put(R.id.rl_author, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_funs, 8);
        sViewsWithIds.put(R.id.rl_follow, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.ttt, 12);
        sViewsWithIds.put(R.id.tv_point_empty, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.tv_point_fen, 15);
        sViewsWithIds.put(R.id.bigStarBar, 16);
        sViewsWithIds.put(R.id.tv_point_number, 17);
        sViewsWithIds.put(R.id.tv_comment_state, 18);
        sViewsWithIds.put(R.id.tttt, 19);
        sViewsWithIds.put(R.id.fl_video_list, 20);
        sViewsWithIds.put(R.id.prl_root, 21);
        sViewsWithIds.put(R.id.base_recyclerView, 22);
    }
    // Pending-binding flags; cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public ActivityNovelCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityNovelCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, so the first argument is slot 22, the
        // RecyclerView, and the root LinearLayout at slot 0 sits twelfth. A cast that disagrees
        // with a view's real type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[22]
            , (MyRatingBar) bindings[16]
            , (FrameLayout) bindings[20]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (RoundImageView) bindings[6]
            , (PageRefreshLayout) bindings[21]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            );
        // Drops the tag mapBindings used to identify the root LinearLayout.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings stores 0.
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
        // Accepts only id 1 with a String or null value; other ids return false and leave mAuthor
        // unchanged.
        if (1 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAuthor(@Nullable java.lang.String Author) {
        // Stores the value only; no flag is raised and no rebind is requested.
        this.mAuthor = Author;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change notification is expected, so false is
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
