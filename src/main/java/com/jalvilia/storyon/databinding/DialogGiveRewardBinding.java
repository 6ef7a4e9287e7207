/*
 * Holds typed references to the views of the dialog_give_reward layout so callers can reach them
 * without repeated lookups. Each inflate overload ends in bind, and callers with an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and stops at the first one it cannot find, reporting that id in the exception. Only when every
 * lookup succeeds does it build the binding, whose final fields are set once in the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class DialogGiveRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThankYou;

  public DialogGiveRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAuthor, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralTips, @NonNull TextView tvSubmit,
      @NonNull TextView tvThankYou) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    // When built through bind, container receives the same LinearLayout as rootView, because the
    // root itself serves as the container.
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvAuthor = tvAuthor;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTips = tvIntegralTips;
    this.tvSubmit = tvSubmit;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // dialog or view tree before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view the inflated layout root
    // rather than the parent, which is what bind needs, while a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_give_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveRewardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      // iv_close and recycler_view resolve through com.belsavan.easyad.R and the rest through
      // com.novel.jalvilia.R. Each id must match a view in this layout.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast and reused as the container, so this layout's root must be a LinearLayout
      // or the cast throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_integral_tips;
      TextView tvIntegralTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTips == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      return new DialogGiveRewardBinding(container, ivClose, container, recyclerView,
          tvAuthor, tvIntegral, tvIntegralTips, tvSubmit, tvThankYou);
    }
    // Example: if only tv_integral is absent, the first three lookups succeed, the break leaves id
    // at tv_integral, and the message ends with its full resource name in the form
    // package:id/tv_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
