/*
 * Binds the video award layout, whose root is a ConstraintLayout, to ten final view fields,
 * including a CircularProgressBar and a TickerView from outside libraries. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates unattached,
 * optionally adds the root to the parent, and hands the root to bind. bind looks up eight children
 * by id in a fixed order and fails on the first absent one; the remaining field is the root
 * itself.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.novel.jalvilia.R;
import com.robinhood.ticker.TickerView;

public final class ViewFloatVideoAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView goldBoxImage;

  @NonNull
  public final ImageView goldBoxGrey;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rlPointInfo;

  @NonNull
  public final TextView tvAwardPoint;

  @NonNull
  public final AppCompatTextView tvGetPoint;

  @NonNull
  public final TickerView tvPoint;

  public ViewFloatVideoAwardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull CircularProgressBar circularProgressBar,
      @NonNull ImageView goldBoxImage, @NonNull ImageView goldBoxGrey,
      @NonNull RelativeLayout rlBg, @NonNull ConstraintLayout rlPointInfo,
      @NonNull TextView tvAwardPoint, @NonNull AppCompatTextView tvGetPoint,
      @NonNull TickerView tvPoint) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.circularProgressBar = circularProgressBar;
    this.goldBoxImage = goldBoxImage;
    this.goldBoxGrey = goldBoxGrey;
    this.rlBg = rlBg;
    this.rlPointInfo = rlPointInfo;
    this.tvAwardPoint = tvAwardPoint;
    this.tvGetPoint = tvGetPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent's layout parameters apply to
    // the root. It also keeps the return value the layout root, so bind can search below it.
    View root = inflater.inflate(R.layout.view_float_video_award_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order; id is overwritten before each search so the error path after
      // the block knows which one failed.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView goldBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (goldBoxImage == null) {
        break missingId;
      }

      id = R.id.iv_gold_box_grey;
      ImageView goldBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (goldBoxGrey == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // No id lookup for this field: the root doubles as it, so this step cannot fail and leaves
      // id unchanged.
      ConstraintLayout rlPointInfo = (ConstraintLayout) rootView;

      id = R.id.tv_award_point;
      TextView tvAwardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPoint == null) {
        break missingId;
      }

      id = R.id.tv_get_point;
      AppCompatTextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TickerView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Both this cast and the one above require a ConstraintLayout root; other root types throw
      // ClassCastException rather than the missing-view error.
      return new ViewFloatVideoAwardLayoutBinding((ConstraintLayout) rootView, bgView,
          circularProgressBar, goldBoxImage, goldBoxGrey, rlBg, rlPointInfo, tvAwardPoint,
          tvGetPoint, tvPoint);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tv_get_point is absent, the six lookups before it succeeded and tv_get_point is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
