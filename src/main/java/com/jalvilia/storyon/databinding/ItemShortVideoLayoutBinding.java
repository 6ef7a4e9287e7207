/*
 * Wraps the views of the item_short_video_layout resource in final fields, so callers reach them
 * without their own findViewById calls. Callers either use an inflate method or pass an existing
 * root to bind, and both paths end in bind. bind resolves bookpic_iv, tv_bookname and
 * tv_video_count by id and stores the LinearLayout root as both rootView and container. If any of
 * those ids is absent, no binding is returned.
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

public final class ItemShortVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookpicIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvVideoCount;

  public ItemShortVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bookpicIv, @NonNull LinearLayout container,
      @NonNull TextView tvBookname, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.bookpicIv = bookpicIv;
    this.container = container;
    this.tvBookname = tvBookname;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout, and parent is used only for layout
    // parameters. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the exception names the
      // earliest one here. For example, bookpic_iv is reported before tv_bookname.
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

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

      return new ItemShortVideoLayoutBinding((LinearLayout) rootView, bookpicIv, container,
          tvBookname, tvVideoCount);
    }
    // getResourceName turns the failing int id back into its full resource name. That name
    // includes the entry name, such as tv_video_count, so the message is readable rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
