/*
 * Binds the layout_swipe_recycler layout, exposing its SwipeRefreshLayout root and a RecyclerView
 * child found by ID. Each inflate overload builds the view tree and passes it to bind, which looks
 * up the child and either builds the binding or throws with the missing ID's name. The same root
 * object is stored in both rootView and swipeRefreshLayout.
 */
package com.example.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mvvm.R;

public final class LayoutSwipeRecyclerBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public LayoutSwipeRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView that follows means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_swipe_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set, so the code after it can
    // report which view was missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view doubles as the swipe refresh layout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new LayoutSwipeRecyclerBinding(swipeRefreshLayout, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only through the break; getResourceName turns the int ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
