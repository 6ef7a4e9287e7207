/*
 * Declares the binding type for fragment_author_follow, holding a PageRefreshLayout, a
 * RecyclerView and a keyword string. The static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, substituting DataBindingUtil's default component when none is
 * given. The bind overloads wrap a view already inflated from the layout. The two view fields are
 * final and set only by the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FragmentAuthorFollowBinding extends ViewDataBinding {
  /**
   * Written by setKeyword in the implementation, either directly or through setVariable with id 1.
   */
  public String keyword;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementation supplies refreshLayout from slot 1 and recyclerView from slot 2 of its
   * bindings array, so swapping these parameters would break the casts there.
   */
  public FragmentAuthorFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorFollowBinding>inflateInternal(inflater, R.layout.fragment_author_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the returned view has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentAuthorFollowBinding>inflateInternal(inflater, R.layout.fragment_author_follow, null, false, component);
  }

  public static FragmentAuthorFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthorFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_author_follow.
    return (FragmentAuthorFollowBinding)bind(component, view, R.layout.fragment_author_follow);
  }
}
