/*
 * Provides typed access to the views of R.layout.activity_video_layout: the pager and its overlay,
 * the follow, comment and share controls, the title area, the bottom panel and a gallery view. The
 * constructor only stores what a subclass passes after locating the views in the inflated tree.
 * Four inflate overloads create the tree and the binding together, with or without a parent, and
 * two bind overloads attach to a tree already inflated from the same layout. All six end in
 * ViewDataBinding's internal inflate or bind, typed to this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.LockableViewPager2Overlay;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.jalvilia.widget.PlayGalleryView;

@SuppressWarnings("unused")
public abstract class ActivityVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dragParentView;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ImageView ivShareVideo;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView ivVideoList;
    @NonNull
    public final MaxHeightRelativeLayout bottomVideoLayout;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout topCloseLayout;
    /**
     * Typed as the overlay widget, separate from viewPager; the two are distinct views with their
     * own ids.
     */
    @NonNull
    public final LockableViewPager2Overlay lockableViewPager;
    @NonNull
    public final PlayGalleryView playGalleryView;
    @NonNull
    public final RelativeLayout rl;
    /**
     * This is the root view of the layout; the subclass fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout slRoot;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView tvSelectVideo;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView titleVideoNumText;
    @NonNull
    public final TextView videoSelectText;
    @NonNull
    public final ImageView videoDetailClose;
    @NonNull
    public final TextView videoDetailPageTitle;
    @NonNull
    public final View view;
    @NonNull
    public final View viewMusic;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AdSupportCreationView viewSupportCreation;

    /**
     * Parameters map to fields in order, several under new names: ivFollow becomes followIcon,
     * ivTopMore becomes moreIcon, llRight becomes rightLayout (a ConstraintLayout), slStateView
     * becomes stateLayout and viewPager2 becomes viewPager.
     */
    public ActivityVideoLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout dragParentView, ImageView ivComment,
            ImageView ivFollow, ImageView ivShareVideo, ImageView ivTopMore, ImageView ivVideoList,
            MaxHeightRelativeLayout layoutBottomVideo, LinearLayout llComment, LinearLayout llFollow,
            ConstraintLayout llRight, LinearLayout llShare, LinearLayout llTopClose,
            LockableViewPager2Overlay lockableViewPager2Overlay, PlayGalleryView playGalleryView,
            RelativeLayout rl, RelativeLayout slRoot, StateLayout slStateView, TextView tvComment,
            TextView tvFollow, TextView tvSelectVideo, TextView tvShare, TextView tvTitleVideoNum,
            TextView tvVideoSelect, ImageView videoDetailClose, TextView videoDetailPageTitle,
            View view, View viewMusic, ViewPager2 viewPager2, AdSupportCreationView viewSupportCreation) {
        // The base constructor records the root and the component, and sizes its observer storage
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragParentView = dragParentView;
        this.ivComment = ivComment;
        this.followIcon = ivFollow;
        this.ivShareVideo = ivShareVideo;
        this.moreIcon = ivTopMore;
        this.ivVideoList = ivVideoList;
        this.bottomVideoLayout = layoutBottomVideo;
        this.llComment = llComment;
        this.llFollow = llFollow;
        this.rightLayout = llRight;
        this.shareLayout = llShare;
        this.topCloseLayout = llTopClose;
        this.lockableViewPager = lockableViewPager2Overlay;
        this.playGalleryView = playGalleryView;
        this.rl = rl;
        this.slRoot = slRoot;
        this.stateLayout = slStateView;
        this.tvComment = tvComment;
        this.followText = tvFollow;
        this.tvSelectVideo = tvSelectVideo;
        this.tvShare = tvShare;
        this.titleVideoNumText = tvTitleVideoNum;
        this.videoSelectText = tvVideoSelect;
        this.videoDetailClose = videoDetailClose;
        this.videoDetailPageTitle = videoDetailPageTitle;
        this.view = view;
        this.viewMusic = viewMusic;
        this.viewPager = viewPager2;
        this.viewSupportCreation = viewSupportCreation;
    }

    /**
     * Delegates using the default component. When attachToRoot is false, root only provides layout
     * params.
     */
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding registered for this layout id, with every
        // mapped view already assigned.
        return ViewDataBinding.<ActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_video_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so parent-dependent layout attributes on the root wait until the
     * view is added somewhere.
     */
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false is what makes this overload parentless.
        return ViewDataBinding.<ActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_video_layout, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from activity_video_layout, because the
     * lookup is keyed by that layout id.
     */
    public static ActivityVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the base bind's plain ViewDataBinding result.
        return (ActivityVideoLayoutBinding)bind(component, view, R.layout.activity_video_layout);
    }
}
