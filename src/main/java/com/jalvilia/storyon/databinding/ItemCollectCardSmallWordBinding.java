/*
 * Looks up the views of the small word card layout by id and holds them in typed final fields.
 * inflate creates the layout and hands its root to bind. bind finds the cover image and word text
 * under that root and uses the root itself as the word container. If either child is missing, bind
 * fails with the resource name of the id it could not find.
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

public final class ItemCollectCardSmallWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout wordContainer;

  @NonNull
  public final TextView wordText;

  public ItemCollectCardSmallWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull RelativeLayout wordContainer,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.wordContainer = wordContainer;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent's layout params apply while keeping the
    // binding in charge of when the view is attached.
    View root = inflater.inflate(R.layout.item_collect_card_small_word, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that was
    // not found, and that id is used for the error.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The container field is the root view cast to a RelativeLayout, so a root of any other type
      // fails with a ClassCastException.
      RelativeLayout wordContainer = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordBinding((RelativeLayout) rootView, coverImage,
          wordContainer, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the readable resource name, so a layout without the id is reported when the
    // view is bound and not on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
