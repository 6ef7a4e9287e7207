/*
 * Binds a RelativeLayout root and the RecyclerView inside it, found by id, to final fields for
 * direct access. Both inflate forms end in bind, which either returns a complete instance or
 * throws when the list view is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewHomeCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  public ViewHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewCategory) {
    // Fields are final and set only here, so an instance always refers to the views it was built
    // with; binding another view tree needs a new instance.
    this.rootView = rootView;
    this.recyclerViewCategory = recyclerViewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false at inflation so the returned view is the layout root that
    // bind expects; the flag is honoured by hand just below.
    View root = inflater.inflate(R.layout.view_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different type throws ClassCastException, and
      // the missing-view path is never reached.
      return new ViewHomeCategoryBinding((RelativeLayout) rootView, recyclerViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
