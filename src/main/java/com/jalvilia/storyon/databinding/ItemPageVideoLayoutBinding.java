/*
 * Binds the page video item layout, which pairs a RecyclerView with its RelativeLayout root.
 * Inflate builds the tree, and bind finds the one required child and wraps it with the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemPageVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  public ItemPageVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView videoRecycler, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.videoRecycler = videoRecycler;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, since the root is then added to it after
   * inflation.
   */
  @NonNull
  public static ItemPageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If no descendant has this id, the break leads to a
      // NullPointerException naming recycler_video.
      id = R.id.recycler_video;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not a RelativeLayout throws ClassCastException
      // only once the RecyclerView has been found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new ItemPageVideoLayoutBinding((RelativeLayout) rootView, videoRecycler,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
