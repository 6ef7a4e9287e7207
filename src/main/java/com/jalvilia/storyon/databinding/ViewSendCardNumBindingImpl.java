/*
 * Binds a Header value into a RelativeLayout that holds one TextView, showing the header's
 * cardSend text. The views come from mapBindings, and the header arrives through setHeader or
 * setVariable. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, and it writes the text only when a relevant
 * bit is set. The constructor calls invalidateAll, so the first binding pass always writes the
 * text, as null if no header has been set yet.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSendCardNumBindingImpl extends ViewSendCardNumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewSendCardNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills: slot 0 for the root RelativeLayout
        // and slot 1 for the TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewSendCardNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the invalidate-all bit 0x2; a pending
                // header bit is not needed because executeBindings tests both bits together.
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
        // 2 is the variable id of header
        if (2 == variableId) {
            setHeader((com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Setting bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags keeps this change from being lost during a concurrent bind pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerCardSend = null;
        com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header header = mHeader;

        // Mask 0x3 covers the header bit and the invalidate-all bit: flags 0x1 after setHeader or
        // 0x2 after invalidateAll both pass, while 0 skips the read and leaves headerCardSend
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.cardSend
                    headerCardSend = header.getCardSend();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendNumText, headerCardSend);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
