/*
 * Declares the data-binding type for an article list item: four views plus a bindable ArticleBean
 * that a concrete subclass turns into text. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the inherited bind with the item_collection layout, and the
 * forms without a component fill in DataBindingUtil's default component. The result is cast to
 * this abstract type.
 */
package com.example.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mvvm.R;
import com.example.mvvm.bean.ArticleBean;

public abstract class ItemCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollection;
    /**
     * Read by the subclass's executeBindings; change it through setArticle so that a rebind is
     * scheduled, not by assigning the field.
     */
    @Bindable
    public ArticleBean mArticle;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    /**
     * Accepts null as well as an article.
     */
    public abstract void setArticle(@Nullable ArticleBean articleBean);

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the views
     * come from the subclass's lookup.
     */
    public ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, TextView tvAuthor, TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.tvAuthor = tvAuthor;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component replaces the default component and may be null.
     */
    @Deprecated
    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection, null, false, component);
    }

    public static ItemCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the item_collection layout ID so the runtime picks the binding class registered
        // for that layout.
        return (ItemCollectionBinding) bind(component, view, R.layout.item_collection);
    }
}
