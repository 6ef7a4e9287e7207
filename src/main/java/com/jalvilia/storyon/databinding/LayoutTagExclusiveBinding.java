/*
 * Wraps the root LinearLayout of layout_tag_exclusive, which exposes no child views. inflate
 * inflates the layout, optionally adds it to the parent, and passes the root to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.novel.jalvilia.R;

public final class LayoutTagExclusiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutTagExclusiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind gets the root itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tag_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagExclusiveBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is on the root itself, with "rootView" as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTagExclusiveBinding((LinearLayout) rootView);
  }
}
