/*
 * Builds the language-select binding from an inflated view. A static table maps two view ids to
 * array slots, mapBindings fills that array from the view tree with the root at slot 0, and the
 * second constructor casts each slot into the parent's final fields. Dirty-flag state is read and
 * written only inside synchronized(this). invalidateAll marks a pass as pending and requests a
 * rebind, and executeBindings clears the flags without touching any view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public class ActivityLanguageSelectBindingImpl extends ActivityLanguageSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array entry each field receives below; for example,
        // R.id.tv_save goes to slot 2, which becomes btnSave.
        sViewsWithIds.put(R.id.rv_language_set, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
    }
    // Pending-binding flags; cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public ActivityLanguageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: slot 0 for the root plus the two id slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false. A view whose type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the root container after mapBindings has used it to locate that view.
        this.container.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only id 1 is accepted, and a non-String value there throws ClassCastException. Any other
        // id returns false, so the caller can tell the variable was ignored.
        if (1 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLanguage(@Nullable java.lang.String Language) {
        // Only stores the value; no flag is set and no rebind is requested, so no view changes.
        this.mLanguage = Language;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
