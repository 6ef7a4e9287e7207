/*
 * Declares the abstract binding for frg_my_comment_layout, holding final references to its
 * PageRefreshLayout and RecyclerView plus a public mTitle written by a subclass. The inflate and
 * bind overloads all reduce to two library calls keyed by that layout id.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed.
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

public abstract class FrgMyCommentLayoutBinding extends ViewDataBinding {
  public final PageRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public String mTitle;

  public FrgMyCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The parent records the component and root; the two views arrive already looked up by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrgMyCommentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FrgMyCommentLayoutBinding>inflateInternal(inflater, R.layout.frg_my_comment_layout, root, attachToRoot, component);
  }

  public static FrgMyCommentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FrgMyCommentLayoutBinding>inflateInternal(inflater, R.layout.frg_my_comment_layout, null, false, component);
  }

  public static FrgMyCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgMyCommentLayoutBinding bind(View view, Object component) {
    // Finds or creates the binding for a view from frg_my_comment_layout, passing the layout id so
    // the library picks the matching binding.
    return (FrgMyCommentLayoutBinding)bind(component, view, R.layout.frg_my_comment_layout);
  }
}
