/*
 * Renders native ads into article-list rows whose banner type is the literal "wenzhang", taking
 * each ad from a shared pool set through setItems. convert either reuses the ad already tied to
 * the row, when the row's loadAd flag is set, or takes the next ad in turn from rotationIndex. It
 * then dispatches on the ad's runtime type to the Facebook binder, the MoPub binder or one of
 * three AdResource binders. The binders that render an ad write the chosen pool index and
 * loadAd=true back into the row bean, so a recycled row shows the same ad again instead of moving
 * the rotation on. Taps and closes on AdResource ads pass a repeat-click check before reaching
 * AdClickUtil or the injected close listener. On ON_DESTROY, an observer registered during
 * Facebook binding frees the media views, clears the pool and drops the context and lifecycle.
 */
package com.sky.sea.adapter.Delagate;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.sky.sea.util.AdClickUtil;
import com.sky.sea.util.AdReportUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.base.scaffold.utils.ImageLoaderUtils;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.mopub.nativeads.AdapterHelper;
import com.belsavan.ad.GetAdResourceResponse.AdResource;
import com.belsavan.easyad.R;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.example.mvvm.widget.ResizableImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.example.mvvm.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Item delegate for a multi-type RecyclerView adapter: isForViewType claims the ad rows, and
 * convert fills the shared ad layout for each of them.
 */
public class ArticleLookItemFacebookDelagate<T> implements ItemViewDelegate<T> {

    /**
     * Used for inflating layouts, Glide requests, the MoPub AdapterHelper and ad clicks; the
     * destroy observer sets it to null.
     */
    public Context context;

    /**
     * Observers are attached to it during Facebook binding; once ON_DESTROY sets it to null, later
     * binds skip registering cleanup.
     */
    public Lifecycle lifecycle;

    /**
     * May be null, in which case the close buttons do nothing after the repeat-click check.
     */
    public INativeAdCloseOnClick closeListener;

    /**
     * Raw pool that mixes Facebook NativeAd, AdResource and MoPub NativeAd objects; an index into
     * it is what each row bean stores as adPosition. setItems replaces it, and convert treats null
     * or empty as "no ads" and hides the row.
     */
    public List items = new ArrayList<>();

    /**
     * Next pool index to hand to a row that has no ad yet; it is shared by all rows and wraps to 0
     * once it passes the end of the pool.
     */
    public int rotationIndex = 0;

