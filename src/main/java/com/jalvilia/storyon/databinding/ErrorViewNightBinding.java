/*
 * Gives callers direct references to the image, text and background container of the
 * error_view_night layout, so no repeated lookups are needed. Both inflate paths end in bind,
 * which looks up each child by id. bind builds the holder only when every child is found, and
 * otherwise throws with the missing id's resource name. The root RelativeLayout is stored twice,
 * as rootView and as rootContainer.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ErrorViewNightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout llEmptyBg;

  /**
   * This is the same object as rootView, because bind casts the layout root itself rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvNull;

  public ErrorViewNightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.llEmptyBg = llEmptyBg;
    this.rootContainer = rootContainer;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false keeps the parent's layout params and returns the
    // inflated view itself rather than the parent. Because of that, root is the new view, and a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.error_view_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewNightBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout llEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBg == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of
      // reaching the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ErrorViewNightBinding((RelativeLayout) rootView, ivNull, llEmptyBg, rootContainer,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
