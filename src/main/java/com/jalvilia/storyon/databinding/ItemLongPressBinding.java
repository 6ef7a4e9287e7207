/*
 * Wraps the item_long_press layout, a LinearLayout holding a background ImageView and a
 * description TextView. inflate creates the view without attaching it, adds it to the parent only
 * on request, then hands it to bind. bind looks up both children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemLongPressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView descText;

  public ItemLongPressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView descText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from parent; the explicit addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongPressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to that lookup's id, so the message always
    // names the view that was missing.
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Reached only after iv_bg was found; a missing tv_desc is reported under its own id.
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLongPressBinding((LinearLayout) rootView, backgroundImage, descText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
