/*
 * Gives typed access to the views in the fragment_book_rack layout, a PageRefreshLayout and a
 * RecyclerView. Callers get an instance from one of the static factories, which either inflate the
 * layout or attach to a view that is already inflated. Every factory without a component argument
 * passes DataBindingUtil's default component. The cast in each factory relies on ViewDataBinding
 * returning the binding registered for R.layout.fragment_book_rack.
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

public abstract class FragmentBookRackBinding extends ViewDataBinding {

    /**
     * Holds the value last set for the binding variable. It is a plain field, so writing it does
     * not schedule a rebind.
     */
    public String text;

    public final PageRefreshLayout prlRoot;

    public final RecyclerView recyclerView;

    /**
     * The subclass locates both views and passes them in here, so the final fields are set once
     * and keep those views for the life of the binding. _localFieldCount is the number of observed
     * fields, and the subclass passes 0.
     */
    public FragmentBookRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   PageRefreshLayout prlRoot, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prlRoot = prlRoot;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses root's layout parameters for the inflated view. With attachToRoot true the view is also
     * added to root; root may be null.
     */
    @NonNull
    public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent and false for attachment, so the root view comes back detached and
     * without parent layout parameters.
     */
    public static FragmentBookRackBinding inflateWithComponent(LayoutInflater inflater,
                                                               Object component) {
        return (FragmentBookRackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_rack, null,
                false, component);
    }

    public static FragmentBookRackBinding inflateInGroup(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot,
                                                         Object component) {
        return (FragmentBookRackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_rack, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_book_rack instead of inflating a new one.
     */
    public static FragmentBookRackBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookRackBinding bindWithComponent(View view,
                                                            Object component) {
        return (FragmentBookRackBinding) ViewDataBinding.bind(component, view, R.layout.fragment_book_rack);
    }

}
