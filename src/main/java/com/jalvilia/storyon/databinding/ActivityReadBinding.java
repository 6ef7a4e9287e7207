/*
 * Holds typed references to every view of the activity_read layout that the reader screen code
 * touches, including two nested bindings for the top bar and the bottom menu. The static factories
 * either inflate activity_read or bind to a view already inflated from it, each through a
 * ViewDataBinding base helper. The overloads without a component fill in DataBindingUtil's default
 * one. The constructor stores the views it receives and does nothing else; locating them is the
 * subclass's job.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.jalvilia.page.read.BackGroundView;
import com.jalvilia.page.read.FontSettingMenu;
import com.jalvilia.page.read.view.HorizonViewPager;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.RoundImageView;

public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final BackGroundView bgdView;

  /**
   * Held as a RecyclerView; the HorizonViewPager in the next field is a separate view of the same
   * layout, and both references are set together.
   */
  @NonNull
  public final RecyclerView bookViewPager;

  @NonNull
  public final HorizonViewPager bookViewPagerHorizontal;

  @NonNull
  public final View bottomVwNavigationBar;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final AppCompatImageView cursorLeft;

  @NonNull
  public final AppCompatImageView cursorRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout frGuide;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivCoins2;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivIndic;

  @NonNull
  public final ImageView ivMenuPx;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ReaderMenuBottomLayoutBinding llBottomMenu;

  @NonNull
  public final RelativeLayout llIndicTips;

  @NonNull
  public final LinearLayout llLeftMenu;

  @NonNull
  public final RelativeLayout llReadPvContent;

  @NonNull
  public final ProgressBar progressBarTask;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final LinearLayout llMainContent;

  /**
   * DrawerLayout that the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FontSettingMenu readFontSettingMenu;

  @NonNull
  public final LinearLayout llRootContainer;

  /**
   * Nested binding for the top bar's included layout, following the same null rule as
   * llBottomMenu.
   */
  @NonNull
  public final ReaderTopBarLayoutBinding readerTopBarLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlGuide2;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final RelativeLayout rlReadReward;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView tvAnimationPoint;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPointTotal;

  @NonNull
  public final TextView tvReadMinuteTips;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vEasyAd;

  @NonNull
  public final AdSupportCreationView viewSupportCreation;

  /**
   * The argument order must match the subclass call exactly. Many parameters share a type (eight
   * RelativeLayouts, five TextViews, five ImageViews, four plain Views), so swapping two of them
   * still compiles but stores the wrong views.
   */
  public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackGroundView bgdView, RecyclerView bookViewPager, HorizonViewPager bookViewPagerHorizontal,
      View bottomVwNavigationBar, CircularProgressBar circularProgressBar,
      AppCompatImageView cursorLeft, AppCompatImageView cursorRight, FrameLayout flContent,
      FrameLayout frGuide, ImageView ivBox, ImageView ivCoins2, RoundImageView ivImg,
      ImageView ivIndic, ImageView ivMenuPx, RelativeLayout layoutRight, LinearLayout llAdView,
      ReaderMenuBottomLayoutBinding llBottomMenu, RelativeLayout llIndicTips,
      LinearLayout llLeftMenu, RelativeLayout llReadPvContent, ProgressBar progressBarTask,
      RecyclerView rcMenu, LinearLayout llMainContent, DrawerLayout drawerLayout,
      FontSettingMenu readFontSettingMenu, LinearLayout llRootContainer,
      ReaderTopBarLayoutBinding readerTopBarLayout, RelativeLayout rlContainer,
      RelativeLayout rlContent, RelativeLayout rlGuide, RelativeLayout rlGuide2,
      RelativeLayout rlRead, RelativeLayout rlReadReward, ImageView shadowView,
      TextView tvAnimationPoint, TextView tvBookName, TextView tvPointTotal,
      TextView tvReadMinuteTips, TextView tvMenu, View vBottom, View vTop, View vEasyAd,
      AdSupportCreationView viewSupportCreation) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgdView = bgdView;
    this.bookViewPager = bookViewPager;
    this.bookViewPagerHorizontal = bookViewPagerHorizontal;
    this.bottomVwNavigationBar = bottomVwNavigationBar;
    this.circularProgressBar = circularProgressBar;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flContent = flContent;
    this.frGuide = frGuide;
    this.ivBox = ivBox;
    this.ivCoins2 = ivCoins2;
    this.ivImg = ivImg;
    this.ivIndic = ivIndic;
    this.ivMenuPx = ivMenuPx;
    this.layoutRight = layoutRight;
    this.llAdView = llAdView;
    this.llBottomMenu = llBottomMenu;
    this.llIndicTips = llIndicTips;
    this.llLeftMenu = llLeftMenu;
    this.llReadPvContent = llReadPvContent;
    this.progressBarTask = progressBarTask;
    this.rcMenu = rcMenu;
    this.llMainContent = llMainContent;
    this.drawerLayout = drawerLayout;
    this.readFontSettingMenu = readFontSettingMenu;
    this.llRootContainer = llRootContainer;
    this.readerTopBarLayout = readerTopBarLayout;
    this.rlContainer = rlContainer;
    this.rlContent = rlContent;
    this.rlGuide = rlGuide;
    this.rlGuide2 = rlGuide2;
    this.rlRead = rlRead;
    this.rlReadReward = rlReadReward;
    this.shadowView = shadowView;
    this.tvAnimationPoint = tvAnimationPoint;
    this.tvBookName = tvBookName;
    this.tvPointTotal = tvPointTotal;
    this.tvReadMinuteTips = tvReadMinuteTips;
    this.tvMenu = tvMenu;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vEasyAd = vEasyAd;
    this.viewSupportCreation = viewSupportCreation;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true, the inflated tree
    // is added to root before the binding is returned.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.activity_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, com.novel.jalvilia.R.layout.activity_read, null, false, component);
  }

  public static ActivityReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, assuming the view was inflated from activity_read.
    return (ActivityReadBinding)bind(component, view, com.novel.jalvilia.R.layout.activity_read);
  }
}
