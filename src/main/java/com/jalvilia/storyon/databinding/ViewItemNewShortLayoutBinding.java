/*
 * Wraps an inflated view_item_new_short_layout tree and holds typed references to its LinearLayout
 * root, a RecyclerView, a RelativeLayout and a title TextView. Callers can inflate the layout
 * through either inflate overload or pass an existing tree to bind, and every path ends in bind.
 * bind looks up each child by id in a fixed order and throws on the first one that is absent. The
 * finished object holds only final references and does no further work.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewItemNewShortLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTitle;

  public ViewItemNewShortLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHot, @NonNull RelativeLayout rl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewHot = recyclerViewHot;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNewShortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNewShortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is left
    // false here and done by addView only when asked. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_item_new_short_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNewShortLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still names the
    // view that was not found. For example, if recycler_view_hot is found but rl is not, id holds
    // R.id.rl and the message below names rl.
    int id;
    missingId: {
      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new ViewItemNewShortLayoutBinding((LinearLayout) rootView, recyclerViewHot, rl,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
