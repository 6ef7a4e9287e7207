/*
 * Binds the dialog_base_reward_layout tree into one holder with a public final field per view. Its
 * FrameLayout root contains two ImageViews, seven layout containers and nine TextViews. inflate
 * builds the tree from that layout and passes the root to bind, which looks up the views one at a
 * time in field order and fails with the resource name of the first one absent. Every child field
 * is resolved by id, and only the close icon's id is read from the other generated R class.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogBaseRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView awardedImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout adBgLayout;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout winDoubleLayout;

  @NonNull
  public final RelativeLayout redPacketDialogLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView cashValueText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final TextView myBalanceText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView point1Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView x2Text;

  /**
   * Stores the views as given without checking them. bind is the path that makes each argument a
   * non-null view of the declared type.
   */
  public DialogBaseRewardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awardedImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout adBgLayout, @NonNull LinearLayout adViewLayout,
      @NonNull LinearLayout confirmLayout, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout pointsLayout, @NonNull LinearLayout winDoubleLayout,
      @NonNull RelativeLayout redPacketDialogLayout, @NonNull TextView buttonText,
      @NonNull TextView cashValueText, @NonNull TextView countDownText, @NonNull TextView doubleText,
      @NonNull TextView myBalanceText, @NonNull TextView pointText, @NonNull TextView point1Text,
      @NonNull TextView titleText, @NonNull TextView x2Text) {
    this.rootView = rootView;
    this.awardedImage = awardedImage;
    this.closeImage = closeImage;
    this.adBgLayout = adBgLayout;
    this.adViewLayout = adViewLayout;
    this.confirmLayout = confirmLayout;
    this.dialogLayout = dialogLayout;
    this.pointsLayout = pointsLayout;
    this.winDoubleLayout = winDoubleLayout;
    this.redPacketDialogLayout = redPacketDialogLayout;
    this.buttonText = buttonText;
    this.cashValueText = cashValueText;
    this.countDownText = countDownText;
    this.doubleText = doubleText;
    this.myBalanceText = myBalanceText;
    this.pointText = pointText;
    this.point1Text = point1Text;
    this.titleText = titleText;
    this.x2Text = x2Text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here. The inflater never attaches, so the
    // addView below is the only place the tree joins parent.
    View root = inflater.inflate(R.layout.dialog_base_reward_layout, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRewardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unqualified R in this file is com.novel.jalvilia.R.
      id = R.id.iv_awarded;
      ImageView awardedImage = ViewBindings.findChildViewById(rootView, id);
      if (awardedImage == null) {
        break missingId;
      }

      // Only this id comes from com.belsavan.easyad.R. The lookup matches any descendant that carries
      // that integer value.
      id = com.belsavan.easyad.R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Each lookup calls findViewById on the root's children, so these containers may sit at any
      // depth under the root, not only as direct children.
      id = R.id.ll_ad_bg_view;
      LinearLayout adBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (adBgLayout == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.ll_win_double;
      LinearLayout winDoubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (winDoubleLayout == null) {
        break missingId;
      }

      // This container is bound as a RelativeLayout; a view of another type under this id fails
      // the assignment with ClassCastException rather than breaking out.
      id = R.id.red_packet_dialog_liner_layout;
      RelativeLayout redPacketDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      TextView cashValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashValueText == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView myBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // tv_point1 is distinct from tv_point, so the layout needs both TextViews.
      id = R.id.tv_point1;
      TextView point1Text = ViewBindings.findChildViewById(rootView, id);
      if (point1Text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last of eighteen lookups; once it passes, every child field is non-null.
      id = R.id.tv_x2;
      TextView x2Text = ViewBindings.findChildViewById(rootView, id);
      if (x2Text == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new DialogBaseRewardLayoutBinding((FrameLayout) rootView, awardedImage, closeImage,
          adBgLayout, adViewLayout, confirmLayout, dialogLayout, pointsLayout, winDoubleLayout,
          redPacketDialogLayout, buttonText, cashValueText, countDownText, doubleText, myBalanceText,
          pointText, point1Text, titleText, x2Text);
    }
    // id holds the failed lookup. For example, a layout lacking both ll_points and tv_title
    // reports ll_points, because ll_points is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
