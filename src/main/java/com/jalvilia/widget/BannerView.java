/*
 * Wraps a third-party image carousel. Construction inflates the carousel and, when the context is
 * lifecycle-aware, ties autoplay to that lifecycle. setBannerData binds Banner items, loads each
 * image with Glide and opens the item's link on tap. start, stop, release and setAutoPlayEnabled
 * all act on the same inner carousel field and do nothing while it is null. A tap passes a
 * repeat-click filter, then LinkJumper, then the optional callback, and for type 0 it also sends
 * two analytics events.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 顶部 banner View
 */
public class BannerView extends RelativeLayout {

    /**
     * Set once in initBanner from the inflated layout; it stays null if the layout has no view
     * with that id, which is why every method checks it first.
     */
    public com.youth.banner.Banner banner;

    /** Called with the banner that was tapped, after its link opened. */
    public Function1<Banner, Unit> onBannerClick;


    public BannerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initBanner();
    }

    /**
     * The lifecycle observer uses this static accessor to read the field through the outer
     * instance when each event fires, not when the observer is registered.
     */
    public static com.youth.banner.Banner getBanner(BannerView bannerView) {
        return bannerView.banner;
    }

    /**
     * Inflates view_top_banner into this layout. When the context has a lifecycle, autoplay is
     * tied to it: start on ON_START, stop on ON_STOP, destroy on
     * ON_DESTROY. Under any other context nothing here starts or stops the banner.
     */
    public final void initBanner(){
        // Passing this as the root attaches the inflated layout as a child, and the returned view
        // is this layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_top_banner,this);
        banner = view.findViewById(R.id.banner);

        if(getContext() instanceof LifecycleOwner){
            LifecycleOwner activity = (LifecycleOwner) getContext();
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

    /** type 0: the home page's banner (its clicks are logged here), 1: the discover page's. */
    public void setBannerData(List<Banner>list, int type){
        if(banner == null)return;
        banner.setAdapter(new BannerImageCustomAdapter<Banner>() {
            @Override
            public void onBindView(BannerImageHolder holder, Banner item, int position, int size) {

                // When the host Activity is finishing or destroyed, the item is not bound at all,
                // neither the image nor the click listener; Glide.with rejects a destroyed
                // Activity.
                if(getContext()==null) return;
                if(getContext() instanceof Activity) {
                    Activity context1 = (Activity) getContext();
                    if(context1.isFinishing()||context1.isDestroyed()) return;
                }

                // The placeholder and the error image are the same default drawable, so a slow
                // load and a failed load look alike; any exception from Glide is swallowed and the
                // click listener below is still set.
                try {
                    Glide.with(getContext()).load(item.getImageUrl()).
                            placeholder(R.drawable.bg_banner_default).
                            error(R.drawable.bg_banner_default).into(holder.imageView);
                }
                catch (Exception e) {

                }

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps on the same view id that RepeatClickUtil reports as
                        // repeats are dropped before any jump or tracking.
                        if(RepeatClickUtil.isRepeatClick(v.getId())) return;

                        try {
                            if(getContext() != null){
                                LinkJumper.jump(getContext(),item.getType(),item.getJumpurl(),item.getExtra());
                                if(onBannerClick != null) onBannerClick.invoke(item);
                                // The click is tracked only after the jump started without
                                // throwing.
                                if(type == 0){
                                    Bundle bundle = new Bundle();
                                    // The id becomes a String by concatenation, so a bannerId of 7
                                    // gives "7" for both the bundle and the EventUtils call.
                                    bundle.putString("bannerId", item.getBannerId() + "");
                                    // The event name carries the id, for example
                                    // Home_banner_click_7, so each banner is logged under its own
                                    // Firebase event.
                                    FirebaseAnalytics.getInstance(getContext()).logEvent("Home_banner_click_" + item.getBannerId(), bundle);
                                    EventUtils.INSTANCE.sendEvent("click", "Home_banner_click_" + item.getBannerId(), item.getBannerId() + "", "banner");
                                }
                            }
                        }catch (Exception e){}

                    }
                });
            }
        }).setDatas(list).setIndicator(new CircleIndicator(getContext()));
    }

    public void start(){
        if(banner != null) banner.start();
    }

    public void stop(){
        if(banner != null) banner.stop();
    }

    /**
     * Destroys the carousel but leaves the field set, so later start or stop calls still reach it.
     */
    public void release(){
        if(banner != null) banner.destroy();
    }

    /** Turns the automatic page switching on or off. */
    public void setAutoPlayEnabled(boolean enabled){
        if(banner == null) return;
        // The loop flag is set before start or stop, so enabling resumes paging at once and
        // disabling halts it at once.
        banner.isAutoLoop(enabled);
        if(enabled) banner.start(); else banner.stop();
    }
}
