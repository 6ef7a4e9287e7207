/*
 * Gives typed access to item_collect_card_composed: a RelativeLayout root holding a
 * MaxHeightRelativeLayout, an overlay frame, a RecyclerView and two text views. Each inflate
 * overload builds the tree and forwards to bind. bind resolves the five children by id in a fixed
 * order and throws at the first gap, so later ids are never checked once one is missing. Because
 * every field is resolved before the constructor runs, code using the binding can read any field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class ItemCollectCardComposedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRelativeLayout mhrlTemp;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvComposeWords;

  public ItemCollectCardComposedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRelativeLayout mhrlTemp, @NonNull FrameLayout overlay,
      @NonNull RecyclerView rvWords, @NonNull TextView tvCardId,
      @NonNull TextView tvComposeWords) {
    this.rootView = rootView;
    this.mhrlTemp = mhrlTemp;
    this.overlay = overlay;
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
  public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always gets the inflated root
    // itself.
    View root = inflater.inflate(R.layout.item_collect_card_composed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardComposedBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the message after the block reports the first absent view.
    // If rv_words and tv_card_id are both missing, only rv_words is named.
    int id;
    missingId: {
      id = R.id.mhrl_temp;
      // findChildViewById is generic and infers the target type from this assignment. A view with
      // this id but a different class fails with ClassCastException rather than returning null.
      MaxHeightRelativeLayout mhrlTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhrlTemp == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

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

      return new ItemCollectCardComposedBinding((RelativeLayout) rootView, mhrlTemp, overlay,
          rvWords, tvCardId, tvComposeWords);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
