/*
 * Binds the item_top_search layout, whose root is an ExposureLayout, to a cover RoundImageView, a
 * LinearLayout and two TextViews. inflate always hands its result to bind, which resolves the four
 * children in order and throws on the first id it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ItemTopSearchBinding implements ViewBinding {
  /**
   * rootView and exposureView reference the same ExposureLayout instance.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureView;

  /**
   * Found under R.id.iv_img, the first child lookup.
   */
  @NonNull
  public final RoundImageView coverImage;

  /**
   * Found under R.id.ll_root.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * authorText and bookNameText come from tv_author and tv_book_name, in that lookup order.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView bookNameText;

  public ItemTopSearchBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureView, @NonNull RoundImageView coverImage,
      @NonNull LinearLayout rootLinearLayout, @NonNull TextView authorText,
      @NonNull TextView bookNameText) {
    this.rootView = rootView;
    this.exposureView = exposureView;
    this.coverImage = coverImage;
    this.rootLinearLayout = rootLinearLayout;
    this.authorText = authorText;
    this.bookNameText = bookNameText;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, with no parent to supply layout params.
   */
  @NonNull
  public static ItemTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent; the inflater itself never attaches
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSearchBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as exposureView.
    ExposureLayout exposureView = (ExposureLayout) rootView;

    // The root cast happens before this point, so a root that is not an ExposureLayout throws
    // ClassCastException before any child is checked. id is set before each lookup so that a break
    // leaves it on the missing child.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      return new ItemTopSearchBinding((ExposureLayout) rootView, exposureView, coverImage,
          rootLinearLayout, authorText, bookNameText);
    }
    // If tv_author is missing, for example, id holds R.id.tv_author here, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
