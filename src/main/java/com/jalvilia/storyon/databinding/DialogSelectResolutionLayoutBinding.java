/*
 * Exposes the dialog_select_resolution_layout views as typed fields. inflate builds the tree from
 * that layout, and bind finds a RecyclerView and a report text view beneath the LinearLayout root.
 * Resource ids come from two R classes, so the code mixes the imported R with fully qualified
 * names.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class DialogSelectResolutionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set in bind to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReport;

  public DialogSelectResolutionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCopy, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.recyclerView = recyclerView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the fully qualified com.novel.jalvilia.R because the short name R
    // here means the imported com.belsavan.easyad.R.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_select_resolution_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectResolutionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      LinearLayout rootCopy = (LinearLayout) rootView;

      // This id comes from com.belsavan.easyad.R, while the layout and tv_report use
      // com.novel.jalvilia.R. The RecyclerView in the layout must carry this id value for the
      // lookup to succeed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogSelectResolutionLayoutBinding((LinearLayout) rootView, rootCopy, recyclerView,
          tvReport);
    }
    // getResourceName resolves id through rootView's resources, so the message names whichever of
    // the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
