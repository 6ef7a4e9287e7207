/*
 * Inflates the dialog_privacy_update layout and exposes its title, agree and reject text views. It
 * also exposes a MaxHeightRelativeLayout and a WebView, with the root layout held twice. Both
 * inflate overloads feed bind, which checks the root type first. It then finds five children in a
 * fixed order and builds the binding only when all are present, otherwise throwing with the name
 * of the first ID it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class DialogPrivacyUpdateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Set by bind to the root view cast to RelativeLayout, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final MaxHeightRelativeLayout mhrlTemp;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView vWebview;

    public DialogPrivacyUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layout, @NonNull MaxHeightRelativeLayout mhrlTemp,
            @NonNull TextView tvAgree, @NonNull TextView tvReject, @NonNull TextView tvTitle,
            @NonNull WebView vWebview) {
        this.rootView = rootView;
        this.layout = layout;
        this.mhrlTemp = mhrlTemp;
        this.tvAgree = tvAgree;
        this.tvReject = tvReject;
        this.tvTitle = tvTitle;
        this.vWebview = vWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added to parent only on request; requesting it with a
     * null parent throws at addView.
     */
    @NonNull
    public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyUpdateBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before any ID is checked.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.mhrl_temp;
            // The generic result is cast to the variable's type on assignment, so a view with this
            // ID of another class throws ClassCastException instead of reaching the null check.
            MaxHeightRelativeLayout mhrlTemp = ViewBindings.findChildViewById(rootView, id);
            if (mhrlTemp == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_reject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The WebView is searched last; if it and tv_title were both absent, the message would
            // name tv_title because that lookup fails first.
            id = R.id.v_webview;
            WebView vWebview = ViewBindings.findChildViewById(rootView, id);
            if (vWebview == null) {
                break missingId;
            }

            return new DialogPrivacyUpdateBinding((RelativeLayout) rootView, layout, mhrlTemp,
                    tvAgree, tvReject, tvTitle, vWebview);
        }
        // id still holds the value assigned just before the failing lookup, which getResourceName
        // turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
