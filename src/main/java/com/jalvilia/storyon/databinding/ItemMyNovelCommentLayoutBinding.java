/*
 * Declares the typed data-binding class for a novel-comment item, exposing twenty-three views plus
 * one layout variable, mNovelComment. The class is abstract. Its static inflate and bind methods
 * go through ViewDataBinding, which builds the concrete generated subclass for the layout id.
 * Every overload without a component argument fills in DataBindingUtil.getDefaultComponent().
 * Views are received already resolved by the subclass, so this class only stores them.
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
import com.jalvilia.page.myComment.entity.MyNovelComment;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public abstract class ItemMyNovelCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAuthorPic;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llAuthorCommentTop;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlAuthorReply;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final TextView tvAuthorEditTime;

  @NonNull
  public final TextView tvAuthorPenname;

  @NonNull
  public final TextView tvAuthorReplyContent;

  @NonNull
  public final TextView tvAuthorReplySign;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNikename;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Holds the novelComment layout variable. It is written by the generated subclass's setter
   * rather than by this class.
   */
  public MyNovelComment mNovelComment;

  /**
   * _localFieldCount is passed through to ViewDataBinding, telling it how many observable fields
   * this binding tracks. The view parameters arrive already cast by the subclass, in this fixed
   * order.
   */
  public ItemMyNovelCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAuthorPic, CircleImageView civCommentPic, RoundImageView ivBook,
      ImageView ivCommentPraise, ImageView ivCommentReportOrDelete,
      LinearLayout llAuthorCommentTop, LinearLayout llBookInfo, LinearLayout llCommentTop,
      LinearLayout llGiveALike, RelativeLayout rlAuthorReply, RelativeLayout rlComment,
      MyRatingBar starBar, TextView tvAuthorEditTime, TextView tvAuthorPenname,
      TextView tvAuthorReplyContent, TextView tvAuthorReplySign, TextView tvCommentContent,
      TextView tvCommentNikename, TextView tvCommentPraiseCount, TextView tvCommentTime,
      TextView tvGoodCount, TextView tvNovelName, View vCommentBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAuthorPic = civAuthorPic;
    this.civCommentPic = civCommentPic;
    this.ivBook = ivBook;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llAuthorCommentTop = llAuthorCommentTop;
    this.llBookInfo = llBookInfo;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlAuthorReply = rlAuthorReply;
    this.rlComment = rlComment;
    this.starBar = starBar;
    this.tvAuthorEditTime = tvAuthorEditTime;
    this.tvAuthorPenname = tvAuthorPenname;
    this.tvAuthorReplyContent = tvAuthorReplyContent;
    this.tvAuthorReplySign = tvAuthorReplySign;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNikename = tvCommentNikename;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.tvNovelName = tvNovelName;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form resolves the default component and then uses the component overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery, so the result is the
    // generated subclass for this layout id, typed as this class.
    return ViewDataBinding.<ItemMyNovelCommentLayoutBinding>inflateInternal(inflater, R.layout.item_my_novel_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<ItemMyNovelCommentLayoutBinding>inflateInternal(inflater, R.layout.item_my_novel_comment_layout, null, false, component);
  }

  public static ItemMyNovelCommentLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyNovelCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method picks the generated class by layout id. The cast relies on that class
    // extending this one.
    return (ItemMyNovelCommentLayoutBinding)bind(component, view, R.layout.item_my_novel_comment_layout);
  }
}
