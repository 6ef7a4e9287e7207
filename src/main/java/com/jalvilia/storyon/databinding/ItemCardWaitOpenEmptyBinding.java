/*
 * Holds typed references to the root RelativeLayout of item_card_wait_open_empty and to three
 * views under it: an overlay frame and two text views. Callers get an instance either from an
 * inflate overload, which creates the view tree and passes it to bind, or by handing an already
 * inflated view to bind. Either way, bind resolves every child by id and throws before
 * construction if one is absent, so an instance never holds a null view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemCardWaitOpenEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLackCard;

  public ItemCardWaitOpenEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout overlay, @NonNull TextView tvCardName, @NonNull TextView tvLackCard) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.tvCardName = tvCardName;
    this.tvLackCard = tvLackCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWaitOpenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWaitOpenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params. The view
    // is then added by hand, so bind receives the inflated root rather than the parent the
    // inflater would return on attach.
    View root = inflater.inflate(R.layout.item_card_wait_open_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWaitOpenEmptyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, a layout without tv_card_name reports that resource name in the exception.
    int id;
    missingId: {
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_lack_card;
      TextView tvLackCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLackCard == null) {
        break missingId;
      }

      return new ItemCardWaitOpenEmptyBinding((RelativeLayout) rootView, overlay, tvCardName,
          tvLackCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
