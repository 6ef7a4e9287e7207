/*
 * Inflates dialog_novel_get_card and keeps its LinearLayout root and five child views as final
 * fields. The root is stored twice, as rootView and as container. Both inflate overloads end in
 * bind. bind checks the ids in field order and throws with the resource name of the first one it
 * cannot find. Once built, the holder only hands out the views it was given.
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

import com.belsavan.easyad.R;

/**
 * Holds the views of dialog_novel_get_card. The plain R here is com.belsavan.easyad.R, while the
 * layout and every id except iv_close come from com.novel.jalvilia.R.
 */
public final class DialogNovelGetCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as rootView, because both come from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvOriginalInfo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them. bind is the path that ensures each one was found.
   */
  public DialogNovelGetCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout container, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvActivity, @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.container = container;
    this.rlCover = rlCover;
    this.tvActivity = tvActivity;
    this.tvOriginalInfo = tvOriginalInfo;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id needs the full path to the app's R, because plain R in this class refers to
    // the other import. The parent here only supplies layout params.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_novel_get_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelGetCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_close is resolved through com.belsavan.easyad.R, so the close button must carry that id in
      // the layout.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast runs after the close button is found. A root that is not a LinearLayout throws
      // ClassCastException here, before rl_cover and the text views are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = com.novel.jalvilia.R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups below the root succeed. The root is cast again for the
      // rootView field.
      return new DialogNovelGetCardBinding((LinearLayout) rootView, ivClose, container, rlCover,
          tvActivity, tvOriginalInfo, tvSend, tvTitle);
    }
    // id holds the last value assigned before the break. For example, if tv_send is absent, the
    // message names tv_send, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
