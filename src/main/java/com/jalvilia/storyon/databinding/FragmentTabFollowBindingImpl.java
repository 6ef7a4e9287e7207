/*
 * Concrete binding for fragment_tab_follow. mapBindings walks the inflated tree into a twelve-slot
 * array, using the sViewsWithIds table to place each identified view. Slots 1 to 11 go to the base
 * fields, and slot 0 becomes the local rootLayout. mDirtyFlags records whether a rebind is
 * pending, and executeBindings only resets it. The one variable, text, is stored but drives no
 * view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;

public class FragmentTabFollowBindingImpl extends FragmentTabFollowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an array slot: iv_appname lands in bindings[1], and so on through
        // ll_ad_view in bindings[11]; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_appname, 1);
        sViewsWithIds.put(R.id.ll_read_minute, 2);
        sViewsWithIds.put(R.id.iv_follow_type, 3);
        sViewsWithIds.put(R.id.tv_read_minute, 4);
        sViewsWithIds.put(R.id.iv_bookrack_history, 5);
        sViewsWithIds.put(R.id.iv_bookrack_add, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.vp_follow, 10);
        sViewsWithIds.put(R.id.ll_ad_view, 11);
    }
    /**
     * LinearLayout root of the layout, kept only in this class.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentTabFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentTabFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order, so slots are not sequential: flContent reads
        // bindings[7] and rlTabFollow reads bindings[8]; a wrong pairing fails as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used, then setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this lowers them to 0x2 and
        // schedules a rebind.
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
        // Accepts only id 1 and casts its value to String; any other id returns false.
        if (1 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        // Only the field changes: no flag is set and no rebind is requested.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a value from a variable, so the rebind is just resetting the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
