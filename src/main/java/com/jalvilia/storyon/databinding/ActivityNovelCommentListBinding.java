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

/**
 * Holds final references to the 23 views of activity_novel_comment_list. Field names differ from
 * the view ids, and the pairing is fixed by slot in the Impl constructor.
 */
public abstract class ActivityNovelCommentListBinding extends ViewDataBinding {

  /**
   * Layout variable, written only through setAuthor or setVariable with id 1.
   */
  public String mAuthor;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final FrameLayout videoListContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView commentStateText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointEmptyText;

  @NonNull
  public final TextView pointScoreText;

  @NonNull
  public final TextView pointNumberText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes its parameters in field order. A caller must pass each view in the
   * matching position, because mismatched views of the same type would compile without error.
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
    this.commentList = commentList;
    this.ratingBar = ratingBar;
    this.videoListContainer = videoListContainer;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.icon = icon;
    this.avatar = avatar;
    this.refreshLayout = refreshLayout;
    this.authorLayout = authorLayout;
    this.followLayout = followLayout;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
    this.scoreLayout = scoreLayout;
    this.bottomText = bottomText;
    this.commentStateText = commentStateText;
    this.followText = followText;
    this.fansText = fansText;
    this.nameText = nameText;
    this.pointText = pointText;
    this.pointEmptyText = pointEmptyText;
    this.pointScoreText = pointScoreText;
    this.pointNumberText = pointNumberText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added under root. Otherwise root only supplies
   * layout parameters.
   */
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, root, attachToRoot, component);
  }

  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, null, false, component);
  }

  public static ActivityNovelCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (ActivityNovelCommentListBinding)bind(component, view, R.layout.activity_novel_comment_list);
  }
}
