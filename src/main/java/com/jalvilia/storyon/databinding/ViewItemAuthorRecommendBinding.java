/*
 * Declares the data-binding holder for the author recommendation list item. It exposes each bound
 * view of view_item_author_recommend as a final field and keeps the current author in mAuthor. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and turns the
 * author into view state on each rebind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public abstract class ViewItemAuthorRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Author most recently given to the subclass setter, read when bindings execute; while it is
   * null the item shows default values.
   */
  public GetFindRecommendAuthorListResp.AuthorBean mAuthor;

  /**
   * Receives views the subclass has already located and passes _localFieldCount, the number of
   * observed local fields, to the base class; the subclass passes zero here.
   */
  public ViewItemAuthorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout exposureLayout, ImageView followImage, RoundImageView avatar,
      RelativeLayout contentLayout, RelativeLayout followLayout, TextView followText,
      TextView fansText, TextView nameText, TextView summaryText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.followImage = followImage;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.followLayout = followLayout;
    this.followText = followText;
    this.fansText = fansText;
    this.nameText = nameText;
    this.summaryText = summaryText;
    this.statusText = statusText;
    this.divider = divider;
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to view_item_author_recommend, and inflateInternal
    // returns the binding registered for that layout, typed as this class.
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until it is added somewhere.
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, null, false, component);
  }

  public static ViewItemAuthorRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemAuthorRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_item_author_recommend.
    return (ViewItemAuthorRecommendBinding)bind(component, view, R.layout.view_item_author_recommend);
  }
}
