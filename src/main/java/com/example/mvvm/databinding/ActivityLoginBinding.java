/*
 * Binds the login screen layout by inflating it or taking an existing root, looking up each
 * required child by ID and keeping the views in final fields for the activity. The inflate
 * overloads funnel into bind, which either returns a binding with every view present or throws
 * naming the first missing ID. getRoot hands back the ConstraintLayout root.
 */
package com.example.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mvvm.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout object as rootLayout, because bind passes rootView for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView noAccountTip;
    /**
     * Returned by getRoot and set from the constructor's first argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    /**
     * Looks up the views in a fixed order, etPassword first and textView last, with each lookup
     * nested under the previous success, so any null falls through to the throw below. Casting
     * rootView to ConstraintLayout means a root of another type fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the ID tried last, so the error below names the first view that was not
        // found.
        int id = R.id.etPassword;
        EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etPassword != null) {
            id = R.id.etUsername;
            EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etUsername != null) {
                id = R.id.guideline2;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline2 != null) {
                    id = R.id.guideline3;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline3 != null) {
                        id = R.id.guideline4;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideline4 != null) {
                            id = R.id.iv_icon;
                            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivIcon != null) {
                                id = R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.no_account_tip;
                                    TextView noAccountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (noAccountTip != null) {
                                        id = R.id.textView;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            return new ActivityLoginBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, etPassword, etUsername, guideline2, guideline3, guideline4, ivIcon, linearLayout, noAccountTip, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a package:type/name string for the message;
        // for example, a failed iv_icon lookup gives a name ending in iv_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Stores the views without checking them; bind is the path that guarantees none is null.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout, @NonNull TextView noAccountTip, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.container = container;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivIcon = ivIcon;
        this.linearLayout = linearLayout;
        this.noAccountTip = noAccountTip;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent while leaving the view detached, and attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the inflated root after any addView, so a missing child throws here even
        // though the view may already sit in parent.
        return bind(root);
    }
}
