/*
 * Renders the task-center banner row inside a multi-type RecyclerView adapter. It claims items
 * whose taskItemType is 2 and binds a Banner carousel. The carousel's adapter reads the shared
 * banners list and loads each image with Glide. Banner data arrives through an EventChannel
 * observed with the owner: each emission replaces the contents of banners, notifies the adapter,
 * and toggles the carousel and container visibility. A lifecycle observer on the same owner
 * starts, stops and destroys the carousel. The views and adapter from the most recent bind are
 * kept in fields because the channel callback writes to them rather than to views captured at
 * registration.
 */
package app.taskcenter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.example.mvvm.base.BaseFragment;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.RoundCornerUtils;
import com.jalvilia.widget.IExposureCallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerTaskDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate{

    /**
     * Used for Glide loads, link jumps and the indicator; read through getActivity.
     */
    public Activity activity;
    /**
     * Scopes both the lifecycle observer and the banner channel observer; when null, neither is
     * registered.
     */
    public LifecycleOwner owner;
    public BaseFragment fragment;
    public BannerImageAdapter bannerAdapter;
    /**
     * Single list instance handed to every adapter built in bindBanner and mutated in place by the
     * channel observer, so each adapter sees the new data without being replaced.
     */
    public List<com.jalvilia.net.response.Banner> banners = new ArrayList<>();
    public FindBannerListResponse bannerResponse;
    /**
     * Kept so that a rebind can remove the previous observer before adding a new one; without
     * this, each bind would add another observer that starts and stops carousels.
     */
    private LifecycleEventObserver bannerLifecycleObserver;
    /**
     * Owner for which the channel observer was last registered; repeat binds with the same owner
     * skip registering again.
     */
    private LifecycleOwner bannerEventOwner;
    /**
     * Views from the latest bind, which the channel observer updates so that a rebound holder
     * receives later emissions.
     */
    private Banner boundBannerView;
    private RelativeLayout boundRlBanner;
    public BannerTaskDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_banner_layout;
    }

    @Override
    public boolean isForViewType(Object bean, int position) {
        return  isBannerItem((TaskCenterItem) bean,  position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindBanner(holder, (TaskCenterItem) item, position);
    }

    public boolean isBannerItem(TaskCenterItem bean, int position) {
        // Only items with taskItemType equal to 2 are claimed. Every item given to isForViewType
        // must be a TaskCenterItem, or the cast there throws.
        return bean.taskItemType == 2;
    }

    public void bindBanner(ViewHolder holder, TaskCenterItem bean, int position){
        RelativeLayout rlBanner = (RelativeLayout) holder.getView(R.id.rl_banner_task);
        // Hidden first so that a recycled holder shows nothing until the banners list is checked
        // below.
        rlBanner.setVisibility(View.GONE);
        Banner bannerView = (Banner) holder.getView(R.id.bannerView);
        // A new adapter is built on each bind over the same banners list; the field points at the
        // latest one, which is the one the channel observer notifies.
        bannerAdapter = new BannerImageAdapter<com.jalvilia.net.response.Banner>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, com.jalvilia.net.response.Banner data, int position, int size) {
                // Stops binding when there is no activity or it is finishing or destroyed, because
                // Glide.with throws for a destroyed activity.
                if (getActivity(BannerTaskDelegate.this)==null) {
                    return;
                }
                if (getActivity(BannerTaskDelegate.this) instanceof Activity) {
                    Activity activity1 = getActivity(BannerTaskDelegate.this);
                    if (activity1.isFinishing() || activity1.isDestroyed()) {
                        return;
                    }
                }
                //加载banner图片
                try {
                    // Center-crops the image, then rounds its corners by the radius
                    // RoundCornerUtils derives from the dp_4 pixel offset; the same default
                    // drawable is used while loading and on error.
                    Glide.with(getActivity(BannerTaskDelegate.this))
                            .load(data.getImageUrl())//图片地址
                            .transform(new CenterCrop(),
                                    new RoundedCorners(RoundCornerUtils.roundCorners(getActivity(BannerTaskDelegate.this),
                                            getActivity(BannerTaskDelegate.this).getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_4))))
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .into(holder.getImageView());
                } catch (Exception ignore) {
                    // ignore exception
                }
                holder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps on the same view id are dropped.
                        if (RepeatClickUtil.isRepeatClick(v.getId())) {
                            return;
                        }
                        try {
                            if (getActivity(BannerTaskDelegate.this) != null) {
                                // The navigation and jump event need an activity; the analytics
                                // below are sent either way, and any exception is swallowed so a
                                // failed jump or log does not crash the click.
                                LinkJumper.jump(getActivity(BannerTaskDelegate.this), data.getType(), data.getJumpurl(),data.getExtra());
                                EventUtils.INSTANCE.postJumpEvent(data.getType(), data.getBannerId() + "", "Task_banner");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("bannerId", data.getBannerId() + "");
                            App.fireBaseInstance.logEvent("Task_banner_click_" + data.getBannerId(), bundle);
                            EventUtils.INSTANCE.sendEvent("click","Task_banner_click_" + data.getBannerId() , data.getBannerId() + "","banner");

                        } catch (Exception ignored) {
                        }
                    }
                });

                // The exposure callback is set to trigger at a 0.8 show ratio of the layout.
                holder.getExposureLayout().setShowRatio(0.8f);
                holder.getExposureLayout().setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {

                        // Show events from the same layout id within 1000 ms of the last one are
                        // suppressed.
                        if (RepeatClickUtil.checkRepeatClick(holder.getExposureLayout().getId(), 1000L)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("bannerId", data.getBannerId() + "");
                        App.fireBaseInstance.logEvent("Task_banner_show_" + data.getBannerId(), bundle);

                        EventUtils.INSTANCE.sendEvent("show","Task_banner_show_" + data.getBannerId() , data.getBannerId() + "","banner");
                    }

                });
            }
        };
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(activity));
        if (owner != null) {
            // Removes the observer from the previous bind so that the owner keeps one observer for
            // this delegate.
            if (bannerLifecycleObserver != null) {
                owner.getLifecycle().removeObserver(bannerLifecycleObserver);
            }
            // Captures this bind's bannerView, so lifecycle events drive the carousel bound most
            // recently.
            bannerLifecycleObserver = (LifecycleEventObserver) (owner, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY && bannerView != null) {
                            bannerView.destroy();
                        }
                        if (event == Lifecycle.Event.ON_START && bannerView != null) {
                            bannerView.start();
                        }
                        if (event == Lifecycle.Event.ON_STOP && bannerView != null) {
                            bannerView.stop();
                        }

            };
            owner.getLifecycle().addObserver(bannerLifecycleObserver);
        }
        // On the first bind banners is usually empty, so the container stays gone until the
        // channel delivers data.
        if (banners.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
        }else{
            rlBanner.setVisibility(View.GONE);
        }
        // Assigned before the channel observer is registered, because its callback dereferences
        // these fields.
        boundBannerView = bannerView;
        boundRlBanner = rlBanner;
        // Registers only once per owner; later binds with the same owner rely on the updated bound
        // fields instead of a new subscription.
        if (bannerEventOwner != owner) {
        bannerEventOwner = owner;
        eventbus.EventChannel.with(LiveDataConst.TaskCenterBannerDate.name()).observe(owner, o -> {
            // A value that is not a FindBannerListResponse leaves the list alone, but visibility
            // is still recomputed below.
            if (o != null && o instanceof FindBannerListResponse) {
                bannerResponse = (FindBannerListResponse) o;
                // Replaces the contents in place with clear then addAll, so every adapter holding
                // this list stays valid.
                if (this.bannerResponse.getBannerItem() != null && this.bannerResponse.getBannerItem().size() > 0) {
                    this.banners.clear();
                    this.banners.addAll(this.bannerResponse.getBannerItem());
                    if (bannerAdapter != null) {
                        bannerAdapter.notifyDataSetChanged();
                    }
                    boundBannerView.setVisibility(View.VISIBLE);

                } else {
                    // A null or empty banner item list empties banners and hides the carousel.
                    this.banners.clear();
                    if (bannerAdapter != null) {
                        bannerAdapter.notifyDataSetChanged();
                    }
                    boundBannerView.setVisibility(View.GONE);
                }
            }
            // Container visibility always follows the list size after any emission.
            if (banners.size() > 0) {
                boundRlBanner.setVisibility(View.VISIBLE);
            }else{
                boundRlBanner.setVisibility(View.GONE);
            }
        });
        }
    }

    /**
     * Returns the stored activity, which is null if the delegate was constructed with null.
     */
    public static Activity getActivity(BannerTaskDelegate item) {
        return item.activity;
    }

}
