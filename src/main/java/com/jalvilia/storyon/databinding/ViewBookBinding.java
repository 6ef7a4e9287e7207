/*
 * Wraps the view_book layout in typed fields. Its RelativeLayout root holds a BookView, a
 * BalanceAdequateView, a RewardAdFreeView and a reward group made of an image, a text and an inner
 * RelativeLayout. The inflate overloads create the tree and call bind, which fetches the six
 * required children in a fixed order. bind throws on the first one missing, so a returned binding
 * has every field non-null, and rootView and rootLayout end up as the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.widget.RewardAdFreeView;

public final class ViewBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BalanceAdequateView balanceAdequateView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final RewardAdFreeView rewardAdFreeView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final TextView rewardText;

  public ViewBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceAdequateView balanceAdequateView, @NonNull BookView bookView,
      @NonNull ImageView rewardImage, @NonNull RewardAdFreeView rewardAdFreeView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rewardLayout,
      @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.balanceAdequateView = balanceAdequateView;
    this.bookView = bookView;
    this.rewardImage = rewardImage;
    this.rewardAdFreeView = rewardAdFreeView;
    this.rootLayout = rootLayout;
    this.rewardLayout = rewardLayout;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence. For example, if bookView exists
      // but iv_reward does not, id still holds R.id.iv_reward at the break and that name is
      // reported. Any later missing IDs go unnamed.
      id = R.id.balanceAdequateView;
      BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdequateView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardAdFreeView;
      RewardAdFreeView rewardAdFreeView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdFreeView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the four earlier children were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_reward;
      RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing rootLayout, but both refer to the same
      // RelativeLayout.
      return new ViewBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView,
          rewardImage, rewardAdFreeView, rootLayout, rewardLayout, rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
