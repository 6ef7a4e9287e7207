/*
 * Wraps the item_menu_list layout, a RelativeLayout holding a menu icon, a red-point icon and a
 * text label. inflate creates the view without attaching it, optionally adds it to the parent,
 * then calls bind. bind checks the three children in order, iv_mune, iv_mune_red_point, then
 * tv_mune. It stops at the first missing one and throws a NullPointerException naming its id. The
 * root itself serves as both rootView and menuLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemMenuListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView redPointIcon;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView menuText;

  public ItemMenuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuIcon,
      @NonNull ImageView redPointIcon, @NonNull RelativeLayout menuLayout,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.redPointIcon = redPointIcon;
    this.menuLayout = menuLayout;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added exactly once, by the addView below; a null
    // parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a missing child is reported under its own id.
      id = R.id.iv_mune;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Checked before menuLayout and menuText; a layout missing both icons reports only iv_mune.
      id = R.id.iv_mune_red_point;
      ImageView redPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPointIcon == null) {
        break missingId;
      }

      // menuLayout is the root cast again rather than a child lookup, so it cannot be missing, but
      // a non-RelativeLayout root throws ClassCastException.
      RelativeLayout menuLayout = (RelativeLayout) rootView;

      // Last required child; only reached once both icons were found.
      id = R.id.tv_mune;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new ItemMenuListBinding((RelativeLayout) rootView, menuIcon, redPointIcon, menuLayout,
          menuText);
    }
    // Converts the failed id to its resource name so the exception message says which view the
    // layout lacks.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
