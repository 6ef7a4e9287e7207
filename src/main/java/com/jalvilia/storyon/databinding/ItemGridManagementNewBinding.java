/*
 * Binds the grid management item layout, whose root is an `ExposureLayout`, to typed references
 * for its root, picture, inner row and three text views. `inflate` produces the root, and `bind`
 * casts it and finds the five children in order. The first child that is missing ends the bind
 * with an exception naming its id. The root is exposed through two fields, `getRoot()` and
 * `exposureLayout`, which hold the same object.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ItemGridManagementNewBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBookid;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvHot;

  /**
   * Callers pass the same `ExposureLayout` as `rootView` and `exposureLayout`. Both fields point
   * to one view and are not two separate views.
   */
  public ItemGridManagementNewBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBookid, @NonNull TextView tvBookname,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.tvBookid = tvBookid;
    this.tvBookname = tvBookname;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for cases with no container: the view is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling `addView` later keeps `root` as the inflated layout itself,
    // which is what the cast in `bind` needs. With `attachToParent` true, `parent` must not be
    // null.
    View root = inflater.inflate(R.layout.item_grid_management_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root of the wrong type fails with `ClassCastException`
   * before any missing-child error can be reported.
   */
  @NonNull
  public static ItemGridManagementNewBinding bind(@NonNull View rootView) {
    // The root view doubles as the exposure layout field.
    ExposureLayout exposureLayout = (ExposureLayout) rootView;
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // On a failed lookup, control leaves this block with `id` set to the id that was not found.
    // The return statement inside is reached only when all five views exist.
    missingId: {
      id = R.id.iv_pic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bookid;
      TextView tvBookid = ViewBindings.findChildViewById(rootView, id);
      if (tvBookid == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both `rootView` and `exposureLayout`.
      return new ItemGridManagementNewBinding(exposureLayout, exposureLayout, ivPic, llRoot,
          tvBookid, tvBookname, tvHot);
    }
    // The resource name of the id that failed goes into the message. The lookup order is picture,
    // row, book id, book name, hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
