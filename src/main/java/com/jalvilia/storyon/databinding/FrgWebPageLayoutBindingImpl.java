/*
 * Binds frg_web_page_layout, resolving its LinearLayout root, title bar include, progress bar,
 * content frame, refresh layout and WebView once in the constructor from a six-slot array. The
 * title bar is wrapped in its own binding when found. setVariable takes only id 1 into mTitle, and
 * executeBindings only clears mDirtyFlags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.novel.jalvilia.R;

public class FrgWebPageLayoutBindingImpl extends FrgWebPageLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        // This id comes from the com.belsavan.easyad R class, not the app's R. It must match the id
        // used in the layout.
        sViewsWithIds.put(com.belsavan.easyad.R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.prl_root, 4);
        sViewsWithIds.put(R.id.view_login_fragment_phone, 5);
    }
    public final android.widget.LinearLayout rootLayout;

    public FrgWebPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five ids at 1 to 5, so, for example, fl_content lands at 3
        // and becomes contentFrame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FrgWebPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters: 3 is the frame, 4 the
        // refresh layout, 2 the progress bar, 1 the title bar, and 5, the
        // view_login_fragment_phone id, the WebView. Slot 1 is bound only if non-null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , bindings[1] != null ? UicompTitleBarWhiteBgHomeWorkBinding.bind((android.view.View) bindings[1]) : null
            , (android.webkit.WebView) bindings[5]
            );
        // Root slot 0 must be a LinearLayout; its tag is then cleared and this binding is set as
        // the root tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
