/*
 * Gives typed, direct access to the views of the item_short_video_his_layout resource. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each required child
 * by id in a fixed order and hands them to the constructor. The ExposureLayout root is stored
 * twice, as rootView and as container. A missing child makes bind throw, so no partly filled
 * binding is ever returned.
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

public final class ItemShortVideoHisLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ExposureLayout container;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final LinearLayout llBookItem;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvVideoCount;

  public ItemShortVideoHisLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout container, @NonNull RoundImageView ivBook,
      @NonNull LinearLayout llBookItem, @NonNull TextView tvBookname,
      @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.container = container;
    this.ivBook = ivBook;
    this.llBookItem = llBookItem;
    this.tvBookname = tvBookname;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked. parent must not be null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ItemShortVideoHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoHisLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      ExposureLayout container = (ExposureLayout) rootView;

      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookItem == null) {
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

      return new ItemShortVideoHisLayoutBinding((ExposureLayout) rootView, container, ivBook,
          llBookItem, tvBookname, tvVideoCount);
    }
    // id still holds the id whose lookup returned null, so the message names the first missing
    // view. For example, it names tv_bookname when iv_book and ll_book_item were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
