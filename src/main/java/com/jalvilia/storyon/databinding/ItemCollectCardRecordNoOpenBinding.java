/*
 * Declares the typed view fields and the card variable for the unopened card layout, and offers
 * factory methods that inflate or bind that layout. Both inflate and bind pass through the data
 * binding runtime with the layout resource item_collect_card_record_no_open. The runtime returns
 * the concrete subclass that fills these fields and implements setCard.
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

public abstract class ItemCollectCardRecordNoOpenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardBackgroundLayout;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final RelativeLayout mRootLayout;

  /**
   * Holds the last card that was passed to setCard. The views read from it only during the next
   * binding pass.
   */
  public WordCard mCard;

  /**
   * The parameters arrive in the order background, root and gift name, and a subclass must pass
   * its mapped views in exactly that order.
   */
  public ItemCollectCardRecordNoOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardBackgroundLayout, RelativeLayout mRootLayout,
      TextView giftNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackgroundLayout = cardBackgroundLayout;
    this.giftNameText = giftNameText;
    this.mRootLayout = mRootLayout;
  }

  /**
   * Implementations store the card and schedule a rebind. They do not update the views at once.
   */
  public abstract void setCard(@Nullable WordCard card);

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view group itself.
   */
  public static ItemCollectCardRecordNoOpenBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCollectCardRecordNoOpenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_collect_card_record_no_open, null, false, bindingComponent);
  }

  public static ItemCollectCardRecordNoOpenBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCollectCardRecordNoOpenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_collect_card_record_no_open, root, attachToRoot, bindingComponent);
  }

  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordNoOpenBinding bind(View view,
      @Nullable Object bindingComponent) {
    // Binds to a view that is already inflated. The view must come from this same layout resource.
    return (ItemCollectCardRecordNoOpenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_collect_card_record_no_open);
  }
}
