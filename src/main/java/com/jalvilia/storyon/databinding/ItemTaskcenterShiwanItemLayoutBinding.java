/*
 * Holds the four views of the layout item_taskcenter_shiwan_item_layout through plain view
 * binding, with no variables and no rebinding. inflate creates the layout and passes its root to
 * bind. bind looks up three child views by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;

public final class ItemTaskcenterShiwanItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivTaskPhoto;

  /**
   * This is the same object as rootView, since bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlTaskItem;

  @NonNull
  public final AppCompatTextView tvTaskItemTag;

  @NonNull
  public final TextView tvTaskName;

  public ItemTaskcenterShiwanItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivTaskPhoto, @NonNull RelativeLayout rlTaskItem,
      @NonNull AppCompatTextView tvTaskItemTag, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.rivTaskPhoto = rivTaskPhoto;
    this.rlTaskItem = rlTaskItem;
    this.tvTaskItemTag = tvTaskItemTag;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The parent is
    // still used to build layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_taskcenter_shiwan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. The block returns only when all three lookups succeed.
    missingId: {
      id = R.id.riv_task_photo;
      RoundImageView rivTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivTaskPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rlTaskItem = (RelativeLayout) rootView;

      id = R.id.tv_task_item_tag;
      AppCompatTextView tvTaskItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemTaskcenterShiwanItemLayoutBinding((RelativeLayout) rootView, rivTaskPhoto,
          rlTaskItem, tvTaskItemTag, tvTaskName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
