/*
 * Fills the share item views from a `GetNovelShareUrlResp.Origin`: `originCode` drives the icon
 * image and `originName` drives the text. Setting the origin or invalidating sets bits in
 * `mDirtyFlags` under the object lock and requests a rebind. `executeBindings` later takes and
 * clears those bits atomically and pushes the values into the views. Bit 0x1 marks a changed
 * origin and bit 0x2 marks a full invalidation; either one causes a rebind.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

public class ItemHomeReadShareBindingImpl extends ItemHomeReadShareBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeReadShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout into a 3-slot array with no include or id table, so all three views are
        // located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeReadShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, slot 1 the icon and slot 2 the text. The base class receives a
        // local field count of 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used for mapping, so the views carry no binding tags
        // afterwards.
        this.shareIcon.setTag(null);
        this.shareLayout.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // Forces the first binding, which uses a null origin unless a value is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, because bit 0x2 alone already makes
                // `executeBindings` refresh everything.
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
        // Variable id 2 is the origin; any other id is rejected with false. A value of the wrong
        // type throws `ClassCastException`.
        if (2 == variableId) {
            setOrigin((com.jalvilia.net.response.GetNovelShareUrlResp.Origin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrigin(com.jalvilia.net.response.GetNovelShareUrlResp.Origin Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // Marks the origin as dirty under the same lock that `executeBindings` uses to read
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String originOriginName = null;
        java.lang.String originOriginCode = null;
        com.jalvilia.net.response.GetNovelShareUrlResp.Origin origin = mOrigin;

        // The mask 0x3 covers both bits. For example, after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so this branch runs even with a null origin.
        if ((dirtyFlags & 0x3L) != 0) {



                if (origin != null) {
                    // read origin.originName
                    originOriginName = origin.originName;
                    // read origin.originCode
                    originOriginCode = origin.originCode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image key and the label are always passed together; both are null when `origin`
            // is null.
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.shareIcon, originOriginCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, originOriginName);
        }
    }
    /**
     * The all-ones starting value is replaced by 0x2 when the constructor calls `invalidateAll`.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): origin
        flag 1 (0x2L): null
    flag mapping end*/
}
