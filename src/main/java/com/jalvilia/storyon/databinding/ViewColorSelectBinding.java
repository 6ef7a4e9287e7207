/*
 * Wraps the view_color_select layout, a LinearLayout root with an ImageView under iv_select and a
 * LinearLayout under ll_select_bg. The inflate overloads build the tree and call bind, which finds
 * both children and throws naming the first one absent. The root is exposed only through rootView,
 * with no second alias field.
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

public final class ViewColorSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout selectBackground;

  public ViewColorSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectImage,
      @NonNull LinearLayout selectBackground) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.selectBackground = selectBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorSelectBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // Reached only if iv_select was found; if ll_select_bg is then missing, the message names
      // ll_select_bg.
      id = R.id.ll_select_bg;
      LinearLayout selectBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast happens only after both children are found, so a
      // missing child is reported before a wrong root type.
      return new ViewColorSelectBinding((LinearLayout) rootView, selectImage, selectBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
