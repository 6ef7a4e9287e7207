/*
 * Gives typed access to a title bar's root RelativeLayout, back ImageView and title TextView, each
 * looked up once by id in bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.novel.jalvilia.R;

/**
 * Binds layout_comment_title, the title bar included by activity_comment: a back icon and a title.
 */
public final class LayoutCommentTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommentTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentTitleBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout or the cast throws. If the layout lacks iv_back or
    // tv_title, the matching field holds null.
    return new LayoutCommentTitleBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_title));
  }
}
