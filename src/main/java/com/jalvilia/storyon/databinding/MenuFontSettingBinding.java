/*
 * Wraps the inflated font-setting menu in one object whose final fields point straight at its
 * color pickers, size and line-space buttons, orientation toggles, brightness seek bar and spacer
 * views. inflate builds the view tree from the layout resource and hands it to bind, and bind can
 * also be called alone on a tree that already exists. bind looks up each required child by id in a
 * fixed order and stops at the first absent one, so any binding it returns has every field set.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.ColorSelectView;

/**
 * Holds no state beyond the view references set once in the constructor, so a binding stays tied
 * to one view tree and a new tree needs a new bind call.
 */
public final class MenuFontSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorSelectView cvBlack;

  @NonNull
  public final ColorSelectView cvGray;

  @NonNull
  public final ColorSelectView cvGreen;

  @NonNull
  public final ColorSelectView cvYellow;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivLineSpaceMinus;

  @NonNull
  public final ImageView ivLineSpacePlus;

  @NonNull
  public final ImageView ivSizeBig;

  @NonNull
  public final ImageView ivSizeSmall;

  @NonNull
  public final ImageView ivTextFontMinus;

  @NonNull
  public final ImageView ivTextFontPlus;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final LinearLayout llFontSeting;

  @NonNull
  public final LinearLayout llOrientation;

  /**
   * Not found by id: bind assigns the root layout itself here, so this field and rootView refer to
   * the same view.
   */
  @NonNull
  public final LinearLayout readSettingLlBrightnessContainer;

  @NonNull
  public final AppCompatSeekBar readSettingSbBrightness;

  @NonNull
  public final LinearLayout readSettingTvFontMinus;

  @NonNull
  public final LinearLayout readSettingTvFontPlus;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVertical;

  @NonNull
  public final View vFontGap;

  @NonNull
  public final View vLineSpaceGap;

  @NonNull
  public final View vwNavigationBar;

  public MenuFontSettingBinding(@NonNull LinearLayout rootView, @NonNull ColorSelectView cvBlack,
      @NonNull ColorSelectView cvGray, @NonNull ColorSelectView cvGreen,
      @NonNull ColorSelectView cvYellow, @NonNull ImageView ivHorizontal,
      @NonNull ImageView ivLineSpaceMinus, @NonNull ImageView ivLineSpacePlus,
      @NonNull ImageView ivSizeBig, @NonNull ImageView ivSizeSmall,
      @NonNull ImageView ivTextFontMinus, @NonNull ImageView ivTextFontPlus,
      @NonNull ImageView ivVertical, @NonNull LinearLayout llFontSeting,
      @NonNull LinearLayout llOrientation, @NonNull LinearLayout readSettingLlBrightnessContainer,
      @NonNull AppCompatSeekBar readSettingSbBrightness,
      @NonNull LinearLayout readSettingTvFontMinus,
      @NonNull LinearLayout readSettingTvFontPlus, @NonNull RelativeLayout rlHorizontal,
      @NonNull RelativeLayout rlVertical, @NonNull TextView tvHorizontal, @NonNull TextView tvSize,
      @NonNull TextView tvVertical, @NonNull View vFontGap, @NonNull View vLineSpaceGap,
      @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.cvBlack = cvBlack;
    this.cvGray = cvGray;
    this.cvGreen = cvGreen;
    this.cvYellow = cvYellow;
    this.ivHorizontal = ivHorizontal;
    this.ivLineSpaceMinus = ivLineSpaceMinus;
    this.ivLineSpacePlus = ivLineSpacePlus;
    this.ivSizeBig = ivSizeBig;
    this.ivSizeSmall = ivSizeSmall;
    this.ivTextFontMinus = ivTextFontMinus;
    this.ivTextFontPlus = ivTextFontPlus;
    this.ivVertical = ivVertical;
    this.llFontSeting = llFontSeting;
    this.llOrientation = llOrientation;
    this.readSettingLlBrightnessContainer = readSettingLlBrightnessContainer;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.rlHorizontal = rlHorizontal;
    this.rlVertical = rlVertical;
    this.tvHorizontal = tvHorizontal;
    this.tvSize = tvSize;
    this.tvVertical = tvVertical;
    this.vFontGap = vFontGap;
    this.vLineSpaceGap = vLineSpaceGap;
    this.vwNavigationBar = vwNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and stays detached, so the caller
    // must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.menu_font_setting, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required id is still added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MenuFontSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A failed lookup breaks past the return, so the code after this block runs only when a view
    // is missing and id still holds that view's id. Example: if cv_black and cv_gray exist but
    // cv_green does not, id is R.id.cv_green on exit and no later id is checked.
    missingId: {
      id = R.id.cv_black;
      // findChildViewById is generic, so the result is assigned without an explicit cast; a view
      // of another class under this id fails at the assignment with ClassCastException.
      ColorSelectView cvBlack = ViewBindings.findChildViewById(rootView, id);
      if (cvBlack == null) {
        break missingId;
      }

      id = R.id.cv_gray;
      ColorSelectView cvGray = ViewBindings.findChildViewById(rootView, id);
      if (cvGray == null) {
        break missingId;
      }

      id = R.id.cv_green;
      ColorSelectView cvGreen = ViewBindings.findChildViewById(rootView, id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_yellow;
      ColorSelectView cvYellow = ViewBindings.findChildViewById(rootView, id);
      if (cvYellow == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_line_space_minus;
      ImageView ivLineSpaceMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpaceMinus == null) {
        break missingId;
      }

      id = R.id.iv_line_space_plus;
      ImageView ivLineSpacePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpacePlus == null) {
        break missingId;
      }

      id = R.id.iv_size_big;
      ImageView ivSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeBig == null) {
        break missingId;
      }

      id = R.id.iv_size_small;
      ImageView ivSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeSmall == null) {
        break missingId;
      }

      id = R.id.iv_text_font_minus;
      ImageView ivTextFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFontMinus == null) {
        break missingId;
      }

      id = R.id.iv_text_font_plus;
      ImageView ivTextFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFontPlus == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.ll_font_seting;
      LinearLayout llFontSeting = ViewBindings.findChildViewById(rootView, id);
      if (llFontSeting == null) {
        break missingId;
      }

      id = R.id.ll_orientation;
      LinearLayout llOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llOrientation == null) {
        break missingId;
      }

      // Takes the root instead of searching, so this field needs no id check; the cast here is the
      // first point where a root that is not a LinearLayout fails.
      LinearLayout readSettingLlBrightnessContainer = (LinearLayout) rootView;

      id = R.id.read_setting_sb_brightness;
      AppCompatSeekBar readSettingSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      LinearLayout readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      LinearLayout readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.v_font_gap;
      View vFontGap = ViewBindings.findChildViewById(rootView, id);
      if (vFontGap == null) {
        break missingId;
      }

      id = R.id.v_line_space_gap;
      View vLineSpaceGap = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpaceGap == null) {
        break missingId;
      }

      id = R.id.vwNavigationBar;
      View vwNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; many parameters share a type, so the argument
      // order must match the constructor's parameter order exactly.
      return new MenuFontSettingBinding((LinearLayout) rootView, cvBlack, cvGray, cvGreen, cvYellow,
          ivHorizontal, ivLineSpaceMinus, ivLineSpacePlus, ivSizeBig, ivSizeSmall, ivTextFontMinus,
          ivTextFontPlus, ivVertical, llFontSeting, llOrientation, readSettingLlBrightnessContainer,
          readSettingSbBrightness, readSettingTvFontMinus, readSettingTvFontPlus, rlHorizontal,
          rlVertical, tvHorizontal, tvSize, tvVertical, vFontGap, vLineSpaceGap, vwNavigationBar);
    }
    // getResourceName turns the saved int into a full name of the form package:type/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
