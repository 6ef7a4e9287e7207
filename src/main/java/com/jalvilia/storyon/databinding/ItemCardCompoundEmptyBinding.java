/*
 * Binds the item_card_compound_empty layout: a RelativeLayout root holding one FrameLayout and two
 * TextViews. bind finds those three children in a fixed order and builds the instance, or throws
 * naming the first id it could not find.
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

public final class ItemCardCompoundEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by bind as a FrameLayout. A different view class under the overlay id throws
   * ClassCastException there.
   */
  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLackCard;

  public ItemCardCompoundEmptyBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCardCompoundEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done afterwards by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_compound_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If overlay is
    // found and tv_card_name is not, id ends as R.id.tv_card_name.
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

      // Reached only after all three lookups succeed. The root is cast here, and a
      // non-RelativeLayout root fails with ClassCastException.
      return new ItemCardCompoundEmptyBinding((RelativeLayout) rootView, overlay, tvCardName,
          tvLackCard);
    }
    // Converts the stored id into its resource name and throws an unchecked NullPointerException
    // naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
