/*
 * Declares the typed view references of the fragment_me layout and its static inflate and bind
 * factories. The constructor receives every view from the concrete subclass in a fixed parameter
 * order and stores each in a final field, with titleBar as a nested binding of an included title
 * bar. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward, so every path reaches ViewDataBinding with R.layout.fragment_me. The fields cover an
 * avatar, six icons, nine section layouts (the fourth stored as mrecContainer), nine labels, a
 * refresh layout, a list, a ticker and a vertical announcement text.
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
import com.jalvilia.widget.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.robinhood.ticker.TickerView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Public and mutable; nothing in this class reads it.
   */
  public String bindingText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  /**
   * Holds the layout passed as the llSection4 argument. There is no llSection4 field, so code that
   * reaches the fourth section uses this name.
   */
  @NonNull
  public final LinearLayout mrecContainer;

  @NonNull
  public final LinearLayout llSection5;

  @NonNull
  public final LinearLayout llSection6;

  @NonNull
  public final LinearLayout llSection7;

  @NonNull
  public final LinearLayout llSection8;

  @NonNull
  public final LinearLayout llSection9;

  /**
   * Refresh container from com.drake.brv; no refresh or load callback is set in this class.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * TickerView animates changes between displayed values; this class only holds the reference.
   */
  @NonNull
  public final TickerView tickerView;

  /**
   * Nested binding of the included title bar; its own child views are reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * Nothing here sets the text or timing of this vertically scrolling text view; only the
   * reference is kept.
   */
  @NonNull
  public final VerticalTextview vtAnnouncement;

  /**
   * The parameter order is fixed, so a subclass that swaps two views of the same type, such as two
   * ImageViews, still compiles but stores them under the wrong names. Every view is assigned once
   * and the fields are final, so none can be replaced after construction.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, FrameLayout frameLayout, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5, ImageView ivIcon6,
      LinearLayout llSection1, LinearLayout llSection2, LinearLayout llSection3,
      LinearLayout llSection4, LinearLayout llSection5, LinearLayout llSection6,
      LinearLayout llSection7, LinearLayout llSection8, LinearLayout llSection9,
      PageRefreshLayout refreshLayout, RecyclerView rvList, RelativeLayout rlContent,
      TickerView tickerView, UicompTitleBarWhiteBgHomeBinding titleBar, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, VerticalTextview vtAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.frameLayout = frameLayout;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    // The parameter and field names differ here; the fourth section layout is stored as
    // mrecContainer.
    this.mrecContainer = llSection4;
    this.llSection5 = llSection5;
    this.llSection6 = llSection6;
    this.llSection7 = llSection7;
    this.llSection8 = llSection8;
    this.llSection9 = llSection9;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rlContent = rlContent;
    this.tickerView = tickerView;
    this.titleBar = titleBar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.vtAnnouncement = vtAnnouncement;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent whatever component is given.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_me, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast expects it to be a subclass of this one.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
