/*
 * Binds the uicomp_title_bar_white_bg_home layout, a title bar under a RelativeLayout root. It
 * holds left and right images, left, right and title texts, a countdown text, a countdown
 * RelativeLayout, a right-side LinearLayout, a red point text and a bottom line. bind looks up the
 * required children by id in order and throws naming the first missing one. Once all are found, it
 * builds the binding, passing the root cast to RelativeLayout as both rootView and container. The
 * constructor then fills alias fields from the same arguments, so for example ivRightImage,
 * rightIcon and titleIvRightImage all name one shared view.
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

public final class UicompTitleBarWhiteBgHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout llRightCountdown;

  @NonNull
  public final TextView titleTvLeftText;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final TextView titleTvRightTextCountDown;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final TextView tvRedpoint;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  /** Same views under the names the screen code uses. */
  public final ImageView ivLeftImage;
  /**
   * Each alias is set from a constructor argument, not looked up again. ivRightImage and rightIcon
   * equal titleIvRightImage, titleTvRight equals titleTvRightText, and tvRightCountDown equals
   * titleTvRightTextCountDown.
   */
  public final ImageView ivRightImage;
  public final ImageView rightIcon;
  public final TextView tvTitle;
  public final TextView titleTextView;
  public final TextView titleTvRight;
  public final TextView tvRightCountDown;
  /**
   * titleLayout is assigned rootView, so it is the same object as the root, and as container when
   * built through bind.
   */
  public final RelativeLayout titleLayout;

  /**
   * Parameters come in a different order from the fields. bind passes the root first and again in
   * the sixth position as container.
   */
  public UicompTitleBarWhiteBgHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView titleIvLeftImage,
      @NonNull ImageView titleIvRightImage, @NonNull RelativeLayout llRightCountdown,
      @NonNull RelativeLayout container, @NonNull TextView titleTvLeftText,
      @NonNull TextView titleTvRightText, @NonNull TextView titleTvRightTextCountDown,
      @NonNull TextView titleTvTitle, @NonNull LinearLayout llRight,
      @NonNull TextView tvRedpoint) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.llRight = llRight;
    this.llRightCountdown = llRightCountdown;
    this.titleTvLeftText = titleTvLeftText;
    this.titleTvRightText = titleTvRightText;
    this.titleTvRightTextCountDown = titleTvRightTextCountDown;
    this.titleTvTitle = titleTvTitle;
    this.tvRedpoint = tvRedpoint;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.ivLeftImage = titleIvLeftImage;
    this.ivRightImage = titleIvRightImage;
    this.rightIcon = titleIvRightImage;
    this.tvTitle = titleTvTitle;
    this.titleTextView = titleTvTitle;
    this.titleTvRight = titleTvRightText;
    this.tvRightCountDown = titleTvRightTextCountDown;
    // Setting titleLayout last from rootView means it mirrors whatever root was passed in, not a
    // separately found view.
    this.titleLayout = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind requires. The
    // manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.title_ll_right_countdown;
      RelativeLayout llRightCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llRightCountdown == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups and needs no id. If it is not a
      // RelativeLayout, the cast fails here with a ClassCastException instead of a missing-view
      // error.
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

      id = R.id.title_tv_right_text_count_down;
      TextView titleTvRightTextCountDown = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightTextCountDown == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titlt_ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_redpoint;
      TextView tvRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpoint == null) {
        break missingId;
      }

      // container is passed twice, as rootView and as container, so both fields hold the same
      // RelativeLayout.
      return new UicompTitleBarWhiteBgHomeBinding(container, bottomLine, titleIvLeftImage,
          titleIvRightImage, llRightCountdown, container, titleTvLeftText, titleTvRightText,
          titleTvRightTextCountDown, titleTvTitle, llRight, tvRedpoint);
    }
    // Reached only through a break. For example, a layout without tv_redpoint gets through the
    // first nine lookups and reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
