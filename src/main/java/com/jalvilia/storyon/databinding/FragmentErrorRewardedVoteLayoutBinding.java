/*
 * holds the typed views and static entry points for the error layout of the rewarded vote screen,
 * which has a StateLayout, a RecyclerView and a MaxHeightRelativeLayout among its twenty views.
 * every inflate and bind overload adds DataBindingUtil's default component where none is given and
 * ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. a subclass
 * constructor must supply the views in the exact parameter order, and mErrorMessage is public
 * state that nothing here reads or writes
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public abstract class FragmentErrorRewardedVoteLayoutBinding extends ViewDataBinding {

    /**
     * nothing in this class reads or writes this value
     */
    public String mErrorMessage;

   /**
    * unlike the email screens, the root RelativeLayout is a field of this class and is passed as
    * the first argument
    */
   @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final FrameLayout frameLayoutFirst;
  @NonNull
  public final FrameLayout frameLayoutSecond;
  @NonNull
  public final FrameLayout frameLayoutThird;
  @NonNull
  public final ImageView imageViewFirst;
  @NonNull
  public final ImageView imageViewSecond;
  @NonNull
  public final LinearLayout linearLayoutFirst;
  @NonNull
  public final LinearLayout linearLayoutSecond;
  /**
   * a layout type from the app's own widget package, kept under its concrete type
   */
  @NonNull
  public final MaxHeightRelativeLayout maxHeightLayout;
  @NonNull
  public final RelativeLayout relativeLayoutFirst;
  @NonNull
  public final RelativeLayout relativeLayoutSecond;
  @NonNull
  public final RelativeLayout relativeLayoutThird;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * the StateLayout widget from the com.drake.statelayout library
   */
  @NonNull
  public final StateLayout stateLayout;
  @NonNull
  public final TextView textViewFifth;
  @NonNull
  public final TextView textViewFirst;
  @NonNull
  public final TextView textViewFourth;
  @NonNull
  public final TextView textViewSecond;
  @NonNull
  public final TextView textViewSixth;
  @NonNull
  public final TextView textViewThird;

  /**
   * parameter order differs from field order: the two ImageViews come after stateLayout, and the
   * TextViews run first to sixth, while the fields list textViewFifth before textViewFirst; a
   * subclass must follow this parameter order, or views of the same type are assigned to the wrong
   * fields without any error
   */
  public FragmentErrorRewardedVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout rootLayout
    , FrameLayout frameLayoutFirst
    , FrameLayout frameLayoutSecond
    , FrameLayout frameLayoutThird
    , LinearLayout linearLayoutFirst
    , LinearLayout linearLayoutSecond
    , MaxHeightRelativeLayout maxHeightLayout
    , RelativeLayout relativeLayoutFirst
    , RelativeLayout relativeLayoutSecond
    , RelativeLayout relativeLayoutThird
    , RecyclerView recyclerView
    , StateLayout stateLayout
    , ImageView imageViewFirst
    , ImageView imageViewSecond
    , TextView textViewFirst
    , TextView textViewSecond
    , TextView textViewThird
    , TextView textViewFourth
    , TextView textViewFifth
    , TextView textViewSixth
  ) {
    // _localFieldCount is passed on as the number of observable fields the binding tracks
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.frameLayoutThird = frameLayoutThird;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.maxHeightLayout = maxHeightLayout;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.relativeLayoutThird = relativeLayoutThird;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.textViewFifth = textViewFifth;
    this.textViewFirst = textViewFirst;
    this.textViewFourth = textViewFourth;
    this.textViewSecond = textViewSecond;
    this.textViewSixth = textViewSixth;
    this.textViewThird = textViewThird;
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // with attachToParent false the parent only provides layout parameters and the root stays
    // detached
    return ViewDataBinding.<FragmentErrorRewardedVoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_error_rewarded_vote_layout, parent, attachToParent, component);
  }
  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding bindInternal(@NonNull View rootView, @Nullable Object component) {
    // the cast holds only when rootView was inflated from this layout
    return (FragmentErrorRewardedVoteLayoutBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_error_rewarded_vote_layout);
  }
  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflateUnattached(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // a null parent means the root gets no layout parameters from a container
    return ViewDataBinding.<FragmentErrorRewardedVoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_error_rewarded_vote_layout, null, false, component);
  }

 @NonNull
 public static FragmentErrorRewardedVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   // the same as inflateUnattached with the default component
   return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FragmentErrorRewardedVoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
   // the same as inflateInternal with the default component
   return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }


  public static FragmentErrorRewardedVoteLayoutBinding bind(@NonNull View rootView) {
    // binds an already inflated view using the default component
    return bindInternal(rootView, DataBindingUtil.getDefaultComponent());
  }

}
