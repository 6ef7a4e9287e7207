/*
 * Binds the empty_view_night layout. It follows the same steps and ids as EmptyViewBinding:
 * inflate builds and optionally attaches the tree, and bind finds iv_null, ll_empty_bg and
 * tv_null. The root RelativeLayout serves both as rootView and as emptyLayout, so those two fields
 * point to the same view.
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

public final class EmptyViewNightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView nullIcon;

  @NonNull
  public final LinearLayout emptyBgLayout;

  /**
   * Holds the root itself, because bind casts rootView into this slot instead of searching by id.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView nullText;

  /**
   * Takes the root twice, once as rootView and once as emptyLayout.
   */
  public EmptyViewNightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nullIcon,
      @NonNull LinearLayout emptyBgLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView nullText) {
    this.rootView = rootView;
    this.nullIcon = nullIcon;
    this.emptyBgLayout = emptyBgLayout;
    this.emptyLayout = emptyLayout;
    this.nullText = nullText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, and only with a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_view_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewNightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run as iv_null, ll_empty_bg, tv_null. A null from any of them breaks out with id
    // holding that view's id.
    missingId: {
      id = R.id.iv_null;
      ImageView nullIcon = ViewBindings.findChildViewById(rootView, id);
      if (nullIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout emptyBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyBgLayout == null) {
        break missingId;
      }

      // No id lookup happens here, so this step never triggers the missing-view message. A
      // non-RelativeLayout root throws ClassCastException instead.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      return new EmptyViewNightBinding((RelativeLayout) rootView, nullIcon, emptyBgLayout,
          emptyLayout, nullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
