/*
 * Provides a typed handle for the hot-comment list item layout: one public final field for each
 * view the layout exposes, the bound HotComment, and static factories that inflate or attach the
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_hot_comment_layout. Every bind overload goes through ViewDataBinding.bind with the
 * same layout id. ItemHotCommentLayoutBindingImpl fills these fields from the mapped view array
 * and writes the comment's values into them. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.FloorView;
import com.jalvilia.widget.RoundImageView;

public abstract class ItemHotCommentLayoutBinding extends ViewDataBinding {
  /**
   * Commenter photo; the Impl loads hotComment.getPhoto() into it through BindingHelper.loadImage.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * bookPic1 and bookPic2 both receive the same getCommendPic() string, so a change to that image
   * source has to be made in both bindings.
   */
  @NonNull
  public final CircleImageView bookPic1;

  @NonNull
  public final CircleImageView bookPic2;

  /**
   * Top-level view of the item; the Impl takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ExposureLayout chapterComment;

  /**
   * chapterCommentFloor (id fv_chapter_comment) and commentFloor (id fv_comment) are only looked
   * up by id; nothing in the binding sets a value on them.
   */
  @NonNull
  public final FloorView chapterCommentFloor;

  @NonNull
  public final FloorView commentFloor;

  /**
   * coverPic1 and coverPic2 both receive getNovelPhoto().
   */
  @NonNull
  public final RoundImageView coverPic1;

  @NonNull
  public final RoundImageView coverPic2;

  /**
   * ivChapterGiveALike and ivGiveALike are given the same Drawable, which isPick chooses.
   */
  @NonNull
  public final ImageView ivChapterGiveALike;

  /**
   * ivChapterReportOrDelete and ivReportOrDelete are only looked up by id; the binding sets
   * neither an image nor a listener on them.
   */
  @NonNull
  public final ImageView ivChapterReportOrDelete;

  @NonNull
  public final ImageView ivGiveALike;

  @NonNull
  public final ImageView ivReportOrDelete;

  /**
   * The LinearLayout fields are id-only containers; executeBindings writes nothing to them.
   */
  @NonNull
  public final LinearLayout llAuthorCommentTop;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llChapterBookInfo;

  @NonNull
  public final LinearLayout llChapterCommentTop;

  @NonNull
  public final LinearLayout llChapterGiveALike;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  /**
   * Shown only when getAuthonIsReply() returns exactly 1; any other value hides it.
   */
  @NonNull
  public final RelativeLayout newHot;

  /**
   * novel is shown only when commentType equals "novel", and paragraphLayout only when it equals
   * "novel_paragraph"; any other value, including null, hides both.
   */
  @NonNull
  public final RelativeLayout novel;

  @NonNull
  public final RelativeLayout paragraphLayout;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView storyBy;

  @NonNull
  public final TextView storyContent;

  /**
   * text1 is the view with id tv_author_reply_sign; no value is bound to it.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * tvChapterPraise (id tv_chapter_comment_praise_count) is id-only; the praise count is written
   * to tvPraise and userComment instead.
   */
  @NonNull
  public final TextView tvChapterPraise;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContentChapter;

  /**
   * tvPraise and userComment both show String.valueOf(getPickNum()). They are visible only when
   * the count is above 0, and their text color follows isPick.
   */
  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTitleBook;

  /**
   * tvTitleChapter gets getCommendContent() like textContent. tvUserName gets the comment time
   * like tvCommentTime, and userName gets the novel name like tvTitleBook.
   */
  @NonNull
  public final TextView tvTitleChapter;

  @NonNull
  public final TextView tvTitleDescribe;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final TextView userName;

  /**
   * Read by executeBindings. Assign it through setHotComment: writing the field directly sets no
   * dirty bit, so the views keep their old values until some other rebind happens.
   */
  public HotComment mHotComment;

  /**
   * Parameters are stored in the order they arrive. The Impl's call must list its casts in exactly
   * this order, because a swap would put the wrong view in a field or fail a cast.
   */
  public ItemHotCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleImageView bookPic1, CircleImageView bookPic2,
      ExposureLayout chapterComment, FloorView chapterCommentFloor, FloorView commentFloor,
      RoundImageView coverPic1, RoundImageView coverPic2, ImageView ivChapterGiveALike,
      ImageView ivChapterReportOrDelete, ImageView ivGiveALike, ImageView ivReportOrDelete,
      LinearLayout llAuthorCommentTop, LinearLayout llBookInfo, LinearLayout llChapter,
      LinearLayout llChapterBookInfo, LinearLayout llChapterCommentTop,
      LinearLayout llChapterGiveALike, LinearLayout llCommentTop, LinearLayout llGiveALike,
      RelativeLayout newHot, RelativeLayout novel, RelativeLayout paragraphLayout,
      TextView replyTime, TextView storyBy, TextView storyContent, TextView text1,
      TextView textContent, TextView textTitle,
      TextView tvChapterPraise, TextView tvCommentTime, TextView tvContentChapter,
      TextView tvPraise, TextView tvTitleBook, TextView tvTitleChapter, TextView tvTitleDescribe,
      TextView tvUserName, TextView userComment, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bookPic1 = bookPic1;
    this.bookPic2 = bookPic2;
    this.chapterComment = chapterComment;
    this.chapterCommentFloor = chapterCommentFloor;
    this.commentFloor = commentFloor;
    this.coverPic1 = coverPic1;
    this.coverPic2 = coverPic2;
    this.ivChapterGiveALike = ivChapterGiveALike;
    this.ivChapterReportOrDelete = ivChapterReportOrDelete;
    this.ivGiveALike = ivGiveALike;
    this.ivReportOrDelete = ivReportOrDelete;
    this.llAuthorCommentTop = llAuthorCommentTop;
    this.llBookInfo = llBookInfo;
    this.llChapter = llChapter;
    this.llChapterBookInfo = llChapterBookInfo;
    this.llChapterCommentTop = llChapterCommentTop;
    this.llChapterGiveALike = llChapterGiveALike;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.newHot = newHot;
    this.novel = novel;
    this.paragraphLayout = paragraphLayout;
    this.replyTime = replyTime;
    this.storyBy = storyBy;
    this.storyContent = storyContent;
    this.text1 = text1;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.tvChapterPraise = tvChapterPraise;
    this.tvCommentTime = tvCommentTime;
    this.tvContentChapter = tvContentChapter;
    this.tvPraise = tvPraise;
    this.tvTitleBook = tvTitleBook;
    this.tvTitleChapter = tvTitleChapter;
    this.tvTitleDescribe = tvTitleDescribe;
    this.tvUserName = tvUserName;
    this.userComment = userComment;
    this.userName = userName;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, null, false, component);
  }

  /**
   * Use for a view already inflated from item_hot_comment_layout, for example one created without
   * this class.
   */
  public static ItemHotCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotCommentLayoutBinding)bind(component, view, R.layout.item_hot_comment_layout);
  }
}
