/*
 * Binds the views of the item_vote_subtitle_layout layout to typed fields. inflate loads the
 * layout, attaches it only on request, and passes the root to bind. bind resolves three required
 * children by id, and uses the root LinearLayout as both rootView and container, so those fields
 * share one view. A child that cannot be found makes bind throw with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemVoteSubtitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView subtitleSelect;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView voteNum;

    public ItemVoteSubtitleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView subtitleSelect, @NonNull LinearLayout container,
            @NonNull TextView subtitle, @NonNull TextView voteNum) {
        this.rootView = rootView;
        this.subtitleSelect = subtitleSelect;
        this.container = container;
        this.subtitle = subtitle;
        this.voteNum = voteNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoteSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because attachment happens through addView. A non-null
        // parent is therefore required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vote_subtitle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteSubtitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects all lookups so that any failure jumps to one shared throw. id
        // records the last id tried, which is the one that was missing.
        missingId: {
            id = R.id.iv_subtitle_select;
            ImageView subtitleSelect = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSelect == null) {
                break missingId;
            }

            // The cast runs after iv_subtitle_select was found. It throws ClassCastException if
            // the root is not a LinearLayout, before the two text views are looked up.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tv_vote_num;
            TextView voteNum = ViewBindings.findChildViewById(rootView, id);
            if (voteNum == null) {
                break missingId;
            }

            // container is passed twice because the root doubles as the container field.
            return new ItemVoteSubtitleLayoutBinding(container, subtitleSelect,
                    container, subtitle, voteNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
