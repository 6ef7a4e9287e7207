/*
 * Binds the dialog_comment_error_layout views, a MagicIndicator, two title images and a ViewPager
 * inside a LinearLayout root, to final fields. inflate produces the root and hands it to bind,
 * which checks the four children by id. It throws with the resource name of the first child that
 * is absent. The conentLayout field is not looked up; it is the root itself.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogCommentErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, since bind passes the cast root for both
     * arguments.
     */
    @NonNull
    public final LinearLayout conentLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ViewPager viewPager;

    public DialogCommentErrorLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout conentLayout, @NonNull MagicIndicator magicIndicator,
                                           @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.conentLayout = conentLayout;
        this.magicIndicator = magicIndicator;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach step is done by hand after inflation, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_comment_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentErrorLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when children are missing, and the missing-id message is
            // never reached.
            LinearLayout conentLayout = (LinearLayout) rootView;

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // A missing title_iv_left_image stops the search here. title_iv_right_image and
            // vp_dialog are then not checked, and the exception names only title_iv_left_image.
            id = R.id.title_iv_left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.title_iv_right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.vp_dialog;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogCommentErrorLayoutBinding((LinearLayout) rootView, conentLayout,
                    magicIndicator, leftImage, rightImage, viewPager);
        }
        // Reached only through a break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
