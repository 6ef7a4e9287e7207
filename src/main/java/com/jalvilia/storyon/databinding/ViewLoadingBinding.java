/*
 * Binds view_loading, whose RelativeLayout root contains a loading TextView. inflate builds the
 * tree and passes it to bind, which collects the references. The root is exposed twice, as
 * rootView and rlRoot, and both fields point at the same object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLoading;

  public ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlRoot is the root itself, taken by cast rather than by lookup, so it is never reported
      // missing. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // tv_loading is the only lookup, so any thrown message names this id.
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ViewLoadingBinding((RelativeLayout) rootView, rlRoot, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
