/*
 * Gives typed, direct access to the views of the item_short_video_hot_layout resource, whose root
 * is a LinearLayout. The inflate methods build the view tree and pass its root to bind. bind finds
 * bookpic_iv, tv_bookname and tv_video_count by id in that order, reuses the root itself as
 * container, and builds the binding through the constructor. Any child it cannot find ends bind
 * with a NullPointerException that names the child's resource id.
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

public final class ItemShortVideoHotLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookpicIv;

  /**
   * Same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvVideoCount;

  public ItemShortVideoHotLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemShortVideoHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoHotLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      // The root is cast only after bookpic_iv is found. So a missing bookpic_iv is reported
      // before a root of the wrong layout type could raise a ClassCastException.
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

      return new ItemShortVideoHotLayoutBinding((LinearLayout) rootView, bookpicIv, container,
          tvBookname, tvVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
