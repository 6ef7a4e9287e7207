/*
 * Declares the data-binding class for the keyword search result item: view fields for its children
 * plus the mBook variable for a NovelBean. Each static inflate and bind overload either takes a
 * binding component or fills in DataBindingUtil's default one. They then delegate to
 * ViewDataBinding's inflateInternal or bind with this item's layout id and cast the result. The
 * class is abstract, so the object returned is whatever subclass the data-binding library supplies
 * for that layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public abstract class ItemSearchBookByKeywordBinding extends ViewDataBinding {

    @NonNull
    public final TagView assetType;

    /**
     * Public and not final, and left unassigned by the constructor. It holds the book data for the
     * item once a caller sets it.
     */
    public NovelBean mBook;

    @NonNull
    public final RoundImageView rootLayout;

    @NonNull
    public final LinearLayout rootProduct;

    @NonNull
    public final LinearLayout rootServiceProduct;

    @NonNull
    public final LinearLayout searchProduct;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView serviceOwnerInformation1;

    @NonNull
    public final TextView serviceOwnerInformation2;

    @NonNull
    public final TextView serviceTimes;

    @NonNull
    public final TextView transactionOnDate;

    @NonNull
    public final TextView userId;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
     * views are only stored, in the order of the parameters.
     */
    public ItemSearchBookByKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView rootLayout, LinearLayout rootProduct, LinearLayout rootServiceProduct, LinearLayout searchProduct, TagView assetType, TextView userId, TextView serviceName, TextView serviceOwnerInformation1, TextView serviceOwnerInformation2, TextView transactionOnDate, TextView serviceTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rootProduct = rootProduct;
        this.rootServiceProduct = rootServiceProduct;
        this.searchProduct = searchProduct;
        this.assetType = assetType;
        this.userId = userId;
        this.serviceName = serviceName;
        this.serviceOwnerInformation1 = serviceOwnerInformation1;
        this.serviceOwnerInformation2 = serviceOwnerInformation2;
        this.transactionOnDate = transactionOnDate;
        this.serviceTimes = serviceTimes;
    }

    public static ItemSearchBookByKeywordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Delegates to the data-binding library with this layout id and the caller's component.
        // The cast relies on the library returning this class's subtype for
        // item_search_book_by_keyword.
        return (ItemSearchBookByKeywordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_book_by_keyword, root, attachToRoot, component);
    }

    public static ItemSearchBookByKeywordBinding bind(View view, Object component) {
        return (ItemSearchBookByKeywordBinding) ViewDataBinding.bind(component, view, R.layout.item_search_book_by_keyword);
    }

    public static ItemSearchBookByKeywordBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's current default component, which may be null when none has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the overload at the bottom of the class, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchBookByKeywordBinding inflate(LayoutInflater inflater, Object component) {
        // The null root and false flag mean the inflated view gets no parent layout params and is
        // not attached.
        return (ItemSearchBookByKeywordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_book_by_keyword, null, false, component);
    }
}
