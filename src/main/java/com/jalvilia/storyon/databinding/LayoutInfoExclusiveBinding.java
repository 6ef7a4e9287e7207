/*
 * Holds typed references to the root LinearLayout and the image view of the layout_info_exclusive
 * layout. Either inflate overload inflates the layout and hands the root to bind. bind looks the
 * child up by id and builds the holder, or throws if the child is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class LayoutInfoExclusiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  public LayoutInfoExclusiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand. The parent still
    // supplies layout params, and bind receives the inflated root rather than the parent. Passing
    // true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.layout_info_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoExclusiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      return new LayoutInfoExclusiveBinding((LinearLayout) rootView, ivInfo);
    }
    // This line is reached only through the break, so id holds the id that failed the lookup.
    // getResourceName turns that id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
