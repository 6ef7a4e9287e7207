/*
 * Wraps the item_language_select layout, whose root is itself languageLayout, together with the
 * language name TextView. inflate creates the view without attaching it, adds it to the parent
 * only on request, then calls bind. bind looks up the child by id and throws a
 * NullPointerException naming the id if the child is absent.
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

public final class ItemLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languageNameText;

  public ItemLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageLayout, @NonNull TextView languageNameText) {
    this.rootView = rootView;
    this.languageLayout = languageLayout;
    this.languageNameText = languageNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException;
    // rootView and languageLayout end up as the same object.
    LinearLayout languageLayout = (LinearLayout) rootView;

    int id;
    // The labeled block is left early when a view is missing, and id still holds the failed lookup
    // for the error message below.
    missingId: {
      id = R.id.tv_language_name;
      TextView languageNameText = ViewBindings.findChildViewById(rootView, id);
      if (languageNameText == null) {
        break missingId;
      }

      return new ItemLanguageSelectBinding((LinearLayout) rootView, languageLayout,
          languageNameText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
