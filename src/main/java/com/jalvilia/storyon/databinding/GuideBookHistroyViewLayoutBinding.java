/*
 * Binds guide_book_histroy_view_layout, a RelativeLayout holding a book image, a close icon, two
 * task containers and three text views. bind looks up each of the seven children by id in a fixed
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * that names the first absent id. The inflate overloads inflate the layout and route through bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;

public final class GuideBookHistroyViewLayoutBinding implements ViewBinding {
  public final RelativeLayout root;

  public final RoundImageView ivBookphoto;

  public final ImageView ivCloseGuide;

  public final LinearLayout llGoTask;

  public final RelativeLayout llGuideTask;

  public final TextView tvBookChapterNo;

  public final TextView tvGoTask;

  public final TextView tvTaskTitle;

  public GuideBookHistroyViewLayoutBinding(RelativeLayout root,
      RoundImageView ivBookphoto, ImageView ivCloseGuide,
      LinearLayout llGoTask, RelativeLayout llGuideTask,
      TextView tvBookChapterNo, TextView tvGoTask,
      TextView tvTaskTitle) {
    this.root = root;
    this.ivBookphoto = ivBookphoto;
    this.ivCloseGuide = ivCloseGuide;
    this.llGoTask = llGoTask;
    this.llGuideTask = llGuideTask;
    this.tvBookChapterNo = tvBookChapterNo;
    this.tvGoTask = tvGoTask;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.guide_book_histroy_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the throw below with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.iv_bookphoto;
      RoundImageView ivBookphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBookphoto == null) {
        break missingId;
      }

      id = R.id.iv_close_guide;
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.ll_go_task;
      LinearLayout llGoTask = ViewBindings.findChildViewById(rootView, id);
      if (llGoTask == null) {
        break missingId;
      }

      id = R.id.ll_guide_task;
      // findChildViewById returns null when no child has the id, so a layout missing ll_guide_task
      // stops here with that id's name in the error.
      RelativeLayout llGuideTask = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTask == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_no;
      TextView tvBookChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterNo == null) {
        break missingId;
      }

      id = R.id.tv_go_task;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root is cast to RelativeLayout without a
      // check.
      return new GuideBookHistroyViewLayoutBinding((RelativeLayout) rootView, ivBookphoto,
          ivCloseGuide, llGoTask, llGuideTask, tvBookChapterNo, tvGoTask, tvTaskTitle);
    }
    // getResourceName turns the id into its full package:type/entry name, for example the name of
    // R.id.tv_go_task if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
