/*
 * Concrete binding for activity_h5: it maps six ids into a 7-slot array, casts each slot to the
 * field type the parent declares and binds the included title bar separately. Construction ends by
 * clearing the root's tag, recording the binding on the root and marking it dirty so a rebind is
 * requested. The only variable, the title, is stored without touching any view, and
 * executeBindings just clears the dirty flag.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public class ActivityH5BindingImpl extends ActivityH5Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // webView comes from the view_login_fragment_phone slot and contentFrame from fl_content.
        // progress_bar is resolved through the com.belsavan.easyad R class.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index the constructor casts. Renumbering one without the
        // other binds the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.ll_ad_view, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.prl_root, 4);
        sViewsWithIds.put(R.id.view_login_fragment_phone, 5);
        sViewsWithIds.put(com.belsavan.easyad.R.id.progress_bar, 6);
    }

    public ActivityH5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus the ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout root. Slot 1 yields a nested title bar binding, or null when
        // that view is absent.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (PageRefreshLayout) bindings[4]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[0]
            , bindings[1] != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) bindings[1]) : null
            , (WebView) bindings[5]
            );
        // Clears the tag the mapping step used; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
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
        // Only id 1 is handled. A non-String value throws ClassCastException, and any other id
        // returns false.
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
        // With a local field count of 0, no observable is tracked, so there is nothing to react
        // to.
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
