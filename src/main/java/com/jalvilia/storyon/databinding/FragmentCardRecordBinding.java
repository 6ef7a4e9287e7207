/*
 * Gives typed access to the views in the fragment_card_record layout, a PageRefreshLayout and a
 * RecyclerView. Instances come from the static factories, which inflate the layout with or without
 * a parent, or bind a view that has already been inflated. The overloads without a component
 * argument fill in DataBindingUtil's default component. Each result is cast to this type, which
 * relies on ViewDataBinding resolving R.layout.fragment_card_record to a subclass of it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FragmentCardRecordBinding extends ViewDataBinding {

    /**
     * Value of the binding variable. Assigning it alone triggers no rebind and no view update.
     */
    public String text;

    public final PageRefreshLayout prlRoot;

    public final RecyclerView recyclerView;

    /**
     * Receives the two views found by the subclass and fixes them in final fields, so they cannot
     * be swapped later. The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public FragmentCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     PageRefreshLayout prlRoot, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prlRoot = prlRoot;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. When it is given, its layout parameters apply to the new view, and
     * attachToRoot decides whether the view is also added to root.
     */
    @NonNull
    public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent layout
     * parameters.
     */
    public static FragmentCardRecordBinding inflateWithComponent(LayoutInflater inflater,
                                                                 Object component) {
        return (FragmentCardRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_record,
                null, false, component);
    }

    public static FragmentCardRecordBinding inflateInGroup(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot,
                                                           Object component) {
        return (FragmentCardRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_record,
                root, attachToRoot, component);
    }

    /**
     * Binds to an existing view from fragment_card_record rather than creating a new view tree.
     */
    public static FragmentCardRecordBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardRecordBinding bindWithComponent(View view,
                                                              Object component) {
        return (FragmentCardRecordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_record);
    }

}
