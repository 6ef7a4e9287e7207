/*
 * Gives typed access to the views of dialog_rights_desc_vip_layout: a FrameLayout root holding a
 * close image, six RelativeLayout sections, a MaxHeightScrollView and three text views. inflate
 * creates the tree from that layout and passes it to bind. bind resolves eleven children by id in
 * order and throws a NullPointerException on the first one missing. The root is exposed twice, as
 * rootView and as rootFrame, and both refer to the same object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.MaxHeightScrollView;

public final class DialogRightsDescVipLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final RelativeLayout rlAdFree;

  @NonNull
  public final RelativeLayout rlNobleLog0;

  @NonNull
  public final RelativeLayout rlNovel;

  @NonNull
  public final RelativeLayout rlOfflineDownload;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout rlShort;

  @NonNull
  public final RelativeLayout rlVipRights;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvReadBookNum;

  @NonNull
  public final TextView tvShortNum;

  @NonNull
  public final TextView tvVipTitle;

  public DialogRightsDescVipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull RelativeLayout rlAdFree,
      @NonNull RelativeLayout rlNobleLog0, @NonNull RelativeLayout rlNovel,
      @NonNull RelativeLayout rlOfflineDownload, @NonNull FrameLayout rootFrame,
      @NonNull RelativeLayout rlShort, @NonNull RelativeLayout rlVipRights,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvReadBookNum,
      @NonNull TextView tvShortNum, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.rlAdFree = rlAdFree;
    this.rlNobleLog0 = rlNobleLog0;
    this.rlNovel = rlNovel;
    this.rlOfflineDownload = rlOfflineDownload;
    this.rootFrame = rootFrame;
    this.rlShort = rlShort;
    this.rlVipRights = rlVipRights;
    this.scrollView = scrollView;
    this.tvReadBookNum = tvReadBookNum;
    this.tvShortNum = tvShortNum;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRightsDescVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightsDescVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_rights_desc_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightsDescVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first, so a break reports the earliest absent
    // child.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.rl_ad_free;
      RelativeLayout rlAdFree = ViewBindings.findChildViewById(rootView, id);
      if (rlAdFree == null) {
        break missingId;
      }

      id = R.id.rl_noble_log0;
      RelativeLayout rlNobleLog0 = ViewBindings.findChildViewById(rootView, id);
      if (rlNobleLog0 == null) {
        break missingId;
      }

      id = R.id.rl_novel;
      RelativeLayout rlNovel = ViewBindings.findChildViewById(rootView, id);
      if (rlNovel == null) {
        break missingId;
      }

      id = R.id.rl_offline_download;
      RelativeLayout rlOfflineDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflineDownload == null) {
        break missingId;
      }

      // rootFrame needs no id search; it is the root cast directly. A root that is not a
      // FrameLayout throws ClassCastException here, after the first five lookups have passed and
      // before rl_short is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.rl_short;
      RelativeLayout rlShort = ViewBindings.findChildViewById(rootView, id);
      if (rlShort == null) {
        break missingId;
      }

      id = R.id.rl_vip_rights;
      RelativeLayout rlVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rlVipRights == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A view of another class under scroll_view fails the implicit cast with ClassCastException
      // instead of being reported as missing.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_read_book_num;
      TextView tvReadBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBookNum == null) {
        break missingId;
      }

      id = R.id.tv_short_num;
      TextView tvShortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // rootFrame is passed alongside the cast root, so both fields hold one object.
      return new DialogRightsDescVipLayoutBinding((FrameLayout) rootView, ivDlgClose, rlAdFree,
          rlNobleLog0, rlNovel, rlOfflineDownload, rootFrame, rlShort, rlVipRights, scrollView,
          tvReadBookNum, tvShortNum, tvVipTitle);
    }
    // For example, if rl_vip_rights is absent, id holds R.id.rl_vip_rights at the break and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
