/*
 * topTitleView is itself a binding for the included title layout, not a view, so the title's own
 * views are reached through it. All three fields are final and set once by the constructor, with
 * @NonNull as their declared contract.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

/**
 * Binding for activity_comment: the included title bar, the tab strip and the pages it switches.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommentTitleBinding topTitleView;

  @NonNull
  public final KDTabLayout magicIndicator;

  @NonNull
  public final ViewPager2 vpArticle;

  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommentTitleBinding topTitleView, KDTabLayout magicIndicator, ViewPager2 vpArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.magicIndicator = magicIndicator;
    this.vpArticle = vpArticle;
  }
}
