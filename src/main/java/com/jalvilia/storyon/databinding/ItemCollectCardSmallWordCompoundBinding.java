/*
 * Holds the cover image, the word text and the root container of the compound small word card
 * layout, looked up by id. It has the same structure as ItemCollectCardSmallWordBinding but
 * inflates item_collect_card_small_word_compound. inflate creates the view tree and passes its
 * root to bind. bind finds both children, treats the root as the container, and throws if either
 * id is absent.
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

public final class ItemCollectCardSmallWordCompoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout wordContainer;

  @NonNull
  public final TextView wordText;

  public ItemCollectCardSmallWordCompoundBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCollectCardSmallWordCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attachment stays under this method's control and
    // the root can still take the parent's layout params.
    View root = inflater.inflate(R.layout.item_collect_card_small_word_compound, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and leaves id set to the missing view's id for the
    // error message.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root is reused as the word container, and a root that is not a RelativeLayout fails
      // the cast.
      RelativeLayout wordContainer = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordCompoundBinding((RelativeLayout) rootView, coverImage,
          wordContainer, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message includes the resource name of the first id that could not be found,
    // checking the cover image before the word text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
