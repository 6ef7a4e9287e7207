/*
 * Implements the novel-comment item binding by mapping view ids to fixed slots in a bindings array
 * and handing those slots to the abstract class's constructor. Construction calls invalidateAll,
 * which sets the dirty flags and asks for a rebind. executeBindings only clears those flags and
 * never reads mNovelComment, so no view changes when the variable is set. mDirtyFlags is read and
 * written under this object's lock.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class ItemMyNovelCommentLayoutBindingImpl extends ItemMyNovelCommentLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the bindings array. Slot 0 is kept for the
        // root, so the views occupy slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment, 1);
        sViewsWithIds.put(R.id.ll_comment_top, 2);
        sViewsWithIds.put(R.id.civ_comment_pic, 3);
        sViewsWithIds.put(R.id.tv_comment_nikename, 4);
        sViewsWithIds.put(R.id.star_bar, 5);
        sViewsWithIds.put(R.id.tv_comment_praise_count, 6);
        sViewsWithIds.put(R.id.ll_give_a_like, 7);
        sViewsWithIds.put(R.id.iv_comment_praise, 8);
        sViewsWithIds.put(R.id.tv_goodCount, 9);
        sViewsWithIds.put(R.id.tv_comment_content, 10);
        sViewsWithIds.put(R.id.rl_author_reply, 11);
        sViewsWithIds.put(R.id.ll_author_comment_top, 12);
        sViewsWithIds.put(R.id.civ_author_pic, 13);
        sViewsWithIds.put(R.id.tv_author_penname, 14);
        sViewsWithIds.put(R.id.tv_author_edit_time, 15);
        sViewsWithIds.put(R.id.tv_author_reply_sign, 16);
        sViewsWithIds.put(R.id.tv_author_reply_content, 17);
        sViewsWithIds.put(R.id.ll_book_info, 18);
        sViewsWithIds.put(R.id.iv_book, 19);
        sViewsWithIds.put(R.id.tv_novelName, 20);
        // This id comes from the com.belsavan.easyad R class. Its slot, 21, becomes tvCommentTime.
        sViewsWithIds.put(com.belsavan.easyad.R.id.tv_comment_time, 21);
        sViewsWithIds.put(R.id.iv_comment_report_or_delete, 22);
        sViewsWithIds.put(R.id.v_comment_bottom_line, 23);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemMyNovelCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root at slot 0 plus the 23 mapped ids. Changing the map
        // without changing this size would misplace or drop views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemMyNovelCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments must follow the base constructor's parameter order, each cast
        // from the slot given in sViewsWithIds. For example, civ_author_pic is mapped to 13, so
        // bindings[13] becomes civAuthorPic. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[13]
            , (com.jalvilia.widget.CircleImageView) bindings[3]
            , (com.jalvilia.widget.RoundImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.xl.ratingbar.MyRatingBar) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Slot 0 holds the root view, which must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which is no longer needed once the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that will call executeBindings, rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while any dirty bit is set, that is, after invalidateAll and before
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the novelComment variable
        if (2 == variableId) {
            // The cast throws ClassCastException if a value of the wrong type is passed for this
            // variable id. Any other id falls through, and the method returns false.
            setNovelComment((com.jalvilia.page.myComment.entity.MyNovelComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNovelComment(@Nullable com.jalvilia.page.myComment.entity.MyNovelComment NovelComment) {
        // Only stores the reference. The dirty flags are not set, so no rebind is requested.
        this.mNovelComment = NovelComment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is this method's only effect, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
