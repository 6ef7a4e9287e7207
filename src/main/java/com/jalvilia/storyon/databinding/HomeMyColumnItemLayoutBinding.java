/*
 * Binds a list item layout whose root LinearLayout holds one name TextView. The inflate overloads
 * create the view, optionally attach it and hand it to bind. bind checks for the text view by ID
 * and throws with the resource name if it is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class HomeMyColumnItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because the layout's item container is the root itself.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView textName;

  public HomeMyColumnItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView textName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_my_column_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, since the child search covers only views below
    // rootView. A root that is not a LinearLayout throws ClassCastException here, before any
    // lookup.
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new HomeMyColumnItemLayoutBinding((LinearLayout) rootView, itemLayout, textName);
    }
    // Reached only through the break, when text_name is missing; id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
