/*
 * Declares the nine typed view fields for fragment_paragraph_recommend and the static factories
 * that inflate or bind it. The inflate overloads fill in the default component from
 * DataBindingUtil or a null parent before calling inflateInternal with the layout id. The bind
 * overloads call ViewDataBinding.bind and cast the result to this type. The generated subclass
 * chooses which mapped slot feeds each constructor argument and implements rebinding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class FragmentParagraphRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final com.drake.brv.PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final RelativeLayout commentContentLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView sendText;
    /**
     * Set through the subclass's setDisplayText, which stores it without marking the binding
     * dirty.
     */
    public String mDisplayText;

    /**
     * Receives the views in the order declared here; for example, clearImage comes from slot 7
     * (iv_clear) and rootLayout from slot 0, the layout root. Fields are assigned once and not
     * null-checked, so callers must pass every view.
     */
    @SuppressWarnings({"unchecked", "OptionalUsedAsFieldOrParameterType"})
    public FragmentParagraphRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clearImage, ImageView editImage, PageRefreshLayout pageRefreshLayout
        , RelativeLayout commentLayout, RelativeLayout commentContentLayout, RelativeLayout rootLayout
        , RecyclerView recyclerView, TextView commentText, TextView sendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImage = clearImage;
        this.editImage = editImage;
        this.pageRefreshLayout = pageRefreshLayout;
        this.commentLayout = commentLayout;
        this.commentContentLayout = commentContentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.commentText = commentText;
        this.sendText = sendText;
    }

    @NonNull
    public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is not attached and gets no
     * parent layout params.
     */
    @NonNull
    public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentParagraphRecommendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentParagraphRecommendBinding>inflateInternal(inflater, R.layout.fragment_paragraph_recommend, null, false, bindingComponent);
    }
    public static FragmentParagraphRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentParagraphRecommendBinding>inflateInternal(inflater, R.layout.fragment_paragraph_recommend, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component; the cast in the other overload assumes the view
     * came from this layout.
     */
    public static FragmentParagraphRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentParagraphRecommendBinding bind(View view, Object bindingComponent) {
        return (FragmentParagraphRecommendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_paragraph_recommend);
    }
}
