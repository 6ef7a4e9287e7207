/*
 * Declares the typed view fields and the card variable for the opened card layout, with factory
 * methods that inflate or bind item_collect_card_record_open. Every factory goes through the data
 * binding runtime. The runtime returns the concrete subclass, which wires these fields and
 * implements setCard to push card data into the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.widget.RoundImageView;

/**
 * Eight views are exposed: a rounded cover image, three relative layouts and four text views.
 */
public abstract class ItemCollectCardRecordOpenBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout cardBgLayout;

  @NonNull
  public final RelativeLayout rlMyCardBookImg;

  @NonNull
  public final TextView cardCodeText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView tvGiftStatus;

  /**
   * Holds the card from the last setCard call. The views are updated from it only during the next
   * binding pass.
   */
  public WordCard mCard;

  /**
   * A subclass must supply the views in exactly this parameter order, because the fields are
   * assigned by position.
   */
  public ItemCollectCardRecordOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView coverImage, RelativeLayout rootLayout,
      RelativeLayout cardBgLayout, RelativeLayout rlMyCardBookImg, TextView cardCodeText,
      TextView giftNameText, TextView cardNameText, TextView tvGiftStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.cardBgLayout = cardBgLayout;
    this.rlMyCardBookImg = rlMyCardBookImg;
    this.cardCodeText = cardCodeText;
    this.giftNameText = giftNameText;
    this.cardNameText = cardNameText;
    this.tvGiftStatus = tvGiftStatus;
  }

  /**
   * Implementations store the card and schedule a rebind rather than changing views immediately.
   */
  public abstract void setCard(@Nullable WordCard card);

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordOpenBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller is responsible for adding the root to a
    // view group.
    return (ItemCollectCardRecordOpenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_collect_card_record_open, null, false, bindingComponent);
  }

  public static ItemCollectCardRecordOpenBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCollectCardRecordOpenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_collect_card_record_open, root, attachToRoot, bindingComponent);
  }

  public static ItemCollectCardRecordOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordOpenBinding bind(View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of this same layout resource for the cast to hold.
    return (ItemCollectCardRecordOpenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_collect_card_record_open);
  }
}
