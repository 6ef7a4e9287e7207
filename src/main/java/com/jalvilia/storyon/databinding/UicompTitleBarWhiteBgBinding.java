/*
 * Binds the uicomp_title_bar_white_bg layout, a title bar under a RelativeLayout root. It holds
 * left, right and title images, left, right and title texts, a message icon, a review text, a red
 * point image, a content LinearLayout and a bottom line. bind checks the required children by id
 * in order and throws for the first missing one. The root itself is not looked up; it is cast and
 * stored both as rootView and as container. The constructor also copies the left image and title
 * text into alias fields, so several fields refer to the same view objects, and a change made
 * through one alias shows through the others.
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

public final class UicompTitleBarWhiteBgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * container is the root view itself, not a child: bind passes the cast root for both rootView
   * and container.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTitleLeftRedPoint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final ImageView titleIvTitle;

  @NonNull
  public final TextView titleTvLeftText;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final TextView titleTvTitle;

  /** Same views under the names the screen code uses. */
  public final ImageView ivLeftImage;
  public final TextView tvTitle;
  public final TextView titleTv;
  public final ImageView backIcon;
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, with container placed after the images.
   * Callers passing arguments positionally must follow this signature, not the field list.
   */
  public UicompTitleBarWhiteBgBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivTitleLeftRedPoint,
      @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
      @NonNull ImageView titleIvTitle, @NonNull RelativeLayout container,
      @NonNull TextView titleTvLeftText, @NonNull TextView titleTvRightText,
      @NonNull TextView titleTvTitle, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llContent, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.ivMessage = ivMessage;
    this.ivTitleLeftRedPoint = ivTitleLeftRedPoint;
    this.llContent = llContent;
    this.tvReview = tvReview;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleIvTitle = titleIvTitle;
    this.titleTvLeftText = titleTvLeftText;
    this.titleTvRightText = titleTvRightText;
    this.titleTvTitle = titleTvTitle;
    // Alias fields are assigned from the constructor arguments, so each alias always refers to the
    // same object as its source field.
    this.ivLeftImage = titleIvLeftImage;
    this.tvTitle = titleTvTitle;
    this.titleTv = titleTvTitle;
    this.backIcon = titleIvLeftImage;
    this.titleText = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; adding the root to it is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompTitleBarWhiteBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_title_left_red_point;
      ImageView ivTitleLeftRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeftRedPoint == null) {
        break missingId;
      }

      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.title_iv_title;
      ImageView titleIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleIvTitle == null) {
        break missingId;
      }

      // The root is taken as the container without any id lookup, so this step can never cause a
      // missing-view error. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title_tv_left_text;
      TextView titleTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLeftText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // The last three lookups use ids with the uiComp_title_bar_white_bg prefix, so a failure
      // here reports that longer resource name.
      id = R.id.uiComp_title_bar_white_bg_iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.uiComp_title_bar_white_bg_Relative_Layout;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.uiComp_title_bar_white_bg_tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      return new UicompTitleBarWhiteBgBinding((RelativeLayout) rootView, bottomLine,
          ivTitleLeftRedPoint, titleIvLeftImage, titleIvRightImage, titleIvTitle, container,
          titleTvLeftText, titleTvRightText, titleTvTitle, ivMessage, llContent, tvReview);
    }
    // Reached only after a break, with id holding the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
