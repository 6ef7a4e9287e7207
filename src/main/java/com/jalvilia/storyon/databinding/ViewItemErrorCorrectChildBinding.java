/*
 * Wraps the child item of the error-correct list: a root LinearLayout holding a round image and a
 * book name. bind looks up the image and then the name, and throws a NullPointerException naming
 * the first id it cannot find. inflate creates the layout, adds it to the parent first when asked,
 * and passes its root to bind.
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
import com.jalvilia.widget.RoundImageView;

public final class ViewItemErrorCorrectChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView bookNameText;

  public ViewItemErrorCorrectChildBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundImageView image, @NonNull LinearLayout container,
      @NonNull TextView bookNameText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.container = container;
    this.bookNameText = bookNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemErrorCorrectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemErrorCorrectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the addView below runs
    // only when attachToParent is true, which then needs a parent.
    View root = inflater.inflate(R.layout.view_item_error_correct_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemErrorCorrectChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each search so that the error path can name the view that failed.
      id = R.id.iv_img;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container and rootLayout are the same view; the root is cast, not searched for, so a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_book_name;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      return new ViewItemErrorCorrectChildBinding((LinearLayout) rootView, image, container,
          bookNameText);
    }
    // getResourceName gives the package, type and entry of the missing id, and that text is added
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
