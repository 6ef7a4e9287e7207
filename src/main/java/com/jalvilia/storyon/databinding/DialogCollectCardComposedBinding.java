/*
 * Holds typed references to the views of the dialog_collect_card_composed layout, whose root is a
 * RelativeLayout holding a RecyclerView and two TextViews. The inflate overloads create the tree
 * and pass it to bind. bind finds the three children by id and constructs the binding, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogCollectCardComposedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Taken from rv_words. Only the reference is held, so any adapter or layout manager must be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvComposeWords;

  public DialogCollectCardComposedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWords, @NonNull TextView tvCardId,
      @NonNull TextView tvComposeWords) {
    this.rootView = rootView;
    this.rvWords = rvWords;
    this.tvCardId = tvCardId;
    this.tvComposeWords = tvComposeWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_collect_card_composed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectCardComposedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_compose_words;
      TextView tvComposeWords = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeWords == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root here must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new DialogCollectCardComposedBinding((RelativeLayout) rootView, rvWords, tvCardId,
          tvComposeWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
