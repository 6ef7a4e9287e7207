/*
 * Binds a comment item layout whose RelativeLayout root holds eighteen descendant views, including
 * custom CircleImageView, FloorView and RoundImageView widgets. The inflate overloads create the
 * tree and hand it to bind. bind looks up each view by id and stops at the first one missing, then
 * throws with that view's resource name. Success yields a binding whose fields are all non-null
 * and fixed for its lifetime. Every id comes from the app's R class except the comment-time id, so
 * the layout must match both sources.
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
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.FloorView;
import com.jalvilia.widget.RoundImageView;

public final class ItemMyChapterCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvCommentContent;

  /**
   * Filled from the view whose id is tv_comment_nikename. The field name and the id differ, so
   * renaming either one means updating the lookup in bind.
   */
  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPraiseCount;

  /**
   * Taken from the view carrying the comment-time id from the other package's R class, not an id
   * from this app's R.
   */
  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNovelName;

  /**
   * Typed only as View, so callers need a cast before using anything beyond the View API.
   */
  @NonNull
  public final View vCommentBottomLine;

  public ItemMyChapterCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull RoundImageView ivBook, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llBookInfo,
      @NonNull LinearLayout llChapter, @NonNull LinearLayout llCommentTop,
      @NonNull LinearLayout llGiveALike, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvChapterContent, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPraiseCount,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount,
      @NonNull TextView tvNovelName, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivBook = ivBook;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llBookInfo = llBookInfo;
    this.llChapter = llChapter;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlComment = rlComment;
    this.tvChapterContent = tvChapterContent;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.tvNovelName = tvNovelName;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView then attaches the view
    // by hand, so bind receives the item root rather than the parent. attachToParent true with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.item_my_chapter_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Assigning id before each search means that when control leaves the block early, id holds the
    // first missing view. The exception after the block reads it from there.
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_book_info;
      LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_give_a_like;
      LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
      if (llGiveALike == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_chapter_content;
      TextView tvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // The id looked up here is tv_comment_nikename, and the result is stored as tvCommentName.
      id = R.id.tv_comment_nikename;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraiseCount == null) {
        break missingId;
      }

      // This id is read from the com.belsavan.easyad R class, not the app's own. The layout's view
      // must carry that same id value, or this lookup fails.
      id = com.belsavan.easyad.R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_goodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_novelName;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      // vCommentBottomLine is looked up as a plain View, so any view type carrying this id
      // satisfies the check.
      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, or this throws ClassCastException.
      return new ItemMyChapterCommentLayoutBinding((RelativeLayout) rootView, civCommentPic,
          fvComment, ivBook, ivCommentPraise, ivCommentReportOrDelete, llBookInfo, llChapter,
          llCommentTop, llGiveALike, rlComment, tvChapterContent, tvCommentContent, tvCommentName,
          tvCommentPraiseCount, tvCommentTime, tvGoodCount, tvNovelName, vCommentBottomLine);
    }
    // Builds the error from the resource name of the id left by the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
