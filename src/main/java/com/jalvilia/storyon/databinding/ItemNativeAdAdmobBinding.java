/*
 * Binds a native-ad item layout whose only referenced view is its RelativeLayout root. Both
 * inflate overloads pass the new root to bind. bind checks the root and exposes it through two
 * fields: rootView and rlRootContainer.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.novel.jalvilia.R;

public final class ItemNativeAdAdmobBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootContainer;

  public ItemNativeAdAdmobBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootContainer) {
    this.rootView = rootView;
    this.rlRootContainer = rlRootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false. addView then attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_native_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdAdmobBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup here would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so rlRootContainer and rootView hold the same view. A root
    // of any other type throws ClassCastException.
    RelativeLayout rlRootContainer = (RelativeLayout) rootView;

    return new ItemNativeAdAdmobBinding((RelativeLayout) rootView, rlRootContainer);
  }
}
