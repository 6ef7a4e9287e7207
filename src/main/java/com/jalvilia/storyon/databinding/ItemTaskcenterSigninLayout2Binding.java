/*
 * Inflates item_taskcenter_signin_layout2 and binds nine child views under a RelativeLayout root:
 * an ImageView, two RelativeLayouts, a RecyclerView, four text views and a plain View. Both
 * inflate overloads delegate to bind, which resolves each id in turn and builds the object only
 * when all nine are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemTaskcenterSigninLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RelativeLayout llMyGold;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckGold;

  @NonNull
  public final TextView tvMyGold;

  /**
   * Typed only as View, so the layout may use any view class for this id and bind needs no cast
   * for it.
   */
  @NonNull
  public final View viewRedDot;

  /**
   * Stores the ten references with no checks; bind is the path that ensures none of them is null.
   */
  public ItemTaskcenterSigninLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAd, @NonNull RelativeLayout llMyGold, @NonNull RelativeLayout rlBtn,
      @NonNull RecyclerView rvCheckList, @NonNull AppCompatTextView tvCheck,
      @NonNull TextView tvCheckDay, @NonNull TextView tvCheckGold, @NonNull TextView tvMyGold,
      @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llMyGold = llMyGold;
    this.rlBtn = rlBtn;
    this.rvCheckList = rvCheckList;
    this.tvCheck = tvCheck;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckGold = tvCheckGold;
    this.tvMyGold = tvMyGold;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterSigninLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root element's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterSigninLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout params without adding it;
    // attaching happens only when the flag asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_taskcenter_signin_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterSigninLayout2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is named in the error.
    int id;
    // Lookups run from iv_ad to view_red_dot; for example, if both rl_btn and tv_my_gold are
    // absent, the break on rl_btn ends the block first and that id is the one reported.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_my_gold;
      RelativeLayout llMyGold = ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_check_list;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_day;
      TextView tvCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_gold;
      TextView tvCheckGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGold == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGold == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's top element to be one, otherwise
      // a ClassCastException is thrown after every lookup has passed.
      return new ItemTaskcenterSigninLayout2Binding((RelativeLayout) rootView, ivAd, llMyGold,
          rlBtn, rvCheckList, tvCheck, tvCheckDay, tvCheckGold, tvMyGold, viewRedDot);
    }
    // The resource name in package:type/entry form makes the message name the exact missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
