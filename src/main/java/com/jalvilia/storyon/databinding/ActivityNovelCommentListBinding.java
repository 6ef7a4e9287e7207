/*
 * Exposes the 23 views of the novel comment-list layout as typed final fields, among them a
 * RecyclerView, a PageRefreshLayout, a rating bar, an avatar image and a block of score and author
 * TextViews. It supplies inflate and bind overloads that all end in ViewDataBinding with the same
 * layout resource. The overloads lacking a component argument substitute DataBindingUtil's default
 * component. mAuthor is the layout's single variable, set only through the subclass setter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public abstract class ActivityNovelCommentListBinding extends ViewDataBinding {

  /**
   * Stays null until the subclass setter assigns it.
   */
  public String mAuthor;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final FrameLayout videoListContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ImageView; it is filled from the helpImage constructor argument.
   */
  @NonNull
  public final ImageView tvCommentRules;

  @NonNull
  public final ImageView ivFollowAdd;

  @NonNull
  public final RoundImageView ivAuthorAvatar;

  /**
   * Filled from the refreshLayout argument; the subclass takes it from slot 21 of the mapped
   * array.
   */
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout llAuthor;

  @NonNull
  public final RelativeLayout llFollow;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Receives the root of the inflated tree, slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvMyComment;

  @NonNull
  public final TextView tvFollow;

  /**
   * Assigned from the fansText argument.
   */
  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAverageScore;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvNovelName;

  /**
   * Parameters map one-to-one onto fields in declaration order, so argument order is the contract
   * with the subclass. For example, bottomText becomes tvAllComments, pointNumberText becomes
   * tvCommentCount, and titleText becomes tvNovelName. Several parameters share a type, so a
   * swapped argument would compile yet wire the wrong view.
   */
  public ActivityNovelCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentList, MyRatingBar ratingBar,
      FrameLayout videoListContainer, ImageView backImage, ImageView helpImage, ImageView icon,
      RoundImageView avatar, PageRefreshLayout refreshLayout, RelativeLayout authorLayout,
      RelativeLayout followLayout, RelativeLayout titleLayout, LinearLayout rootLayout,
      RelativeLayout scoreLayout, TextView bottomText, TextView commentStateText,
      TextView followText, TextView fansText, TextView nameText, TextView pointText,
      TextView pointEmptyText, TextView pointScoreText, TextView pointNumberText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = commentList;
    this.ratingBar = ratingBar;
    this.videoListContainer = videoListContainer;
    this.ivBack = backImage;
    this.tvCommentRules = helpImage;
    this.ivFollowAdd = icon;
    this.ivAuthorAvatar = avatar;
    this.prlRoot = refreshLayout;
    this.llAuthor = authorLayout;
    this.llFollow = followLayout;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
    this.scoreLayout = scoreLayout;
    this.tvAllComments = bottomText;
    this.tvMyComment = commentStateText;
    this.tvFollow = followText;
    this.tvWorks = fansText;
    this.tvAuthorName = nameText;
    this.tvAverageScore = pointText;
    this.tvNoScore = pointEmptyText;
    this.tvScoreUnit = pointScoreText;
    this.tvCommentCount = pointNumberText;
    this.tvNovelName = titleText;
  }

  /**
   * The three-argument form only adds the default component before delegating.
   */
  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, root, attachToRoot, component);
  }

  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, null, false, component);
  }

  public static ActivityNovelCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout rather than inflating a fresh tree.
    return (ActivityNovelCommentListBinding)bind(component, view, R.layout.activity_novel_comment_list);
  }
}
