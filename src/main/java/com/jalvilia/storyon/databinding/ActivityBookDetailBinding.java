/*
 * Gives typed, final access to the views of the activity_book_detail layout, plus a holder for the
 * book name value, on top of the AndroidX ViewDataBinding base. Callers start from the static
 * inflate and bind methods. Each one picks a binding component, using the default one when none is
 * passed, and lets ViewDataBinding inflate or look up the layout by R.layout.activity_book_detail.
 * Each returns the concrete subclass typed as this class. That subclass collects the views and
 * passes them to the constructor, which only stores them, and the final fields keep those views
 * for the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.InnerTag;
import com.example.mvvm.widget.ResizableImageView;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.xl.ratingbar.MyRatingBar;

/**
 * Abstract so that inflate and bind can return the concrete subclass; callers keep this type and
 * reach views through the public fields instead of looking them up by id.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ResizableImageView ivBg;

  @NonNull
  public final RoundImageView ivBookPhoto;

  @NonNull
  public final ImageView ivDownloadBt;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownloadTop;

  @NonNull
  public final LinearLayout llDpAddBookShelf;

  @NonNull
  public final LinearLayout llGuessULike;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNovelMenu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShuping;

  @NonNull
  public final LinearLayout llToShuping;

  /**
   * Typed RelativeLayout, like rootLayout and the rl fields; the subclass casts its slot to
   * exactly this type, so a different view class in the layout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llread;

  @NonNull
  public final InnerTag outTagView;

  /**
   * Root view of the layout; the subclass reads it from slot 0 and clears its tag before storing
   * the binding on it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGuessULike;

  @NonNull
  public final RecyclerView rvShuping;

  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final NestedScrollView svDpContent;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvBookWordsNum;

  @NonNull
  public final TextView tvCommentState;

  @NonNull
  public final ExpandTextView tvDescription;

  @NonNull
  public final TextView tvDpAddBookShelf;

  @NonNull
  public final TextView tvGiveReward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointEmpty;

  @NonNull
  public final TextView tvPointFen;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShupingCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvnewchaper;

  /**
   * Book name value as last stored by the subclass's setBookName; it starts null and no view in
   * this binding is written from it.
   */
  public String mBookName;

  /**
   * Takes the views in the same order as the fields are declared, and the subclass must pass them
   * in exactly that order, so adding a view means adding a field, a parameter and an argument at
   * matching positions.
   */
  public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout exposureLayout, ImageView ivBack, ResizableImageView ivBg,
      RoundImageView ivBookPhoto, ImageView ivDownloadBt, ImageView ivMore, ImageView ivReward,
      ImageView ivShare, ImageView ivTopMore, LinearLayout llBack, LinearLayout llBottom,
      LinearLayout llDownloadTop, LinearLayout llDpAddBookShelf, LinearLayout llGuessULike,
      LinearLayout llMore, LinearLayout llNovelMenu, LinearLayout llPrice, LinearLayout llShare,
      LinearLayout llShuping, LinearLayout llToShuping, RelativeLayout llTop, LinearLayout llread,
      InnerTag outTagView, RelativeLayout rootLayout, RelativeLayout rlMore,
      RelativeLayout rlReward, RelativeLayout rlTitle, RecyclerView rvGuessULike,
      RecyclerView rvShuping, MyRatingBar starBar, NestedScrollView svDpContent,
      TextView tvBookAuthor, TextView tvBookName, TextView tvBookStatus, TextView tvBookWordsNum,
      TextView tvCommentState, ExpandTextView tvDescription, TextView tvDpAddBookShelf,
      TextView tvGiveReward, TextView tvName, TextView tvPoint, TextView tvPointEmpty,
      TextView tvPointFen, TextView tvPointNumber, TextView tvPrice, TextView tvPrice2,
      TextView tvRead, TextView tvShupingCounter, TextView tvTitle, TextView tvnewchaper) {
    // _localFieldCount tells the base how many observable fields the binding can watch; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as given; no null check happens here, whatever the @NonNull marks say.
    this.exposureLayout = exposureLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBookPhoto = ivBookPhoto;
    this.ivDownloadBt = ivDownloadBt;
    this.ivMore = ivMore;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivTopMore = ivTopMore;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llDownloadTop = llDownloadTop;
    this.llDpAddBookShelf = llDpAddBookShelf;
    this.llGuessULike = llGuessULike;
    this.llMore = llMore;
    this.llNovelMenu = llNovelMenu;
    this.llPrice = llPrice;
    this.llShare = llShare;
    this.llShuping = llShuping;
    this.llToShuping = llToShuping;
    this.llTop = llTop;
    this.llread = llread;
    this.outTagView = outTagView;
    this.rootLayout = rootLayout;
    this.rlMore = rlMore;
    this.rlReward = rlReward;
    this.rlTitle = rlTitle;
    this.rvGuessULike = rvGuessULike;
    this.rvShuping = rvShuping;
    this.starBar = starBar;
    this.svDpContent = svDpContent;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvBookWordsNum = tvBookWordsNum;
    this.tvCommentState = tvCommentState;
    this.tvDescription = tvDescription;
    this.tvDpAddBookShelf = tvDpAddBookShelf;
    this.tvGiveReward = tvGiveReward;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointEmpty = tvPointEmpty;
    this.tvPointFen = tvPointFen;
    this.tvPointNumber = tvPointNumber;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRead = tvRead;
    this.tvShupingCounter = tvShupingCounter;
    this.tvTitle = tvTitle;
    this.tvnewchaper = tvnewchaper;
  }

  /**
   * Convenience form with the default component from DataBindingUtil, which is null unless one was
   * installed with setDefaultComponent.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller attaches getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which inflates
   * R.layout.activity_book_detail and returns the binding made for its root.
   */
  public static ActivityBookDetailBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, _bindingComponent);
  }

  /**
   * Main inflation path: when attachToRoot is true the new view is added to root, otherwise root
   * only supplies layout params; the layout id is fixed, so the result is always this layout's
   * binding.
   */
  public static ActivityBookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding.bind for the binding of view under this layout's id and casts it; the
   * cast throws ClassCastException if the result is a different binding type.
   */
  public static ActivityBookDetailBinding bind(View view, Object _bindingComponent) {
    return (ActivityBookDetailBinding)bind(_bindingComponent, view, R.layout.activity_book_detail);
  }
}
