/*
 * Gives each FacebookNativeBannerAdBean row an ad object from its own list, chosen by adapter
 * position modulo the list size. It shows that ad's advertiser name and body text, and hides the
 * whole row when the chosen object is not a NativeAd. setAdDataList replaces the list, and binds
 * read it at bind time. A tap on close reports the view, the current position and the bean.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.facebook.ads.NativeAd;
import com.novel.jalvilia.R;
import com.sky.sea.callback.INativeBannerAdCloseOnClick;
import com.sky.sea.net.FacebookNativeBannerAdBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad row (FacebookNativeBannerAdBean) of a comment list: shows the loaded ads in turn,
 * with a close button reported to the listener; without a loaded ad the row stays hidden.
 */
public class NativeBannerAdDelegate implements ItemViewDelegate<Object> {
    private final Context context;
    private final Lifecycle lifecycle;
    private final INativeBannerAdCloseOnClick closeListener;
    /**
     * A raw list that may hold any objects; only NativeAd entries are ever shown.
     */
    private final List adDataList = new ArrayList();

    public NativeBannerAdDelegate(Context context, Lifecycle lifecycle, INativeBannerAdCloseOnClick closeListener) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.closeListener = closeListener;
    }

    /**
     * Copies the entries into this delegate's own list, so later changes to the caller's list do
     * not affect binding; null just empties it.
     */
    public void setAdDataList(List list) {
        adDataList.clear();
        if (list != null) adDataList.addAll(list);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_native_banner_ad_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof FacebookNativeBannerAdBean;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // The position counts all rows in the adapter, not only ad rows: with 3 ads, position 7
        // picks index 1. An empty list gives null, so the row is hidden.
        Object ad = adDataList.isEmpty() ? null : adDataList.get(position % adDataList.size());
        // Visibility is set on every bind, so a recycled row that showed an ad is hidden again
        // when its new slot has none.
        holder.getConvertView().setVisibility(ad instanceof NativeAd ? View.VISIBLE : View.GONE);
        if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            // A null advertiser name or body is shown as empty text.
            holder.setText(R.id.tv_native_banner_ad_title, nativeAd.getAdvertiserName() == null ? "" : nativeAd.getAdvertiserName());
            holder.setText(R.id.tv_native_banner_ad_body, nativeAd.getAdBodyText() == null ? "" : nativeAd.getAdBodyText());
        }
        // The close listener is attached even when the row is hidden.
        holder.setOnClickListener(R.id.iv_native_banner_ad_close, v -> closeListener.onItemNativeBannerAdCloseListener(v, holder.getAdapterPosition(), item));
    }
}