    /**
     * The lifecycle may be null; then no destroy cleanup is ever registered.
     */
    public ArticleLookItemFacebookDelagate(Context context, Lifecycle lifecycle, INativeAdCloseOnClick closeListener) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.closeListener = closeListener;
    }

    @Override
    public int getItemViewLayoutId() {
        // One layout holds both the Facebook block (rl_native_ad) and the generic container
        // (ll_native_ad) that the other binders fill; convert switches between them by visibility.
        return R.layout.item_native_ad_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // typeBanner is null-checked before equals, so a row without a banner type is simply not
        // claimed.
        if (item instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse response = (ArticleNewPageListResponse) item;
            if (response.getTypeBanner() != null && response.getTypeBanner().equals("wenzhang"))
                return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        // The cast relies on isForViewType having routed only ArticleNewPageListResponse items
        // here.
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) item;
        // Visibility is reset on every bind because the holder is recycled: both containers are
        // shown and the Facebook block is hidden until bindFacebookNativeAd shows it again.
        LinearLayout llNativeAdAll = holder.getView(R.id.ll_native_ad_all);
        llNativeAdAll.setVisibility(View.VISIBLE);
        LinearLayout llNativeAd = holder.getView(R.id.ll_native_ad);
        llNativeAd.setVisibility(View.VISIBLE);
        RelativeLayout rlNativeAd = holder.getView(R.id.rl_native_ad);
        rlNativeAd.setVisibility(View.GONE);
        try {
            // A null or empty pool hides the whole row through the final else branch.
            if (items != null && items.size() > 0) {
                // Rows that already showed an ad reuse their stored index, so scrolling back shows
                // the same ad.
                if (bean.isLoadAd()) {
                    // If the pool was replaced by a shorter list, a stored index can reach past
                    // its end; such a row is hidden instead of rebound.
                    if (bean.getAdPosition() < items.size()) {
                        Object object = items.get(bean.getAdPosition());
                        if (object != null) {
                            // Dispatch is by runtime type; an object of any other type falls
                            // through with no bind call.
                            if (object instanceof NativeAd) {
                                NativeAd facebookAd = (NativeAd) object;
                                bindFacebookNativeAd(holder, facebookAd, llNativeAd, bean, bean.getAdPosition(), rlNativeAd);
                            } else if (object instanceof AdResource) {
                                AdResource bigImageBigImageAdResource = (AdResource) object;
                                // An AdResource with a null or empty material type hides the row.
                                if (!TextUtils.isEmpty(bigImageBigImageAdResource.getMaterialType())) {
                                    String materialType = bigImageBigImageAdResource.getMaterialType();
                                    int materialTypeInt;
                                    // Maps the material code string to a binder index: "4" gives 0
                                    // (one image), "5" gives 1 (big image), "6" gives 2 (three
                                    // images), and any other code gives -1, which hides the row.
                                    switch (materialType) {
                                        case "4":
                                            materialTypeInt = 0;
                                            break;
                                        case "5":
                                            materialTypeInt = 1;
                                            break;
                                        case "6":
                                            materialTypeInt = 2;
                                            break;
                                        default:
                                            materialTypeInt = -1;
                                            break;
                                    }
                                    switch (materialTypeInt) {
                                        case 0:
                                            bindOneImageAd(holder, bigImageBigImageAdResource, llNativeAd, bean, bean.getAdPosition(), position);
                                            break;
                                        case 1:
                                            bindBigImageAd(holder, bigImageBigImageAdResource, llNativeAd, bean, bean.getAdPosition(), position);
                                            break;
                                        case 2:
                                            bindThreeImageAd(holder, bigImageBigImageAdResource, llNativeAd, bean, bean.getAdPosition(), position);
                                            break;
                                        default:
                                            llNativeAdAll.setVisibility(View.GONE);
                                            break;
                                    }
                                } else {
                                    llNativeAdAll.setVisibility(View.GONE);
                                }
                            } else if (object instanceof com.mopub.nativeads.NativeAd) {
                                com.mopub.nativeads.NativeAd mopubNativeAd = (com.mopub.nativeads.NativeAd) object;
                                bindMopubAd(holder, mopubNativeAd, llNativeAd, bean, bean.getAdPosition(), rlNativeAd);
                            }
                        } else {
                            llNativeAdAll.setVisibility(View.GONE);
                        }
                    } else {
                        llNativeAdAll.setVisibility(View.GONE);
                    }
                } else {
                    // Fresh row: take the ad at rotationIndex and advance it. With three ads,
                    // successive fresh rows get indices 0, 1 and 2, and the fourth takes the reset
                    // branch and gets 0.
                    Object object = null;
                    int adPositionIndex = 0;
                    if (rotationIndex < items.size()) {
                        object = items.get(rotationIndex);
                        // The handed-out index is kept separately so the binder can store it in
                        // the bean as adPosition.
                        adPositionIndex = rotationIndex;
                        rotationIndex++;
                    } else {
                        rotationIndex = 0;
                        object = items.get(rotationIndex);
                        adPositionIndex = rotationIndex;
                    }
                    // Same type dispatch as the stored-ad path, but using the rotation index.
                    if (object instanceof NativeAd) {
                        NativeAd facebookAd = (NativeAd) object;
                        bindFacebookNativeAd(holder, facebookAd, llNativeAd, bean, adPositionIndex, rlNativeAd);
                    } else if (object instanceof AdResource) {
                        AdResource bigImageBigImageAdResource = (AdResource) object;
                        if (!TextUtils.isEmpty(bigImageBigImageAdResource.getMaterialType())) {
                            String materialType = bigImageBigImageAdResource.getMaterialType();
                            int materialTypeInt;
                            // Same code-to-binder mapping as in the stored-ad path above.
                            switch (materialType) {
                                case "4":
                                    materialTypeInt = 0;
                                    break;
                                case "5":
                                    materialTypeInt = 1;
                                    break;
                                case "6":
                                    materialTypeInt = 2;
                                    break;
                                default:
                                    materialTypeInt = -1;
                                    break;
                            }
                            switch (materialTypeInt) {
                                case 0:
                                    bindOneImageAd(holder, bigImageBigImageAdResource, llNativeAd, bean, adPositionIndex, position);
                                    break;
                                case 1:
                                    bindBigImageAd(holder, bigImageBigImageAdResource, llNativeAd, bean, adPositionIndex, position);
                                    break;
                                case 2:
                                    bindThreeImageAd(holder, bigImageBigImageAdResource, llNativeAd, bean, adPositionIndex, position);
                                    break;
                                default:
                                    llNativeAdAll.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            llNativeAdAll.setVisibility(View.GONE);
                        }
                    } else if (object instanceof com.mopub.nativeads.NativeAd) {
                        com.mopub.nativeads.NativeAd mopubNativeAd = (com.mopub.nativeads.NativeAd) object;
                        bindMopubAd(holder, mopubNativeAd, llNativeAd, bean, adPositionIndex, rlNativeAd);
                    }
                }
            } else {
                llNativeAdAll.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * mopub广告
     */
    public final void bindMopubAd(ViewHolder holder, com.mopub.nativeads.NativeAd mopubNativeAd, LinearLayout llNativeAd, ArticleNewPageListResponse bean, int adPosition, RelativeLayout rlNativeAd) {
        // A MoPub ad is rendered by AdapterHelper into llNativeAd (the served MoPub Facebook
        // adapter keeps its wrapped ad type package-private, so it is not unwrapped). A null MoPub
        // ad empties the slot and hides the Facebook layout.
        try {
            if (mopubNativeAd != null) {
                {
                    // A null convert view makes the helper build a fresh ad view on each bind.
                    AdapterHelper adapterHelper = new AdapterHelper(context, 0, 2);
                    View adview = adapterHelper.getAdView(null, llNativeAd, mopubNativeAd);
                    // The container's contents, adPosition and loadAd are replaced only when a
                    // view was actually produced; otherwise llNativeAd keeps whatever an earlier
                    // bind left in it.
                    if (llNativeAd != null && adview != null) {
                        llNativeAd.removeAllViews();
                        llNativeAd.addView(adview);
                        bean.setAdPosition(adPosition);
                        bean.setLoadAd(true);
                    }
                }
            } else {
                // A null MoPub ad empties the generic container and hides the Facebook block.
                llNativeAd.removeAllViews();
                rlNativeAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Errors are logged under the "MoPub" tag and the row is left in its current state.
            LogUtil.INSTANCE.e("MoPub", e.getMessage());
        }

    }

    /**
     * 一张大图
     */
    public final void bindBigImageAd(ViewHolder holder, AdResource adResource, LinearLayout llNativeAd, ArticleNewPageListResponse bean, int adPosition, int position) {
        // Inflated with attachToRoot false and then added by hand after removeAllViews, so it
        // replaces whatever an earlier binder put in this recycled container.
        View bigImageView = LayoutInflater.from(context).inflate(R.layout.item_native_ad_big_image, llNativeAd, false);
        llNativeAd.removeAllViews();
        llNativeAd.addView(bigImageView);

        // Child views are looked up in the freshly inflated layout, not through the holder,
        // because they are not part of the holder's base layout.
        ConstraintLayout itemContainer = bigImageView.findViewById(R.id.item_container_big);
        //标题
        TextView tvAdTitle = bigImageView.findViewById(R.id.tv_ad_title_big);
        //大图
        ResizableImageView ivAdBigImage = bigImageView.findViewById(R.id.iv_ad_icon_big);
        //内容
        TextView tvAdContent = bigImageView.findViewById(R.id.tv_ad_content_big);
        //按钮
        TextView tvAdButton = bigImageView.findViewById(R.id.ad_call_big);
        //关闭按钮
        ImageView ivAdClose = bigImageView.findViewById(R.id.iv_ad_close_big);
        // A null resource collapses the container to zero height and hides it.
        if (adResource != null) {
            llNativeAd.setTag(adResource);
            // Explicit MATCH_PARENT/WRAP_CONTENT params and VISIBLE undo the zero-height, GONE
            // state that the null branch may have left on this recycled container.
            llNativeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llNativeAd.setVisibility(View.VISIBLE);
            // A null or empty title becomes "", so the TextView never keeps text from a previous
            // bind.
            String tTitle = TextUtils.isEmpty(adResource.getAdTitle()) ? "" : adResource.getAdTitle();
            tvAdTitle.setText(tTitle);
            String textContent = !TextUtils.isEmpty(adResource.getCopywriting()) ? adResource.getCopywriting() : "";
            tvAdContent.setText(textContent);

            // With no photo URL, no image load is attempted.
            if (!TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                try {
                    // Glide is tried first; if building the request throws, ImageLoaderUtils is
                    // set up with the same big placeholder for its error images and loads the same
                    // URL.
                    Glide.with(context).load(adResource.getPhotoUrl1()).placeholder(com.novel.jalvilia.R.drawable.icon_empty_big).error(com.novel.jalvilia.R.drawable.icon_empty_big).into(ivAdBigImage);
                } catch (Exception e) {
                    ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.icon_empty_big, com.novel.jalvilia.R.drawable.icon_empty_big, com.novel.jalvilia.R.drawable.icon_empty_big);
                    ImageLoaderUtils.loadImage(context, adResource.getPhotoUrl1(), ivAdBigImage);
                }
            }

            // The lambdas capture this bind's resource, bean and adapter position, so a tap
            // reports the ad shown at bind time.
            itemContainer.setOnClickListener(v -> {
                openAdFromBigImage(adResource, v);
            });
            ivAdClose.setOnClickListener(v -> {
                notifyAdClosedBig(position, bean, v);
            });

            // The show is reported only while loadAd is still false, that is on the bean's first
            // bind; later rebinds take convert's stored-ad path and do not report again.
            bean.setAdPosition(adPosition);
            if (!bean.isLoadAd()) {//首次
                AdReportUtil.reportAdShow(adResource.getPlanId(), adResource.getAdId());
            }
            bean.setLoadAd(true);
        } else {
            llNativeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            llNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * 一张图
     */
    public final void bindOneImageAd(ViewHolder holder, AdResource adResource, LinearLayout llNativeAd, ArticleNewPageListResponse bean, int adPosition, int position) {
        // Same flow as the big-image binder, but with the one-image layout, a small icon view and
        // the empty_icon placeholder.
        View oneImageView = LayoutInflater.from(context).inflate(R.layout.item_native_ad_one_image, llNativeAd, false);
        llNativeAd.removeAllViews();
        llNativeAd.addView(oneImageView);

        ConstraintLayout itemContainer = oneImageView.findViewById(R.id.item_one_container);
        //标题
        TextView tvAdTitle = oneImageView.findViewById(R.id.tv_ad_title_one);
        //图标
        ImageView ivAdIcon = oneImageView.findViewById(R.id.iv_ad_icon);
        //内容
        TextView tvAdContent = oneImageView.findViewById(R.id.tv_ad_content_one);
        //按钮
        TextView tvAdButton = oneImageView.findViewById(R.id.ad_call_one);
        //关闭按钮
        ImageView ivAdClose = oneImageView.findViewById(R.id.iv_ad_close_one);

        // Null resource: same zero-height, hidden fallback as the big-image binder.
        if (adResource != null) {
            llNativeAd.setTag(adResource);
            llNativeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llNativeAd.setVisibility(View.VISIBLE);
            String tTitle = TextUtils.isEmpty(adResource.getAdTitle()) ? "" : adResource.getAdTitle();
            tvAdTitle.setText(tTitle);
            String textContent = !TextUtils.isEmpty(adResource.getCopywriting()) ? adResource.getCopywriting() : "";
            tvAdContent.setText(textContent);

            if (!TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                try {
                    // Only photoUrl1 is used, loaded into the icon, with the same ImageLoaderUtils
                    // fallback if Glide throws.
                    Glide.with(context).load(adResource.getPhotoUrl1()).placeholder(com.novel.jalvilia.R.drawable.empty_icon).error(com.novel.jalvilia.R.drawable.empty_icon).into(ivAdIcon);
                } catch (Exception e) {
                    ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageLoaderUtils.loadImage(context, adResource.getPhotoUrl1(), ivAdIcon);
                }
            }
            itemContainer.setOnClickListener(v -> {
                openAdFromImage(adResource, v);
            });
            ivAdClose.setOnClickListener(v -> {
                notifyAdClosed(position, bean, v);
            });

            // Index stored every bind; the show report is sent only on the bean's first bind.
            bean.setAdPosition(adPosition);
            if (!bean.isLoadAd()) {//首次
                AdReportUtil.reportAdShow(adResource.getPlanId(), adResource.getAdId());
            }
            bean.setLoadAd(true);
        } else {
            llNativeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            llNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the other AdResource binders, but it loads photoUrl1 to photoUrl3 into three
     * icon views, each checked on its own, so an empty URL skips only its own view.
     */
    public final void bindThreeImageAd(ViewHolder holder, AdResource adResource, LinearLayout llNativeAd, ArticleNewPageListResponse bean, int adPosition, int position) {

        View threeImageView = LayoutInflater.from(context).inflate(R.layout.item_native_ad_three_image, llNativeAd, false);
        llNativeAd.removeAllViews();
        llNativeAd.addView(threeImageView);

        ConstraintLayout itemContainer = threeImageView.findViewById(R.id.item_container_three);
        //标题
        TextView tvAdTitle = threeImageView.findViewById(R.id.tv_ad_title_three);
        //图标
        ImageView ivAdIcon1 = threeImageView.findViewById(R.id.iv_ad_icon1);
        ImageView ivAdIcon2 = threeImageView.findViewById(R.id.iv_ad_icon2);
        ImageView ivAdIcon3 = threeImageView.findViewById(R.id.iv_ad_icon3);
        //内容
        TextView tvAdContent = threeImageView.findViewById(R.id.tv_ad_content_three);
        //按钮
        TextView tvAdButton = threeImageView.findViewById(R.id.ad_call_three);
        //关闭按钮
        ImageView ivAdClose = threeImageView.findViewById(R.id.iv_ad_close_three);

        // Null resource: the container collapses to zero height and is hidden, as in the other
        // binders.
        if (adResource != null) {
            llNativeAd.setTag(adResource);
            llNativeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llNativeAd.setVisibility(View.VISIBLE);
            String tTitle = TextUtils.isEmpty(adResource.getAdTitle()) ? "" : adResource.getAdTitle();
            tvAdTitle.setText(tTitle);
            String textContent = !TextUtils.isEmpty(adResource.getCopywriting()) ? adResource.getCopywriting() : "";
            tvAdContent.setText(textContent);

            if (!TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                try {
                    Glide.with(context).load(adResource.getPhotoUrl1()).placeholder(com.novel.jalvilia.R.drawable.empty_icon).error(com.novel.jalvilia.R.drawable.empty_icon).into(ivAdIcon1);
                } catch (Exception e) {
                    ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageLoaderUtils.loadImage(context, adResource.getPhotoUrl1(), ivAdIcon1);
                }
            }

            // Second image: loaded only if its own URL is non-empty, with the same
            // Glide-then-ImageLoaderUtils fallback.
            if (!TextUtils.isEmpty(adResource.getPhotoUrl2())) {
                try {
                    Glide.with(context).load(adResource.getPhotoUrl2()).placeholder(com.novel.jalvilia.R.drawable.empty_icon).error(com.novel.jalvilia.R.drawable.empty_icon).into(ivAdIcon2);
                } catch (Exception e) {
                    ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageLoaderUtils.loadImage(context, adResource.getPhotoUrl2(), ivAdIcon2);
                }
            }

            // Third image: the same pattern as the first two.
            if (!TextUtils.isEmpty(adResource.getPhotoUrl3())) {
                try {
                    Glide.with(context).load(adResource.getPhotoUrl3()).placeholder(com.novel.jalvilia.R.drawable.empty_icon).error(com.novel.jalvilia.R.drawable.empty_icon).into(ivAdIcon3);
                } catch (Exception e) {
                    ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon, com.novel.jalvilia.R.drawable.empty_icon);
                    ImageLoaderUtils.loadImage(context, adResource.getPhotoUrl3(), ivAdIcon3);
                }
            }

            itemContainer.setOnClickListener(v -> {
                openAdFromThreeImage(adResource, v);
            });
            ivAdClose.setOnClickListener(v -> {
                notifyAdClosedThree(position, bean, v);
            });

            // As in the other binders, the show is reported only while loadAd is false.
            bean.setAdPosition(adPosition);
            if (!bean.isLoadAd()) {//首次
                AdReportUtil.reportAdShow(adResource.getPlanId(), adResource.getAdId());
            }
            bean.setLoadAd(true);
        } else {
            llNativeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            llNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Facebook广告
     */
    public final void bindFacebookNativeAd(ViewHolder holder, NativeAd nativeAd, LinearLayout llNativeAd, ArticleNewPageListResponse bean, int adPosition, RelativeLayout rlNativeAd) {
        try {
            // Shows the Facebook block and empties the generic container, so a previous AdResource
            // or MoPub view is not shown beside it.
            rlNativeAd.setVisibility(View.VISIBLE);
            llNativeAd.removeAllViews();
            // These views come from the holder because they belong to the base item layout.
            NativeAdLayout adUnit = holder.getView(R.id.ad_unit);
            TextView nativeAdTitle = holder.getView(com.novel.jalvilia.R.id.native_ad_title);
            TextView nativeAdBody = holder.getView(com.novel.jalvilia.R.id.native_ad_body);
            TextView nativeAdSocialContext = holder.getView(R.id.native_ad_social_context);
            TextView sponsoredLabel = holder.getView(R.id.native_ad_sponsored_label);
            TextView nativeAdCallToAction = holder.getView(com.novel.jalvilia.R.id.native_ad_call_to_action);
            MediaView nativeAdIcon = holder.getView(com.novel.jalvilia.R.id.native_ad_icon);
            RelativeLayout adChoicesContainer = holder.getView(com.novel.jalvilia.R.id.ad_choices_container);
            MediaView nativeAdMedia = holder.getView(com.novel.jalvilia.R.id.native_ad_media);
            // The ad-choices container is cleared on every bind so AdOptionsView instances do not
            // pile up across rebinds.
            adChoicesContainer.removeAllViews();
            // A null or invalidated ad hides the block and leaves the bean's adPosition and loadAd
            // unchanged.
            if (nativeAd == null || nativeAd.isAdInvalidated()) {
                rlNativeAd.setVisibility(View.GONE);
            } else {
                llNativeAd.setTag(nativeAd);
                rlNativeAd.setVisibility(View.VISIBLE);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                // Add the AdOptionsView
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adUnit);
                adChoicesContainer.addView(adOptionsView, 0);
                // 注册视图
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdCallToAction);
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdBody);
                clickableViews.add(sponsoredLabel);
                clickableViews.add(nativeAdMedia);
                // Passes the call-to-action view, the media and icon MediaViews and the clickable
                // list to the SDK, which then handles taps on the listed views.
                nativeAd.registerViewForInteraction(nativeAdCallToAction, nativeAdMedia, nativeAdIcon, clickableViews);
                bean.setAdPosition(adPosition);
                bean.setLoadAd(true);
            }
            // An observer is added on every Facebook bind while a lifecycle is present; each one
            // captures the media views of the row it was created for.
            if (lifecycle != null) {
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy it frees the captured MediaViews, clears the whole shared
                        // pool, unregisters itself, and sets the lifecycle and context to null.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            if (nativeAdMedia != null)
                                nativeAdMedia.destroy();
                            if (nativeAdIcon != null)
                                nativeAdIcon.destroy();
                            items.clear();
                            if (lifecycle != null)
                                lifecycle.removeObserver(this);
                            lifecycle = null;
                            context = null;
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Taps on the same view id within 500 ms are ignored; AdClickUtil then handles the tap using
     * the AdResource.
     */
    private void openAdFromImage(AdResource dataBean, View view) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500))
            return;
        AdClickUtil.onAdClick(context, dataBean);
    }

    /**
     * Closes are debounced with isFastClick rather than the 500 ms window; the listener gets the
     * tapped view, the adapter position captured at bind time and the row bean.
     */
    private void notifyAdClosed(int mPosition, ArticleNewPageListResponse dataBean, View view) {
        if (RepeatClickUtil.isFastClick(view.getId()))
            return;
        if (closeListener != null)
            closeListener.onItemNativeAdCloseListener(view, mPosition, dataBean);
    }

    /**
     * Same 500 ms debounce and click handling as the one-image handler, used by the big-image
     * layout.
     */
    private void openAdFromBigImage(AdResource dataBean, View view) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500))
            return;
        AdClickUtil.onAdClick(context, dataBean);
    }

    /**
     * Same fast-click check and listener call as the one-image close handler, for the big-image
     * layout.
     */
    private void notifyAdClosedBig(int mPosition, ArticleNewPageListResponse dataBean, View view) {
        if (RepeatClickUtil.isFastClick(view.getId()))
            return;
        if (closeListener != null)
            closeListener.onItemNativeAdCloseListener(view, mPosition, dataBean);
    }

    /**
     * Same 500 ms debounce and click handling, for the three-image layout.
     */
    private void openAdFromThreeImage(AdResource dataBean, View view) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500))
            return;
        AdClickUtil.onAdClick(context, dataBean);
    }

    /**
     * Same close handling, for the three-image layout.
     */
    private void notifyAdClosedThree(int mPosition, ArticleNewPageListResponse dataBean, View view) {
        if (RepeatClickUtil.isFastClick(view.getId()))
            return;
        if (closeListener != null)
            closeListener.onItemNativeAdCloseListener(view, mPosition, dataBean);
    }

    /**
     * Replaces the pool by reference and leaves rotationIndex as it is; if that index is now past
     * the end, the next fresh row wraps to 0. Rows whose stored adPosition is past the new size
     * are hidden by convert, and a null list hides every row.
     */
    public void setItems(List items) {
        this.items = items;
    }
}
