/*
 * Declares the data-binding type for the dialog_home_read_video_more layout: six view fields set
 * once by the constructor, and static factories that delegate to androidx.databinding. The class
 * is abstract, so inflateInternal and bind return the concrete subclass the data binding library
 * maps to this layout id, such as DialogHomeReadVideoMoreBindingImpl. Every overload that takes no
 * component passes DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;

public abstract class DialogHomeReadVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View vGuide;

  @NonNull
  public final View vLine;

  /**
   * Parameter names differ from the fields: rv fills recyclerView and tvCancel fills cancelText,
   * so callers must pass views in parameter order.
   */
  public DialogHomeReadVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView rv, TextView tv1, TextView tvCancel, View vGuide,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = rv;
    this.tv1 = tv1;
    this.cancelText = tvCancel;
    this.vGuide = vGuide;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id;
    // attachToRoot goes straight to the inflater instead of being applied by hand.
    return ViewDataBinding.<DialogHomeReadVideoMoreBinding>inflateInternal(inflater, R.layout.dialog_home_read_video_more, root, attachToRoot, component);
  }

  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeReadVideoMoreBinding>inflateInternal(inflater, R.layout.dialog_home_read_video_more, null, false, component);
  }

  public static DialogHomeReadVideoMoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeReadVideoMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast relies on that call
    // returning this layout's binding type.
    return (DialogHomeReadVideoMoreBinding)bind(component, view, R.layout.dialog_home_read_video_more);
  }
}
