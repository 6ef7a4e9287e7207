/*
 * Holds typed references to the views of the dialog_card_send layout: an EditText, two ImageViews
 * and five TextViews under a LinearLayout root. Both inflate overloads produce a view tree and
 * call bind. bind resolves eight children by id in a fixed order and either builds the binding or
 * throws naming the first missing id. The fields are final and set once in the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogCardSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from the et_invite_code id; it is the only editable view in this binding.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Not a lookup: bind stores the root view here as well as in rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView redpacketClose;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvOriginalInfo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordName;

  public DialogCardSendBinding(@NonNull LinearLayout rootView, @NonNull EditText etInviteCode,
      @NonNull ImageView ivBookCover, @NonNull LinearLayout container,
      @NonNull ImageView redpacketClose, @NonNull TextView tvCardId,
      @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.ivBookCover = ivBookCover;
    this.container = container;
    this.redpacketClose = redpacketClose;
    this.tvCardId = tvCardId;
    this.tvOriginalInfo = tvOriginalInfo;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every id used here comes from the single imported R class, unlike some of the other bindings
    // that mix R classes.
    View root = inflater.inflate(R.layout.dialog_card_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSendBinding bind(@NonNull View rootView) {
    int id;
    // The exception reflects the lookup order, et_invite_code through tv_word_name. If both
    // tv_card_id and tv_title are absent, the message names tv_card_id because it is tried first.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. A non-LinearLayout root whose first two
      // views exist therefore throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.redpacket_close;
      ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
      if (redpacketClose == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      return new DialogCardSendBinding((LinearLayout) rootView, etInviteCode, ivBookCover,
          container, redpacketClose, tvCardId, tvOriginalInfo, tvSend, tvTitle, tvWordName);
    }
    // Reached only via a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
