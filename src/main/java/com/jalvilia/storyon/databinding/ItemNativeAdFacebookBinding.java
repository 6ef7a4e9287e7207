/*
 * Binds a native-ad item layout, R.layout.item_native_ad_facebook, to typed view references.
 * Either inflate overload inflates the layout without letting the inflater attach it, adds it to
 * the parent if asked, and hands the root to bind. bind looks up each required child by ID in a
 * fixed order and throws on the first one that is absent, so a binding it returns holds every
 * view. The root must be a RelativeLayout, and it is stored twice, as both rootLayout and
 * rootContainer.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.belsavan.easyad.R;

public final class ItemNativeAdFacebookBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout adChoicesContainer;
    @NonNull
    public final NativeAdLayout adUnit;
    @NonNull
    public final MaxHeightRelativeLayout maxHeightLayout;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final TextView adCallToAction;
    @NonNull
    public final MediaView adIcon;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView adSocialContext;
    @NonNull
    public final TextView adSponsoredLabel;
    @NonNull
    public final TextView adTitle;
    /**
     * When built by bind, this is the same object as rootContainer, because both receive the cast
     * root view.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * The parameter order differs from the field declaration order, and bind supplies the root
     * view as both the first and the last argument.
     */
    public ItemNativeAdFacebookBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout adChoicesContainer, @NonNull NativeAdLayout adUnit, @NonNull MaxHeightRelativeLayout maxHeightLayout, @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull MediaView adIcon, @NonNull MediaView adMedia, @NonNull TextView adSocialContext, @NonNull TextView adSponsoredLabel, @NonNull TextView adTitle, @NonNull RelativeLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.maxHeightLayout = maxHeightLayout;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adSocialContext = adSocialContext;
        this.adSponsoredLabel = adSponsoredLabel;
        this.adTitle = adTitle;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNativeAdFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent, and attaching is off
        // because there is nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdFacebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent to build layout
        // params, and attaching is done separately below. Passing attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_native_ad_facebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdFacebookBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of this
        // labeled block and skips the return, so id names the first missing view. For example, if
        // mh_layout is absent, the first two lookups succeed and the thrown message names
        // mh_layout's resource.
        missingId: {
            id = R.id.ad_choices_container;
            RelativeLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.ad_unit;
            NativeAdLayout adUnit = ViewBindings.findChildViewById(rootView, id);
            if (adUnit == null) {
                break missingId;
            }

            id = R.id.mh_layout;
            MaxHeightRelativeLayout maxHeightLayout = ViewBindings.findChildViewById(rootView, id);
            if (maxHeightLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            MediaView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView adSocialContext = ViewBindings.findChildViewById(rootView, id);
            if (adSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView adSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (adSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a RelativeLayout,
            // because no ID lookup covers the root itself.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ItemNativeAdFacebookBinding((RelativeLayout) rootView, adChoicesContainer,
                    adUnit, maxHeightLayout, adBody, adCallToAction, adIcon, adMedia,
                    adSocialContext, adSponsoredLabel, adTitle, rootLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
