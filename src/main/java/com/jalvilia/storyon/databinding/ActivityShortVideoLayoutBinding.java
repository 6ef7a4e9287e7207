/*
 * Declares the typed holder for the short-video screen's layout: one final reference per view the
 * screen reads, set once in the constructor, plus a title string. Callers get an instance only
 * through the static factories. Each overload ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_short_video_layout resource, passing DataBindingUtil's
 * default component when the caller gives none. The class is abstract; its generated subclass
 * finds the views in the inflated tree and supplies them to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.novel.jalvilia.R;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.jalvilia.widget.PlayGalleryView;

public abstract class ActivityShortVideoLayoutBinding extends ViewDataBinding {
    public final ImageView commentIcon;

    public final TextView commentText;

    public final LinearLayout commentLayout;

    public final RelativeLayout dragParentView;

    public final ImageView followIcon;

    public final TextView followText;

    public final LinearLayout followLayout;

    public final ImageView moreIcon;

    public final MaxHeightRelativeLayout layoutBottomVideo;

    public final RelativeLayout rlLayout;

    public final ConstraintLayout rightLayout;

    public final ImageView shareIcon;

    public final TextView shareText;

    public final LinearLayout shareLayout;

    public final AdSupportCreationView supportCreationView;

    public final PlayGalleryView playGalleryView;

    public final RelativeLayout rootLayout;

    public final StateLayout stateLayout;

    public final TextView titleVideoNumText;

    public final TextView selectVideoText;

    public final LinearLayout topCloseLayout;

    public final ImageView videoDetailCloseIcon;

    public final TextView videoDetailPageTitle;

    public final FrameLayout videoItemPlayer;

    public final ImageView videoListIcon;

    public final TextView videoSelectText;

    public final View viewMusic;

    /**
     * Holds the layout's title variable; the subclass's setTitle assigns it when setVariable
     * receives id 1.
     */
    public String mTitle;

    /**
     * The parameters come in a different order from the fields, and the subclass passes views by
     * position. Reordering them here means reordering the subclass's casts too, or views land in
     * the wrong fields, and that fails loudly only where the cast types differ.
     */
    public ActivityShortVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout dragParentView, ImageView commentIcon, ImageView followIcon
            , ImageView shareIcon, ImageView moreIcon, ImageView videoListIcon
            , MaxHeightRelativeLayout layoutBottomVideo, LinearLayout commentLayout, LinearLayout followLayout
            , ConstraintLayout rightLayout, LinearLayout shareLayout, LinearLayout topCloseLayout
            , PlayGalleryView playGalleryView, RelativeLayout rlLayout, RelativeLayout rootLayout
            , StateLayout stateLayout, TextView commentText, TextView followText
            , TextView selectVideoText, TextView shareText, TextView titleVideoNumText
            , TextView videoSelectText, ImageView videoDetailCloseIcon, TextView videoDetailPageTitle
            , FrameLayout videoItemPlayer, View viewMusic, AdSupportCreationView supportCreationView) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0
        // because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentIcon = commentIcon;
        this.commentText = commentText;
        this.commentLayout = commentLayout;
        this.dragParentView = dragParentView;
        this.followIcon = followIcon;
        this.followText = followText;
        this.followLayout = followLayout;
        this.moreIcon = moreIcon;
        this.layoutBottomVideo = layoutBottomVideo;
        this.rlLayout = rlLayout;
        this.rightLayout = rightLayout;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.shareLayout = shareLayout;
        this.supportCreationView = supportCreationView;
        this.playGalleryView = playGalleryView;
        this.rootLayout = rootLayout;
        this.stateLayout = stateLayout;
        this.titleVideoNumText = titleVideoNumText;
        this.selectVideoText = selectVideoText;
        this.topCloseLayout = topCloseLayout;
        this.videoDetailCloseIcon = videoDetailCloseIcon;
        this.videoDetailPageTitle = videoDetailPageTitle;
        this.videoItemPlayer = videoItemPlayer;
        this.videoListIcon = videoListIcon;
        this.videoSelectText = videoSelectText;
        this.viewMusic = viewMusic;
    }

    /**
     * Same as the four-argument inflate, using the process-wide default component held by
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Meant for a view tree already inflated from this layout; the parent bind uses the layout id
     * to build the matching binding.
     */
    public static ActivityShortVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShortVideoLayoutBinding bind(View view, Object component) {
        return (ActivityShortVideoLayoutBinding)bind(component, view, R.layout.activity_short_video_layout);
    }

    /**
     * Parent is null and attachToRoot is false, so the layout params in the root's XML are not
     * resolved against any container.
     */
    public static ActivityShortVideoLayoutBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return (ActivityShortVideoLayoutBinding)inflateInternal(inflater,  R.layout.activity_short_video_layout, null, false, component);
    }

    /**
     * With attachToRoot true the tree is added to root; the cast holds because inflateInternal
     * builds the binding registered for this layout id.
     */
    public static ActivityShortVideoLayoutBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityShortVideoLayoutBinding)inflateInternal(inflater, R.layout.activity_short_video_layout, root, attachToRoot, component);
    }
}
