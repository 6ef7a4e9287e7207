/*
 * Gives typed access to the uicomp_message_dialog layout: title and message texts, OK and cancel
 * buttons, a line view between the buttons and a background LinearLayout, all under a LinearLayout
 * root. inflate creates the layout and calls bind. bind finds the six children by id one after
 * another and builds the binding only once every one is present. If one is missing, bind stops at
 * that point and throws with the resource name of its id, so later children are never looked up.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class UicompMessageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonMeesagedialogCancel;

  @NonNull
  public final Button buttonMeesagedialogOk;

  /**
   * Typed as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View meesagedialogBtnLine;

  @NonNull
  public final TextView textViewMessagedialogMessage;

  @NonNull
  public final TextView textViewMessagedialogTitle;

  @NonNull
  public final LinearLayout uicompLlDialogBg;

  public UicompMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonMeesagedialogCancel, @NonNull Button buttonMeesagedialogOk,
      @NonNull View meesagedialogBtnLine, @NonNull TextView textViewMessagedialogMessage,
      @NonNull TextView textViewMessagedialogTitle, @NonNull LinearLayout uicompLlDialogBg) {
    this.rootView = rootView;
    this.buttonMeesagedialogCancel = buttonMeesagedialogCancel;
    this.buttonMeesagedialogOk = buttonMeesagedialogOk;
    this.meesagedialogBtnLine = meesagedialogBtnLine;
    this.textViewMessagedialogMessage = textViewMessagedialogMessage;
    this.textViewMessagedialogTitle = textViewMessagedialogTitle;
    this.uicompLlDialogBg = uicompLlDialogBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicompMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root is returned. A non-null parent still supplies
    // layout params to that root.
    View root = inflater.inflate(R.layout.uicomp_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompMessageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.button_meesagedialog_cancel;
      Button buttonMeesagedialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeesagedialogCancel == null) {
        break missingId;
      }

      id = R.id.button_meesagedialog_ok;
      Button buttonMeesagedialogOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeesagedialogOk == null) {
        break missingId;
      }

      id = R.id.meesagedialog_btn_line;
      // Looked up as View, so any widget type carrying this id passes the check.
      View meesagedialogBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (meesagedialogBtnLine == null) {
        break missingId;
      }

      id = R.id.textView_messagedialog_message;
      TextView textViewMessagedialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessagedialogMessage == null) {
        break missingId;
      }

      id = R.id.textView_messagedialog_title;
      TextView textViewMessagedialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessagedialogTitle == null) {
        break missingId;
      }

      id = R.id.uicomp_ll_dialog_bg;
      LinearLayout uicompLlDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (uicompLlDialogBg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new UicompMessageDialogBinding((LinearLayout) rootView, buttonMeesagedialogCancel,
          buttonMeesagedialogOk, meesagedialogBtnLine, textViewMessagedialogMessage,
          textViewMessagedialogTitle, uicompLlDialogBg);
    }
    // Reached only after a break. getResourceName turns the int id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
