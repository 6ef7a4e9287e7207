/*
 * Binds a NovelBean to one keyword-search result row. The bean is kept in mBook, and mDirtyFlags
 * records whether the bean changed or a full refresh was asked for. executeBindings then loads the
 * bean's photo into the RoundImageView held as rootLayout and sets its author on the TextView held
 * as userId. Setting the bean or invalidating only marks flags and requests a rebind, and the
 * framework later runs executeBindings. That method snapshots and clears the flags under the lock
 * before reading the bean. The other views are only looked up and exposed through the superclass
 * fields.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.util.databinding.BindingHelper;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

/**
 * Data binding for an item in the keyword search results.
 */
public class ItemSearchBookByKeywordBindingImpl extends ItemSearchBookByKeywordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Property for databinding
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 10 of the bindings array. Slots 0 to 2 are not listed
        // here, so mapBindings fills them from those views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_auther, 3);
        sViewsWithIds.put(R.id.ll_tag, 4);
        sViewsWithIds.put(R.id.tv_state_serialization, 5);
        sViewsWithIds.put(R.id.tv_state_free, 6);
        sViewsWithIds.put(R.id.tv_state_end, 7);
        sViewsWithIds.put(R.id.tagView, 8);
        sViewsWithIds.put(R.id.tv_bookname, 9);
        sViewsWithIds.put(R.id.tv_bookdesc, 10);
    }

    // Construct
    public ItemSearchBookByKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eleven slots, indices 0 to 10, which covers slot 10 in sViewsWithIds and every
        // index the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemSearchBookByKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TagView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that located slots 0 to 2, now that those views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.rootServiceProduct.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs even before any bean is set, binding
        // null to both the image and the author text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but either bit passes the 0x3 mask in executeBindings, so a
            // full refresh rebinds the same two views as a bean change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 2 is accepted; any other id leaves the binding unchanged and
            // returns false so the caller knows it was not handled.
            if (2 == variableId) {
                setNovelBean((NovelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNovelBean(@Nullable com.jalvilia.net.response.NovelBean NovelBean) {
        this.mBook = NovelBean;
        synchronized(this) {
            // ORing keeps a pending full refresh: right after construction the flags go from 0x2
            // to 0x3, and both bits are consumed by one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change ever marks it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setNovelBean that runs after this
            // point sets 0x1 afresh and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String novelBeanAuthor = null;
        java.lang.String novelBeanPhoto = null;
        NovelBean novelBean = mBook;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and the views are still bound with null
                // rather than skipped.
                if (novelBean != null) {
                    // read novelBean.author
                    novelBeanAuthor = novelBean.getAuthor();
                    // read novelBean.photo
                    novelBeanPhoto = novelBean.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached when either bit is set; for example, after invalidateAll the flags are 0x2,
            // 0x2 & 0x3 is non-zero, and both views are rebound.
            BindingHelper.loadImage(this.rootLayout, novelBeanPhoto);
            TextViewBindingAdapter.setText(this.userId, novelBeanAuthor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): novelBean
        flag 1 (0x2L): null
    flag mapping end*/
}
