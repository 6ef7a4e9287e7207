/*
 * Keeps typed references to the views of the item_short_video_main_layout resource, whose root is
 * an ExposureLayout. The inflate methods create the view tree and delegate to bind. bind resolves
 * six children by id in a fixed order and passes them, with the root, to the constructor. The root
 * doubles as container. bind either returns a binding with every field set or throws, naming the
 * id it could not find.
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

public final class ItemShortVideoMainLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns this view.
   */
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same instance as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ExposureLayout container;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llBookItem;

  @NonNull
  public final TextView tvBookdesc;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvVideoCount;

  public ItemShortVideoMainLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout container, @NonNull RoundImageView ivBook,
      @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem,
      @NonNull TextView tvBookdesc, @NonNull TextView tvBookname, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.container = container;
    this.ivBook = ivBook;
    this.llAuther = llAuther;
    this.llBookItem = llBookItem;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
   * layout parameters derived from a parent.
   */
  @NonNull
  public static ItemShortVideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup. So a root that is not an ExposureLayout throws
      // ClassCastException rather than a missing-view error.
      ExposureLayout container = (ExposureLayout) rootView;

      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookItem == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookdesc == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again here for the
      // rootView parameter.
      return new ItemShortVideoMainLayoutBinding((ExposureLayout) rootView, container, ivBook,
          llAuther, llBookItem, tvBookdesc, tvBookname, tvVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the missing id's
    // resource name. Nothing is returned, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
