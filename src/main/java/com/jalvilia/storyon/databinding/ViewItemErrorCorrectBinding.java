/*
 * Holds the views of the error-correct item: a root LinearLayout, a "more" layout, a RecyclerView,
 * a content layout and a title. inflate creates view_item_error_correct, adds it to the parent if
 * asked and passes it to bind. bind finds the four children in a fixed order and throws on the
 * first one that is missing. The binding keeps direct references to the views it found, and
 * getRoot returns the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewItemErrorCorrectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ViewItemErrorCorrectBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout moreLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemErrorCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemErrorCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and inflation never attaches; attaching happens
    // below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_error_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemErrorCorrectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order more layout, recycler, content layout, title. For example, if both
    // the recycler and the title are absent, the message names recycler_view_error, because the
    // search stops at the first miss.
    missingId: {
      id = R.id.ll_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_error;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new ViewItemErrorCorrectBinding((LinearLayout) rootView, moreLayout, recyclerView,
          contentLayout, titleText);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
