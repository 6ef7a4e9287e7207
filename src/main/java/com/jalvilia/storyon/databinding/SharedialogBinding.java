/*
 * Binds the sharedialog layout, whose LinearLayout root holds a close area, a text size row with a
 * TickSeekBar, a RecyclerView and a cancel text. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind. bind resolves the five children by id in a fixed order
 * and either returns a binding holding all of them or throws for the first one it cannot find. The
 * fields are final and set once in the constructor, so a binding always holds the views found at
 * bind time.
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

import com.novel.jalvilia.R;
import com.jalvilia.widget.tickseekbar.TickSeekBar;

public final class SharedialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTextsizeSet;

  @NonNull
  public final RecyclerView recShareDialog;

  @NonNull
  public final TickSeekBar tsbTextSeting;

  @NonNull
  public final TextView tvCancle;

  public SharedialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llTextsizeSet, @NonNull RecyclerView recShareDialog,
      @NonNull TickSeekBar tsbTextSeting, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llTextsizeSet = llTextsizeSet;
    this.recShareDialog = recShareDialog;
    this.tsbTextSeting = tsbTextSeting;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind expects. Attaching
    // to the parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.sharedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is rewritten before every lookup, so a break leaves it holding the id that was just not
    // found. For example, a layout lacking tsb_text_seting passes the first three checks and
    // reports that id.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_textsize_set;
      LinearLayout llTextsizeSet = ViewBindings.findChildViewById(rootView, id);
      if (llTextsizeSet == null) {
        break missingId;
      }

      id = R.id.rec_share_dialog;
      RecyclerView recShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (recShareDialog == null) {
        break missingId;
      }

      id = R.id.tsb_text_seting;
      TickSeekBar tsbTextSeting = ViewBindings.findChildViewById(rootView, id);
      if (tsbTextSeting == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new SharedialogBinding((LinearLayout) rootView, llClose, llTextsizeSet,
          recShareDialog, tsbTextSeting, tvCancle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
