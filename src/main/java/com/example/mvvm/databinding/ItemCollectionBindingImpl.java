/*
 * Concrete binding for the article item that copies an ArticleBean's author, date and title into
 * three TextViews. Changes are recorded as bits in mDirtyFlags under the object lock,
 * requestRebind schedules a pass, and executeBindings reads and clears the bits, then writes the
 * texts only when the article bit or the invalidate-all bit was set. setArticle and setVariable
 * bring in new data, and since no observable fields are tracked, onFieldChange never starts a
 * rebind.
 */
package com.example.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.mvvm.R;
import com.example.mvvm.bean.ArticleBean;
import com.example.mvvm.utils.StringUtilsKt;

import binding.BR;

public class ItemCollectionBindingImpl extends ItemCollectionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by ID rather than by binding tag, here only ivCollection in slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintline;
    /**
     * Bit value 1 means the article changed and bit value 2 means everything must be rebound; zero
     * means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCollection, 4);
    }

    public ItemCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 the root ConstraintLayout, 1 the title, 2
        // the author, 3 the date, and 4 the icon from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintline = constraintLayout;
        // Clears the tags that mapBindings used to locate these views.
        constraintLayout.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the invalidate-all bit and schedules the first pass, so
        // the texts are written even before setArticle is called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any ID other than BR.article so the caller knows the variable does not
        // belong here; a value that is not an ArticleBean throws ClassCastException.
        if (BR.article != variableId) {
            return false;
        }
        setArticle((ArticleBean) variable);
        return true;
    }

    @Override
    public void setArticle(@Nullable ArticleBean Article) {
        this.mArticle = Article;
        synchronized (this) {
            // OR keeps an invalidate-all bit that is still pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String dateStrings;
        String authorStrings;
        long oldDirtyFlags;
        synchronized (this) {
            // Taking the snapshot and resetting under the lock means a setArticle that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArticleBean Article = this.mArticle;
        String tvData = null;
        String tvTitle = null;
        // Mask 3 covers both bits: after setArticle the flags are 1 and 1&3 = 1, after
        // invalidateAll they give 2&3 = 2, and with flags 0 nothing is written.
        long articleFlags = oldDirtyFlags & 3;
        if (articleFlags != 0) {
            if (Article != null) {
                authorStrings = Article.getAuthor();
                tvTitle = Article.getTitle();
                dateStrings = Article.getNiceDate();
            } else {
                authorStrings = null;
                dateStrings = null;
            }
            // Up to here the local tvTitle holds the article title; the title view gets
            // doubleString of it, and the local is then reused for the author. With a null
            // article, doubleString receives null.
            tvData = StringUtilsKt.doubleString(tvTitle);
            tvTitle = authorStrings;
        } else {
            dateStrings = null;
        }
        if (articleFlags != 0) {
            TextViewBindingAdapter.setText(this.tvAuthor, tvTitle);
            TextViewBindingAdapter.setText(this.tvDate, dateStrings);
            TextViewBindingAdapter.setText(this.tvTitle, tvData);
        }
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so this reports no change for any field ID.
        return false;
    }
}
