/*
 * The three view fields are final and set once in the constructor from views that the subclass
 * finds in the layout. Their @NonNull annotation is the contract callers rely on to use them
 * without null checks. _localFieldCount goes to ViewDataBinding unchanged.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_chapter: the back button, the book name and the chapter list.
 */
public abstract class ActivityChapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TextView tvBookName, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tvBookName = tvBookName;
    this.recyclerView = recyclerView;
  }
}
