/*
 * Inflates item_taskcenter_shiwan_task_layout and gives typed, non-null references to thirty-one
 * of its child views plus the RelativeLayout root, so callers reach the countdown, rank, gold,
 * name and task-list views without casting. Both inflate overloads end in bind, which looks up
 * each child by resource id in a fixed order and passes every found view to the constructor in one
 * call. If any lookup fails, bind throws a NullPointerException naming the first id that was
 * missing, and no binding object is created. The instance holds no state beyond the final view
 * references, which are set once in the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.task.widget.EarnPointView;
import com.jalvilia.widget.RoundImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all fields are public
 * final and are filled only by the constructor.
 */
public final class ItemTaskcenterShiwanTaskLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EarnPointView earnPointView;

  @NonNull
  public final RoundImageView rivUserPhotoOne;

  @NonNull
  public final RoundImageView rivUserPhotoThere;

  @NonNull
  public final RoundImageView rivUserPhotoTwo;

  @NonNull
  public final RelativeLayout rlPhotoOne;

  @NonNull
  public final RelativeLayout rlPhotoThere;

  @NonNull
  public final RelativeLayout rlPhotoTwo;

  @NonNull
  public final RelativeLayout rlRankBottom;

  @NonNull
  public final RelativeLayout rlRankOne;

  @NonNull
  public final RelativeLayout rlRankThere;

  @NonNull
  public final RelativeLayout rlRankTop;

  @NonNull
  public final RelativeLayout rlRankTwo;

  @NonNull
  public final RelativeLayout rlShiwanContent;

  @NonNull
  public final RelativeLayout rlShiwanRank;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  @NonNull
  public final RecyclerView rvShiwanTask;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMin;

  @NonNull
  public final TextView tvCountdownSec;

  @NonNull
  public final TextView tvEndTiemTip;

  @NonNull
  public final TextView tvGoldOne;

  @NonNull
  public final TextView tvGoldThere;

  @NonNull
  public final TextView tvGoldTwo;

  @NonNull
  public final AppCompatTextView tvNameOne;

  @NonNull
  public final AppCompatTextView tvNameThere;

  @NonNull
  public final AppCompatTextView tvNameTwo;

  @NonNull
  public final AppCompatTextView tvRankInfo;

  @NonNull
  public final AppCompatTextView tvRankName;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final TextView tvShiwanTitle;

  public ItemTaskcenterShiwanTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EarnPointView earnPointView, @NonNull RoundImageView rivUserPhotoOne,
      @NonNull RoundImageView rivUserPhotoThere, @NonNull RoundImageView rivUserPhotoTwo,
      @NonNull RelativeLayout rlPhotoOne, @NonNull RelativeLayout rlPhotoThere,
      @NonNull RelativeLayout rlPhotoTwo, @NonNull RelativeLayout rlRankBottom,
      @NonNull RelativeLayout rlRankOne, @NonNull RelativeLayout rlRankThere,
      @NonNull RelativeLayout rlRankTop, @NonNull RelativeLayout rlRankTwo,
      @NonNull RelativeLayout rlShiwanContent, @NonNull RelativeLayout rlShiwanRank,
      @NonNull RelativeLayout rlTaskItemTop, @NonNull RecyclerView rvShiwanTask,
      @NonNull TextView tvCountdownDay, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMin, @NonNull TextView tvCountdownSec,
      @NonNull TextView tvEndTiemTip, @NonNull TextView tvGoldOne, @NonNull TextView tvGoldThere,
      @NonNull TextView tvGoldTwo, @NonNull AppCompatTextView tvNameOne,
      @NonNull AppCompatTextView tvNameThere, @NonNull AppCompatTextView tvNameTwo,
      @NonNull AppCompatTextView tvRankInfo, @NonNull AppCompatTextView tvRankName,
      @NonNull AppCompatTextView tvRule, @NonNull TextView tvShiwanTitle) {
    this.rootView = rootView;
    this.earnPointView = earnPointView;
    this.rivUserPhotoOne = rivUserPhotoOne;
    this.rivUserPhotoThere = rivUserPhotoThere;
    this.rivUserPhotoTwo = rivUserPhotoTwo;
    this.rlPhotoOne = rlPhotoOne;
    this.rlPhotoThere = rlPhotoThere;
    this.rlPhotoTwo = rlPhotoTwo;
    this.rlRankBottom = rlRankBottom;
    this.rlRankOne = rlRankOne;
    this.rlRankThere = rlRankThere;
    this.rlRankTop = rlRankTop;
    this.rlRankTwo = rlRankTwo;
    this.rlShiwanContent = rlShiwanContent;
    this.rlShiwanRank = rlShiwanRank;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rvShiwanTask = rvShiwanTask;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMin = tvCountdownMin;
    this.tvCountdownSec = tvCountdownSec;
    this.tvEndTiemTip = tvEndTiemTip;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThere = tvGoldThere;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThere = tvNameThere;
    this.tvNameTwo = tvNameTwo;
    this.tvRankInfo = tvRankInfo;
    this.tvRankName = tvRankName;
    this.tvRule = tvRule;
    this.tvShiwanTitle = tvShiwanTitle;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot resolve the
   * root element's layout parameters against any container.
   */
  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root's layout params are
    // built for the parent's type while insertion is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_taskcenter_shiwan_task_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already attached to the parent.
    return bind(root);
  }

  /**
   * Can be called on any view inflated from the same layout resource; the order of the lookups
   * below decides which id is reported when several views are absent.
   */
  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and is named in the error.
    int id;
    // The labeled block ends in the only return; any break skips it and falls through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.earnPointView;
      // findChildViewById searches the descendants of rootView but not rootView itself, so views
      // nested inside the rank or photo containers are still found.
      EarnPointView earnPointView = ViewBindings.findChildViewById(rootView, id);
      if (earnPointView == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_one;
      RoundImageView rivUserPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhotoOne == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_there;
      RoundImageView rivUserPhotoThere = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhotoThere == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_two;
      RoundImageView rivUserPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhotoTwo == null) {
        break missingId;
      }

      id = R.id.rl_photo_one;
      RelativeLayout rlPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoOne == null) {
        break missingId;
      }

      id = R.id.rl_photo_there;
      RelativeLayout rlPhotoThere = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoThere == null) {
        break missingId;
      }

      id = R.id.rl_photo_two;
      RelativeLayout rlPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwo == null) {
        break missingId;
      }

      id = R.id.rl_rank_bottom;
      RelativeLayout rlRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRankBottom == null) {
        break missingId;
      }

      id = R.id.rl_rank_one;
      RelativeLayout rlRankOne = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOne == null) {
        break missingId;
      }

      id = R.id.rl_rank_there;
      RelativeLayout rlRankThere = ViewBindings.findChildViewById(rootView, id);
      if (rlRankThere == null) {
        break missingId;
      }

      id = R.id.rl_rank_top;
      RelativeLayout rlRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTop == null) {
        break missingId;
      }

      id = R.id.rl_rank_two;
      RelativeLayout rlRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTwo == null) {
        break missingId;
      }

      id = R.id.rl_shiwan_content;
      RelativeLayout rlShiwanContent = ViewBindings.findChildViewById(rootView, id);
      if (rlShiwanContent == null) {
        break missingId;
      }

      id = R.id.rl_shiwan_rank;
      RelativeLayout rlShiwanRank = ViewBindings.findChildViewById(rootView, id);
      if (rlShiwanRank == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rv_shiwan_task;
      RecyclerView rvShiwanTask = ViewBindings.findChildViewById(rootView, id);
      if (rvShiwanTask == null) {
        break missingId;
      }

      // If tv_countdown_day and tv_rule are both absent, the break here fires first, so the error
      // names tv_countdown_day and the later lookups never run.
      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_min;
      TextView tvCountdownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMin == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sec;
      TextView tvCountdownSec = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSec == null) {
        break missingId;
      }

      id = R.id.tv_end_tiem_tip;
      TextView tvEndTiemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTiemTip == null) {
        break missingId;
      }

      id = R.id.tv_gold_one;
      TextView tvGoldOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOne == null) {
        break missingId;
      }

      id = R.id.tv_gold_there;
      TextView tvGoldThere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThere == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      TextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      AppCompatTextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_there;
      AppCompatTextView tvNameThere = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThere == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      AppCompatTextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      AppCompatTextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      AppCompatTextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_shiwan_title;
      TextView tvShiwanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiwanTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException here, after all thirty-one lookups have succeeded.
      return new ItemTaskcenterShiwanTaskLayoutBinding((RelativeLayout) rootView, earnPointView,
          rivUserPhotoOne, rivUserPhotoThere, rivUserPhotoTwo, rlPhotoOne, rlPhotoThere, rlPhotoTwo,
          rlRankBottom, rlRankOne, rlRankThere, rlRankTop, rlRankTwo, rlShiwanContent, rlShiwanRank,
          rlTaskItemTop, rvShiwanTask, tvCountdownDay, tvCountdownHour, tvCountdownMin,
          tvCountdownSec, tvEndTiemTip, tvGoldOne, tvGoldThere, tvGoldTwo, tvNameOne, tvNameThere,
          tvNameTwo, tvRankInfo, tvRankName, tvRule, tvShiwanTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // identifies the view by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
