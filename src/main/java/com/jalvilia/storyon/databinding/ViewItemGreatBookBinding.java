/*
 * Wraps the great-book item, whose root is an ExposureLayout holding a refresh layout, a
 * RecyclerView and a content layout. bind uses the root directly as the container, then searches
 * for the three children in order and throws a NullPointerException naming the first id it cannot
 * find. inflate creates view_item_great_book, adds it to the parent when asked and binds the
 * result. rootLayout and container refer to the same view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.ExposureLayout;

public final class ViewItemGreatBookBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootLayout;

  @NonNull
  public final ExposureLayout container;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  public ViewItemGreatBookBinding(@NonNull ExposureLayout rootLayout,
      @NonNull ExposureLayout container, @NonNull LinearLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemGreatBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGreatBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params only; the addView below attaches the root
    // and needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_great_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGreatBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to ExposureLayout, and a different root type throws ClassCastException
      // before any lookup, so no id message is produced.
      ExposureLayout container = (ExposureLayout) rootView;

      // Lookup order is ll_refresh, recycler, rl; id is set before each search so that the error
      // path can name the one that failed.
      id = R.id.ll_refresh;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from the com.belsavan.easyad resources while the others come from
      // com.novel.jalvilia. The layout must use that id for the lookup to succeed.
      id = com.belsavan.easyad.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootLayout and once as container.
      return new ViewItemGreatBookBinding((ExposureLayout) rootView, container, refreshLayout,
          recyclerView, contentLayout);
    }
    // The failed id is resolved to its resource name and reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
