/*
 * Holds nine views as final fields, each assigned once in the constructor. The constructor
 * arguments come in the same order as the fields are declared. A subclass must pass the views in
 * exactly this order: several share a type, so a swap would still compile but bind the wrong view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_download: the chapter list to download, the selection totals and the
 * title bar.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGetVip;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSelectTotalJifen;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * titleTvTitle and titleIvLeftImage belong to the title bar, yet sit on this binding directly
   * instead of behind a nested binding as in the comment layout.
   */
  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGetVip, FrameLayout frameLayout, TextView tvDownload, TextView tvBalance,
      TextView tvSelectTotalJifen, TextView tvSelectAll, TextView titleTvTitle,
      ImageView titleIvLeftImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetVip = ivGetVip;
    this.frameLayout = frameLayout;
    this.tvDownload = tvDownload;
    this.tvBalance = tvBalance;
    this.tvSelectTotalJifen = tvSelectTotalJifen;
    this.tvSelectAll = tvSelectAll;
    this.titleTvTitle = titleTvTitle;
    this.titleIvLeftImage = titleIvLeftImage;
    this.recyclerView = recyclerView;
  }
}
