/*
 * Binds the dialog_vote_subtitle_layout layout. Its LinearLayout root holds a close icon, a select
 * icon, a select row, a RecyclerView and a reward text. inflate builds the tree and optionally
 * attaches it, then passes the root to bind. bind resolves the five children by id in the order of
 * the constructor arguments. A missing view stops the sequence and throws a NullPointerException
 * that names its id. Ids come from two R classes, so each constant depends on which class it is
 * qualified with.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogVoteSubtitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogIcon;

  @NonNull
  public final ImageView selectIcon;

  /**
   * A child LinearLayout found by ll_select. It is a separate view from the root, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView voteRewardText;

  /**
   * The arguments are closeDialogIcon, selectIcon, selectLayout, recyclerView, voteRewardText,
   * matching the order bind passes them.
   */
  public DialogVoteSubtitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogIcon, @NonNull ImageView selectIcon,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView voteRewardText) {
    this.rootView = rootView;
    this.closeDialogIcon = closeDialogIcon;
    this.selectIcon = selectIcon;
    this.selectLayout = selectLayout;
    this.recyclerView = recyclerView;
    this.voteRewardText = voteRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The attach step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vote_subtitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteSubtitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in order as iv_close_dialog, iv_select, ll_select, recycler_view,
    // tv_vote_reward. The first null breaks out, leaving id on that view.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // recycler_view is the only id here taken from com.belsavan.easyad.R. The other ids come from
      // the imported com.novel.jalvilia.R.
      id = com.belsavan.easyad.R.id.recycler_view;
      // findChildViewById returns the generic type the variable asks for, so a view of another
      // class under this id would fail at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vote_reward;
      TextView voteRewardText = ViewBindings.findChildViewById(rootView, id);
      if (voteRewardText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVoteSubtitleLayoutBinding((LinearLayout) rootView, closeDialogIcon,
          selectIcon, selectLayout, recyclerView, voteRewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
