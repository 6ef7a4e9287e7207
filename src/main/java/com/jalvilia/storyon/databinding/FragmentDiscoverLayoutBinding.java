/*
 * Holds typed references to the views of the discover screen layout, plus one bound model value, a
 * QueryNovelTagResponse. The static inflate and bind methods either inflate
 * R.layout.fragment_discover_layout or attach to a view already inflated from it, and return the
 * concrete subclass the data binding library picks for that layout. Overloads without a component
 * argument forward to the component-taking ones with DataBindingUtil.getDefaultComponent(). A new
 * tag response goes through the abstract setTagResponse, and getTagResponse reads the stored field
 * back.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.novel.jalvilia.R;
import com.jalvilia.page.search.entity.QueryNovelTagResponse;
import com.jalvilia.widget.BannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDiscoverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final StateLayout slRoot;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Last tag response stored for this binding; null until one is set, and getTagResponse returns
   * it unchanged.
   */
  public QueryNovelTagResponse mTagResponse;

  /**
   * Views arrive positionally and two are stored under other names, vBannerLine as bannerLine and
   * vp2 as viewPager, so a caller must pass them in exactly this order.
   */
  public FragmentDiscoverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerView bannerView, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout headLayout, ImageView imageView, LinearLayout llType, MagicIndicator magicIndicator,
      RelativeLayout rlSearch, CoordinatorLayout rootLayout, StateLayout slRoot, TextView searchHint,
      View vBannerLine, View vLine, ViewPager2 vp2) {
    // _localFieldCount sizes the base class's set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.imageView = imageView;
    this.llType = llType;
    this.magicIndicator = magicIndicator;
    this.rlSearch = rlSearch;
    this.rootLayout = rootLayout;
    this.slRoot = slRoot;
    this.searchHint = searchHint;
    this.bannerLine = vBannerLine;
    this.vLine = vLine;
    this.viewPager = vp2;
  }

  public abstract void setTagResponse(@Nullable QueryNovelTagResponse tagResponse);

  @Nullable
  public QueryNovelTagResponse getTagResponse() {
    return mTagResponse;
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentDiscoverLayoutBinding>inflateInternal(inflater, R.layout.fragment_discover_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no container layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<FragmentDiscoverLayoutBinding>inflateInternal(inflater, R.layout.fragment_discover_layout, null, false, component);
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_discover_layout inflation; the base bind builds the
    // binding for that layout id and the cast narrows it.
    return (FragmentDiscoverLayoutBinding)bind(component, view, R.layout.fragment_discover_layout);
  }
}
