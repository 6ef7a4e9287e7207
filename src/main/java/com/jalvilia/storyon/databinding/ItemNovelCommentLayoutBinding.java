/*
 * Holds typed references to the views of the novel comment list item, so callers reach each child
 * view through a field instead of looking it up by id. Either inflate overload builds the view
 * tree from the layout resource and passes its root to bind. Bind finds twenty-one required
 * children under that root and hands them, with the root, to the constructor. If any child cannot
 * be found, bind stops with a NullPointerException that names the missing resource, so a binding
 * returned by bind never holds a null view field.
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
import com.xl.ratingbar.MyRatingBar;

public final class ItemNovelCommentLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. Bind fills it by casting the view it is
   * given, so that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorPic;

  @NonNull
  public final LinearLayout authorCommentTop;

  @NonNull
  public final RelativeLayout authorReply;

  @NonNull
  public final TextView authorEditTime;

  @NonNull
  public final TextView authorPenname;

  @NonNull
  public final TextView authorReplyContent;

  @NonNull
  public final TextView authorReplySign;

  @NonNull
  public final View commentBottomLine;

  @NonNull
  public final CircleImageView commentPic;

  @NonNull
  public final FloorView commentFloor;

  @NonNull
  public final LinearLayout commentTop;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentNickname;

  @NonNull
  public final ImageView commentPraise;

  @NonNull
  public final TextView commentPraiseCount;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView commentReportOrDelete;

  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final LinearLayout giveALike;

  @NonNull
  public final TextView goodCount;

  /**
   * The argument order differs from the field order because the views are grouped by type here,
   * and bind passes them in that same grouped order. A reorder on either side must be matched on
   * the other, or two views of one type, such as two TextViews, could land in each other's fields
   * without any compile error.
   */
  public ItemNovelCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorPic, @NonNull CircleImageView commentPic,
      @NonNull FloorView commentFloor, @NonNull ImageView commentPraise,
      @NonNull ImageView commentReportOrDelete, @NonNull LinearLayout authorCommentTop,
      @NonNull LinearLayout commentTop, @NonNull LinearLayout giveALike,
      @NonNull RelativeLayout authorReply, @NonNull RelativeLayout commentLayout,
      @NonNull MyRatingBar starBar, @NonNull TextView authorEditTime,
      @NonNull TextView authorPenname, @NonNull TextView authorReplyContent,
      @NonNull TextView authorReplySign, @NonNull TextView commentContent,
      @NonNull TextView commentNickname, @NonNull TextView commentPraiseCount,
      @NonNull TextView commentTime, @NonNull TextView goodCount,
      @NonNull View commentBottomLine) {
    this.rootView = rootView;
    this.authorPic = authorPic;
    this.authorCommentTop = authorCommentTop;
    this.authorReply = authorReply;
    this.authorEditTime = authorEditTime;
    this.authorPenname = authorPenname;
    this.authorReplyContent = authorReplyContent;
    this.authorReplySign = authorReplySign;
    this.commentBottomLine = commentBottomLine;
    this.commentPic = commentPic;
    this.commentFloor = commentFloor;
    this.commentTop = commentTop;
    this.commentLayout = commentLayout;
    this.commentContent = commentContent;
    this.commentNickname = commentNickname;
    this.commentPraise = commentPraise;
    this.commentPraiseCount = commentPraiseCount;
    this.commentTime = commentTime;
    this.commentReportOrDelete = commentReportOrDelete;
    this.starBar = starBar;
    this.giveALike = giveALike;
    this.goodCount = goodCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root gets layout parameters suited to
    // that parent without being added to it yet.
    View root = inflater.inflate(R.layout.item_novel_comment_layout, parent, false);
    // Attaching happens here only when asked; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and turns the first missing one into an
   * exception. ViewBindings.findChildViewById searches the root's descendants rather than the root
   * itself.
   */
  @NonNull
  public static ItemNovelCommentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every failed lookup breaks out of this block to the error path, and only a complete set of
    // views reaches the return inside it. For example, if the author picture is found but the
    // comment picture is not, id equals R.id.civ_comment_pic at the break and the later lookups
    // never run.
    missingId: {
      // Each step sets id before its lookup. That assignment must stay ahead of the find call, or
      // a failure would report the previous view's id.
      id = R.id.civ_author_pic;
      CircleImageView authorPic = ViewBindings.findChildViewById(rootView, id);
      if (authorPic == null) {
        break missingId;
      }

      id = R.id.civ_comment_pic;
      CircleImageView commentPic = ViewBindings.findChildViewById(rootView, id);
      if (commentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView commentFloor = ViewBindings.findChildViewById(rootView, id);
      if (commentFloor == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView commentPraise = ViewBindings.findChildViewById(rootView, id);
      if (commentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView commentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_author_comment_top;
      LinearLayout authorCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (authorCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout commentTop = ViewBindings.findChildViewById(rootView, id);
      if (commentTop == null) {
        break missingId;
      }

      id = R.id.ll_give_a_like;
      LinearLayout giveALike = ViewBindings.findChildViewById(rootView, id);
      if (giveALike == null) {
        break missingId;
      }

      id = R.id.rl_author_reply;
      RelativeLayout authorReply = ViewBindings.findChildViewById(rootView, id);
      if (authorReply == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.star_bar;
      MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_author_edit_time;
      TextView authorEditTime = ViewBindings.findChildViewById(rootView, id);
      if (authorEditTime == null) {
        break missingId;
      }

      id = R.id.tv_author_penname;
      TextView authorPenname = ViewBindings.findChildViewById(rootView, id);
      if (authorPenname == null) {
        break missingId;
      }

      id = R.id.tv_author_reply_content;
      TextView authorReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (authorReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_author_reply_sign;
      TextView authorReplySign = ViewBindings.findChildViewById(rootView, id);
      if (authorReplySign == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nikename;
      TextView commentNickname = ViewBindings.findChildViewById(rootView, id);
      if (commentNickname == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView commentPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (commentPraiseCount == null) {
        break missingId;
      }

      // This id is read from com.belsavan.easyad.R, not the app's R. The lookup finds the time text
      // only while that value equals the id the layout gives the view.
      id = com.belsavan.easyad.R.id.tv_comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.tv_goodCount;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View commentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLine == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the passed view is another
      // type, and this is reached only after every child lookup has succeeded.
      return new ItemNovelCommentLayoutBinding((RelativeLayout) rootView, authorPic,
          commentPic, commentFloor, commentPraise, commentReportOrDelete, authorCommentTop,
          commentTop, giveALike, authorReply, commentLayout, starBar, authorEditTime,
          authorPenname, authorReplyContent, authorReplySign, commentContent, commentNickname,
          commentPraiseCount, commentTime, goodCount, commentBottomLine);
    }
    // Turns the failing id into its full resource name for the message. This runs only after a
    // break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
