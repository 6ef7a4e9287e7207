package com.sky.novel.ui.widget;

import app.core.base.util.EventTracker;
import app.core.common.support.ClickUtils;
import app.core.common.support.JumpHelper;
import app.app.base.PictureLoader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.novel.jalvilia.R;
import com.sky.novel.adaper.BannerImageAdapter;
import com.sky.novel.net.response.HomePageRecommend;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 顶部 banner View
 */
public class BannerView extends RelativeLayout {

    /**
     * Filled by initBanner during construction.
     */
    public Banner banner;


    public BannerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initBanner();
    }

    public static Banner getBanner(BannerView bannerView) {
        return bannerView.banner;
    }

    /**
     * Inflates view_top_banner into this layout. Only when the context is NovelMainActivity is
     * autoplay tied to that activity's lifecycle: start on ON_START, stop on ON_STOP, destroy on
     * ON_DESTROY. Under any other context nothing here starts or stops the banner.
     */
    public final void initBanner(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_top_banner,this);
        banner = view.findViewById(R.id.banner);

        if(getContext() instanceof NovelMainActivity){
            NovelMainActivity activity = (NovelMainActivity) getContext();
            if(activity != null && activity.getLifecycle() != null){
                activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if(event == Lifecycle.Event.ON_DESTROY){
                            if(getBanner(BannerView.this) != null){
                                getBanner(BannerView.this).destroy();
                            }
                        }
                        if(event == Lifecycle.Event.ON_START){
                            if(getBanner(BannerView.this) != null){
                                getBanner(BannerView.this).start();
                            }
                        }
                        if(event == Lifecycle.Event.ON_STOP){
                            if(getBanner(BannerView.this) != null){
                                getBanner(BannerView.this).stop();
                            }
                        }
                    }
                });
            }
        }
    }

    public void setData(List<HomePageRecommend.Banner>list){
        // Null only if the inflated layout lacks the banner id.
        if(banner == null)return;
        banner.setAdapter(new BannerImageAdapter<HomePageRecommend.Banner>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, HomePageRecommend.Banner item, int position, int size) {

                if(getContext()==null) return;
                // For a finishing or destroyed activity, the item gets neither an image load nor a
                // click listener.
                if(getContext() instanceof Activity) {
                    Activity context1 = (Activity) getContext();
                    if(context1.isFinishing()||context1.isDestroyed()) return;
                }

                try {
                    PictureLoader.with(getContext()).load(item.imageUrl).
                            placeholder(R.drawable.bg_banner_default).
                            error(R.drawable.bg_banner_default).into(holder.imageView);
                }
                catch (Exception e) {

                }

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps within the fast-click window are ignored, keyed by view
                        // id.
                        if(ClickUtils.isFastClick(v.getId())) return;

                        try {
                            if(getContext() != null){
                                getContext().startActivity(JumpHelper.buildIntent(getContext(),item.type,item.jumpurl,item.extra));
                                // The click is tracked only after the jump intent started without
                                // throwing.
                                EventTracker.track(BannerView.this.getContext(),"banner",""+item.bannerId);
                            }
                        }catch (Exception e){}

                    }
                });
            }
        }).setIndicator(new CircleIndicator(getContext()));
    }
}
