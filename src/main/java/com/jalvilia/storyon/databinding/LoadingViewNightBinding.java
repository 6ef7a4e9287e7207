/*
 * Holds typed references for the loading_view_night layout: a load background, a progress bar and
 * a text view under a RelativeLayout root, with no placeholder view. inflate inflates the layout
 * and passes its root to bind. bind checks the three children in order and throws with the
 * resource name of the first absent one.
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

public final class LoadingViewNightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llLoadBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvNull;

  public LoadingViewNightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadBg, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout container, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.container = container;
    this.llLoadBg = llLoadBg;
    this.pbLoading = pbLoading;
    this.tvNull = tvNull;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after an unattached inflate, so bind receives the
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loading_view_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewNightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception below names whichever view was missing. For
    // example, with ll_load_bg present and pb_loading absent, the message names pb_loading and
    // tv_null is never checked.
    missingId: {
      id = R.id.ll_load_bg;
      LinearLayout llLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (llLoadBg == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new LoadingViewNightBinding((RelativeLayout) rootView, llLoadBg, pbLoading, container,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
