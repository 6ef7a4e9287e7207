/*
 * Binds view_out_tag, whose RelativeLayout root holds a single RecyclerView under the id
 * recycler_view_out, exposed as outRecyclerView. inflate builds the tree and hands it to bind.
 * bind either returns the binding or throws when that RecyclerView is absent.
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

public final class ViewOutTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView outRecyclerView;

  public ViewOutTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView outRecyclerView) {
    this.rootView = rootView;
    this.outRecyclerView = outRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_out_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only hold recycler_view_out when the block is left by break,
      // so that is the name in any thrown message.
      id = R.id.recycler_view_out;
      RecyclerView outRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outRecyclerView == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout.
      return new ViewOutTagBinding((RelativeLayout) rootView, outRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
