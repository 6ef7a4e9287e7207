/*
 * Declares the data-binding holder for a hot book list row. It has a cover, an update badge, name,
 * author, chapter and time texts, two containers, and a single bindable `NovelBean`. The `inflate`
 * and `bind` overloads pass `R.layout.item_hot_book_list_layout` to `ViewDataBinding`, using the
 * default component when none is supplied. The concrete subclass does the mapping from the bean to
 * the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public abstract class ItemHotBookListLayoutBinding extends ViewDataBinding {
  /**
   * The row's current book. The subclass's setter assigns it, and binding reads it; null leaves
   * every bound view fed with null or default values.
   */
  public NovelBean mBean;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * `rlCenter` and `llAuther` are held so callers can reach them. Of the views listed here, only
   * those two receive no values from the bean.
   */
  public ItemHotBookListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureLayout exposureLayout, RoundImageView ivCover,
      ImageView ivUpdate, LinearLayout llAuther, RelativeLayout rlCenter, TextView tvAuthor,
      TextView tvChapter, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.ivCover = ivCover;
    this.ivUpdate = ivUpdate;
    this.llAuther = llAuther;
    this.rlCenter = rlCenter;
    this.tvAuthor = tvAuthor;
    this.tvChapter = tvChapter;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from `DataBindingUtil` when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and constructs the matching concrete binding in one
    // call. Attachment follows the caller's flag.
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout params apply.
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, null, false, component);
  }

  public static ItemHotBookListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotBookListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view as this layout and casts it to this type.
    return (ItemHotBookListLayoutBinding)bind(component, view, R.layout.item_hot_book_list_layout);
  }
}
