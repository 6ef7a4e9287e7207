/*
 * Binds item_collect_card_no_open, a RelativeLayout root with one text view. rlOriginal aliases
 * the root. The inflate overloads pass the new tree to bind, which needs only the text view lookup
 * to succeed.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemCollectCardNoOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final TextView tvOriginalInfo;

  public ItemCollectCardNoOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOriginal, @NonNull TextView tvOriginalInfo) {
    this.rootView = rootView;
    this.rlOriginal = rlOriginal;
    this.tvOriginalInfo = tvOriginalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The manual addView keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.item_collect_card_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup: rlOriginal is the root itself. This is why id is not assigned until the
      // next step, and the block can break only after that assignment.
      RelativeLayout rlOriginal = (RelativeLayout) rootView;

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      return new ItemCollectCardNoOpenBinding((RelativeLayout) rootView, rlOriginal, tvOriginalInfo);
    }
    // Only tv_original_info can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
