/*
 * Binds the download item layout, whose root is a LinearLayout, to five children found by ID plus
 * the root, which is exposed twice. bind resolves the children through ViewBindings and takes
 * llBottom straight from the root, then passes all seven references to the constructor. The first
 * ID not found ends the lookups with a NullPointerException naming it. The inflate overloads only
 * create the view tree, optionally attach it, and call bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDonwloaded;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvJifen;

  public ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDonwloaded,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rl,
      @NonNull TextView tvChapterName, @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.ivDonwloaded = ivDonwloaded;
    this.ivSelect = ivSelect;
    this.llBottom = llBottom;
    this.rl = rl;
    this.tvChapterName = tvChapterName;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_donwloaded;
      ImageView ivDonwloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDonwloaded == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // llBottom is the root view itself, so it needs no lookup and cannot be missing;
      // findChildViewById searches only below the root and would not return it. rootView and
      // llBottom end up as the same object.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // This cast applies to the view already cast for llBottom, so a wrong root type fails at
      // that earlier cast instead.
      return new ItemDownloadBinding((LinearLayout) rootView, ivDonwloaded, ivSelect, llBottom, rl,
          tvChapterName, tvJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
