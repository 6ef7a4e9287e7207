/*
 * Shows one native ad in a list. It requests the ad, then polls for it until one is ready or ten
 * seconds pass. onCreate starts the load only when the unified native code and at least one
 * chapter ad code are enabled, and a countdown timer then checks every 200 ms. When an ad arrives,
 * the list gets four rows with no ad followed by a fifth row holding the ad, and a flag inside the
 * timer stops any further work. If no ad arrives, the list is never given an adapter and stays
 * empty.
 */
package com.sky.novel.ui.activity;

import com.jalvilia.util.CountDownTimer2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsavan.ad.nativeMopub.MaxNative;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.jalvilia.widget.NativeAdView;
import com.sky.sea.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NativeDemoActivity extends BaseActivity {
    private CountDownTimer2 myTimeCount;

    public static void open(Context context) {
        Intent intent = new Intent(context, NativeDemoActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_demo_layout);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<NativeAdItem> items = new ArrayList<>();
        // Loading needs the unified native code plus either chapter layout code to be on;
        // otherwise nothing is requested and the polling below never finds an ad.
        if (ADUtil.isShowAdViewByCode("novel_unite_native")&&(ADUtil.isShowAdViewByCode("novel_chapter_up_down")||ADUtil.isShowAdViewByCode("novel_chapter_left_right"))){
            NativeMoPubAdByOneUtil.getInstance().loadNativeAd(getApplicationContext(),"novel_unite_native");
        }
        //mopub广告
        myTimeCount = new CountDownTimer2(10 * 1000, 200L) {
            // Set by onFinish; once it is true, every later tick returns at once, so the list is
            // built only once.
            private boolean finished;

            @Override
            public void onTick(long millisUntilFinished) {
                if (finished) {
                    return;
                }
                MaxNative nativeAd = NativeMoPubAdByOneUtil.getInstance().getNativeAds(NativeDemoActivity.this, "novel_unite_native");
                if (nativeAd != null) {
                    items.add(new NativeAdItem(null));
                    items.add(new NativeAdItem(null));
                    items.add(new NativeAdItem(null));
                    items.add(new NativeAdItem(null));
                    items.add(new NativeAdItem(nativeAd));
                    recyclerView.setAdapter(new NativeAdAdapter(items));
                    // Calling onFinish directly sets finished, so later ticks return before
                    // polling again.
                    if (myTimeCount!=null){
                        myTimeCount.onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                finished = true;
            }
        };
        myTimeCount.start();
    }

    /**
     * One list row; a null nativeAd leaves its ad container empty, and every row reports type 0.
     */
    public static class NativeAdItem implements MultiItemEntity {
        public MaxNative nativeAd;
        public NativeAdItem(MaxNative nativeAd) {
            this.nativeAd = nativeAd;
        }

        @Override
        public int getItemType() {
            // This must match the type that NativeAdAdapter registers with addItemType(0, ...), or
            // the row has no layout.
            return 0;
        }
    }

    public static class NativeAdAdapter extends BaseMultiItemQuickAdapter<NativeAdItem, BaseViewHolder> {
        public NativeAdAdapter(List<NativeAdItem> data) {
            super(data);

            addItemType(0, R.layout.view_ad_vertical);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, NativeAdItem item) {
            // Turning off recycling keeps this holder, and the ad bound into its container, from
            // being reused for another row.
            holder.setIsRecyclable(false);
            NativeAdView adContainer = holder.getView(R.id.adContainer);
            MaxNative nativeAd = item.nativeAd;
            // Rows without an ad leave the container unbound.
            if (nativeAd!=null){
                adContainer.setmNativeAd(nativeAd);
            }
        }
    }
}
