/*
 * Concrete binding for activity_error_rewarded_layout. Its static table gives twelve ids their
 * slots. The first constructor maps the view tree into a 13-slot array, and the second casts each
 * slot to the type the parent expects and binds the included title bar as a nested binding. After
 * construction the root's tag is cleared, the binding is recorded on the root and the flags are
 * marked dirty. executeBindings later only resets them, and setTitle just stores the string.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class ActivityErrorRewardedLayoutBindingImpl extends ActivityErrorRewardedLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the constructor below. top_title_view at
        // slot 1 is the include that gets its own binding.
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_article_list, 2);
        sViewsWithIds.put(R.id.tv_original_content_tip, 3);
        sViewsWithIds.put(R.id.tv_original_content, 4);
        sViewsWithIds.put(R.id.v_original_split, 5);
        sViewsWithIds.put(R.id.ll_copy_original, 6);
        sViewsWithIds.put(R.id.tv_correct_tip, 7);
        sViewsWithIds.put(R.id.tv_copy_original, 8);
        sViewsWithIds.put(R.id.et_you_content, 9);
        sViewsWithIds.put(R.id.tv_submit_content, 10);
        sViewsWithIds.put(R.id.tv_tip_improve_quality_content, 11);
        sViewsWithIds.put(R.id.tv_tip_improve_quality_content_next, 12);
    }

    public ActivityErrorRewardedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve ids at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityErrorRewardedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, and slot 1 becomes topTitleView only when present,
        // otherwise null. A slot holding a view of another type makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , bindings[1] != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[5]
            );
        // Clears the tag read during mapping, before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings sets it to
                // 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1, cast to String. Other ids return false and leave mTitle unchanged.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so the result is false for every
        // call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
