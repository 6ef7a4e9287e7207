/*
 * Binds the grid_item_bookrack layout by plain view lookup: bind finds the cover image, download
 * icon, inner LinearLayout and book name by id under a root that must be an ExposureLayout. It
 * fails fast, naming the first id it cannot find. The inflate overloads inflate that layout and
 * pass the result to bind.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class GridItemBookrackBinding implements ViewBinding {
  public final ExposureLayout root;

  public final RoundImageView bookpicIv;

  /**
   * Same object as root: bind casts the root view once for each field.
   */
  public final ExposureLayout exposureLayout;

  public final ImageView ivDownload;

  public final LinearLayout llRoot;

  public final TextView tvBookname;

  public GridItemBookrackBinding(ExposureLayout root,
      RoundImageView bookpicIv, ExposureLayout exposureLayout,
      ImageView ivDownload, LinearLayout llRoot, TextView tvBookname) {
    this.root = root;
    this.bookpicIv = bookpicIv;
    this.exposureLayout = exposureLayout;
    this.ivDownload = ivDownload;
    this.llRoot = llRoot;
    this.tvBookname = tvBookname;
  }

  @Override
  public ExposureLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridItemBookrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBookrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so parent supplies layout params, then adds the view itself; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.grid_item_bookrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBookrackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the missing view's id for the
    // message below. Lookups run in order, so if both iv_download and tv_bookname are absent, only
    // iv_download is reported.
    missingId: {
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      // Not checked like the others: the root is cast directly, throwing ClassCastException if it
      // is not an ExposureLayout.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      return new GridItemBookrackBinding((ExposureLayout) rootView, bookpicIv, exposureLayout,
          ivDownload, llRoot, tvBookname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
