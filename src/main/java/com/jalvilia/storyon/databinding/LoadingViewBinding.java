/*
 * Holds typed references for the loading_view layout: a load background, a placeholder, a progress
 * bar and a text view under a RelativeLayout root. bind looks up the four children in order and
 * stops at the first absent one, throwing with its resource name; otherwise it builds the holder.
 * inflate inflates the layout and hands its root to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llLoadBg;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvNull;

  /**
   * Parameter order differs from field order: container comes after pbLoading, so arguments must
   * follow the order declared here.
   */
  public LoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLoadBg,
      @NonNull LinearLayout llPlaceholder, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout container, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.container = container;
    this.llLoadBg = llLoadBg;
    this.llPlaceholder = llPlaceholder;
    this.pbLoading = pbLoading;
    this.tvNull = tvNull;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind gets the root rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_load_bg;
      LinearLayout llLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (llLoadBg == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This step needs no lookup, so id is not reassigned. A failure after this line still
      // reports tv_null, because id is set just below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new LoadingViewBinding((RelativeLayout) rootView, llLoadBg, llPlaceholder, pbLoading,
          container, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
