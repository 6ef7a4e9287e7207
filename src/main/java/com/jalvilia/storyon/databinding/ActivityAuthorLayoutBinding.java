/*
 * Holds the views of the activity_author_layout layout for data binding, one final field per view
 * with an id, plus the variable mAuthorId. The static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id. ActivityAuthorLayoutBindingImpl
 * is the concrete class; it fills every field through the constructor from views mapped out of the
 * layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

public abstract class ActivityAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFuns;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ExpandTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not marked non-null and set only through setAuthorId in the subclass, so it may stay null.
   */
  public String mAuthorId;

  /**
   * The view arguments are positional, and the subclass passes its mapped array slots in exactly
   * this order, so a change to either order must be made in both places.
   */
  public ActivityAuthorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivIcon, RoundImageView ivAvatar, ImageView ivBack,
      ImageView ivNull, ImageView ivTopMore, LinearLayout linearLayout, RelativeLayout rlContent,
      LinearLayout llBack, LinearLayout llShare, RelativeLayout llTop, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, RelativeLayout rl, RelativeLayout rlBottom, RelativeLayout rlFollow,
      RelativeLayout rlTitle, RelativeLayout rlTop, TextView tvFollow, TextView tvFuns,
      TextView tvName, TextView tvNull, TextView tvNumber, ExpandTextView tvSummary,
      TextView tvTitle) {
    // The third value is the count of observable local fields; ActivityAuthorLayoutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNull = ivNull;
    this.ivTopMore = ivTopMore;
    this.linearLayout = linearLayout;
    this.rlContent = rlContent;
    this.llBack = llBack;
    this.llShare = llShare;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rlFollow = rlFollow;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.tvFollow = tvFollow;
    this.tvFuns = tvFuns;
    this.tvName = tvName;
    this.tvNull = tvNull;
    this.tvNumber = tvNumber;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists and must be the root of activity_author_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, fixing the layout id so the result casts to this type.
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, null, false, component);
  }

  @NonNull
  public static ActivityAuthorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from this layout.
    return (ActivityAuthorLayoutBinding)bind(component, view, R.layout.activity_author_layout);
  }
}
