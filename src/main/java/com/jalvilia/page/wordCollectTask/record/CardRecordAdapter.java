/*
 * Binds each collected word card to a list row that shows either a closed face or an open face,
 * and flips it with a paired animation the first time the card container is tapped. convert fills
 * the origin text, cover image, name, code and present button, resets both faces because rows are
 * recycled, and wires three click handlers. A flip sets the card's mIsShowBack flag. openCard then
 * sends an overturn request and, on a non-null response, posts the card on the "OpenOneCard" event
 * channel. The present button and the book image read the same flag, so what they do depends on
 * whether the card has been turned.
 */
package com.jalvilia.page.wordCollectTask.record;

import com.lxj.xpopup.XPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.util.RoundCornerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import eventbus.EventChannel;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.CardOverTurnRequest;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.widget.dialog.SendCardDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardRecordAdapter extends BaseQuickAdapter<WordCard, BaseViewHolder> {


    /**
     * Kept as an Activity because it supplies strings and assets, is the Glide context, and hosts
     * the send dialog and the detail page.
     */
    private Activity context;
    /**
     * Camera distance shared by both faces; for example, a density of 2.0 gives 32000, which
     * limits the perspective distortion of the Y-axis rotation during the flip.
     */
    private final float scale;

    @SuppressLint("ResourceType")
    public CardRecordAdapter(@Nullable List<WordCard> data, Activity context) {
        super(R.layout.item_collect_card_record_layout, data);
        this.context = context;
        scale = context.getResources().getDisplayMetrics().density * 16000; // 屏幕密度；
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, WordCard wordCard) {

        FrameLayout cardContainer = holder.getView(R.id.fl_card);
        RelativeLayout rlNoOpen = holder.getView(R.id.rl_collect_card_no_open);
        RelativeLayout rlOpen = holder.getView(R.id.rl_collect_card_open);

        // The overlay is hidden on every bind, whatever the card's data.
        holder.setGone(R.id.overlay,true);

        // Any nonzero cardStatus counts as already opened, so the open face is shown and flipCard
        // returns early. The flag is only ever set here, never cleared.
        if (wordCard.cardStatus != 0) {
            wordCard.mIsShowBack = true;
        }

        TextView tvOriginInfo = holder.findView(R.id.tv_original_info);
        // A "gift" card credits the giver, and names over 10 characters keep their first 10 plus
        // "...": a 14-character name shows 10 characters, then "...". Any other non-empty mode
        // credits the app name, and an empty mode clears the text. giftTime is appended directly
        // after the formatted string.
        if (!TextUtils.isEmpty(wordCard.cardMode)) {
            if(wordCard.cardMode.equals("gift")) {
                if (!TextUtils.isEmpty(wordCard.giftUserName)) {
                    if (wordCard.giftUserName.length() > 10) {
                        tvOriginInfo.setText(context.getString(R.string.someone_present, wordCard.giftUserName.substring(0, 10) + "...") + wordCard.giftTime);
                    } else {
                        tvOriginInfo.setText(context.getString(R.string.someone_present, wordCard.giftUserName) + wordCard.giftTime);
                    }
                } else {
                    tvOriginInfo.setText(context.getString(R.string.someone_present, wordCard.giftUserName) + wordCard.giftTime);
                }
            }else{
                tvOriginInfo.setText(context.getString(R.string.someone_present, context.getString(com.belsavan.easyad.R.string.app_name)) + wordCard.giftTime);
            }
        } else {
            tvOriginInfo.setText("");
        }


        ImageView ivImg = holder.findView(R.id.iv_card_book_img);
        if (!TextUtils.isEmpty(wordCard.itemImage)) {
            // The image is loaded only for a non-empty URL. It is center-cropped first and then
            // given rounded corners, so the rounding applies to the cropped bounds.
            Glide.with(context).load(wordCard.itemImage).transform(new CenterCrop(),new RoundedCorners(RoundCornerUtils.dp2px(context,context.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)))).into(ivImg);
        }

        ivImg.setOnClickListener(view -> onBookImageClick(wordCard, view));

        TextView tvOpenCardName = holder.findView(R.id.tv_open_card_name);
        // The typeface is created from assets again on every bind.
        tvOpenCardName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/constanb.ttf"));
        tvOpenCardName.setText(TextUtils.isEmpty(wordCard.cardName)?"":wordCard.cardName);


        TextView tvGiftName = holder.findView(R.id.tv_gift_name);


        // Same origin-text rules as tv_original_info, applied to the gift-name label.
        if (!TextUtils.isEmpty(wordCard.cardMode)) {
            if(wordCard.cardMode.equals("gift")) {
                if (!TextUtils.isEmpty(wordCard.giftUserName)) {
                    if (wordCard.giftUserName.length() > 10) {
                        tvGiftName.setText(context.getString(R.string.someone_present, wordCard.giftUserName.substring(0, 10) + "...") + wordCard.giftTime);
                    } else {
                        tvGiftName.setText(context.getString(R.string.someone_present, wordCard.giftUserName) + wordCard.giftTime);
                    }
                } else {
                    tvGiftName.setText(context.getString(R.string.someone_present, wordCard.giftUserName) + wordCard.giftTime);
                }
            }else{
                tvGiftName.setText(context.getString(R.string.someone_present, context.getString(com.belsavan.easyad.R.string.app_name)) + wordCard.giftTime);
            }
        } else {
            tvGiftName.setText("");
        }


        TextView tvCardNum = holder.findView(R.id.tv_card_num);
        tvCardNum.setText(TextUtils.isEmpty(wordCard.cardCode)?"":wordCard.cardCode);

        TextView tvPresent = holder.findView(R.id.tv_present);
        tvPresent.setOnClickListener(view -> onPresentClick(wordCard, view));

        // The present button is hidden only when giftStatus is 0; every other value shows it.
        if (wordCard.giftStatus == 0) {
            tvPresent.setVisibility(View.GONE);
        } else {
            tvPresent.setVisibility(View.VISIBLE);
        }

        // The flip animators change rotation and alpha on these views, so a recycled row must be
        // reset here or it could appear half-rotated or faded.
        rlNoOpen.setRotationY(0);
        rlNoOpen.setAlpha(1);
        rlOpen.setAlpha(1);

        // 判断是否已经翻开卡片
        if (wordCard.mIsShowBack) {
            rlNoOpen.setVisibility(View.GONE);
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            rlNoOpen.setVisibility(View.VISIBLE);
            rlOpen.setVisibility(View.GONE);
        }
        // 添加相机投影距离
        rlNoOpen.setCameraDistance(scale);
        rlOpen.setCameraDistance(scale);

        // 根据解析文件创建动画对象
        AnimatorSet outAnim = (AnimatorSet) AnimatorInflater.loadAnimator(context,R.anim.anim_right_out); // 从右侧飞出
        // New animator sets are inflated on each bind, so every row gets its own pair; their
        // targets are set only when a flip starts.
        AnimatorSet inAnim = (AnimatorSet) AnimatorInflater.loadAnimator(context,R.anim.anim_left_in);   // 从左侧飞入

        // At the start of the out animation the open face becomes visible and the container
        // ignores clicks. At the end of the in animation the closed face is hidden and clicks
        // return, which relies on both animations being started together.
        outAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rlOpen.setVisibility(View.VISIBLE);
                super.onAnimationStart(animation);
                cardContainer.setClickable(false);
            }

        });
        inAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rlNoOpen.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
                cardContainer.setClickable(true);
            }

        });

        cardContainer.setOnClickListener(view -> flipCard(wordCard, outAnim, rlNoOpen, inAnim, rlOpen, view));

    }

    /**
     * Opens the send dialog when the card is turned or its cardStatus is 1; otherwise the tap does
     * nothing.
     */
    private void onPresentClick(WordCard wordCard, View view) {

        if (wordCard.mIsShowBack) {
            sendOneCard(wordCard);
            return;
        }
        if (wordCard.cardStatus == 1) {
            sendOneCard(wordCard);
            return;
        }
    }



    /**
     * Opens the novel detail page only for a turned card with itemType 1, passing itemId as a
     * string.
     */
    private void onBookImageClick(WordCard wordCard, View view) {
        if (!wordCard.mIsShowBack) return;
        if (wordCard.itemType == 1) {
            NovelDetailActivity.open(context,String.valueOf(wordCard.itemId));
            return;
        }
    }

    /**
     * A tap on an already turned card returns at once, so each card flips and sends its request at
     * most once per instance. The flag is set before the request, so the card stays face up even
     * when the response is null and no event is posted.
     */
    private void flipCard(WordCard wordCard, AnimatorSet outAnim, RelativeLayout rlNoOpen, AnimatorSet inAnim, RelativeLayout rlOpen, View view) {
        if (wordCard.mIsShowBack) return;
        outAnim.setTarget(rlNoOpen);
        inAnim.setTarget(rlOpen);
        outAnim.start();
        inAnim.start();
        wordCard.mIsShowBack = true;
        openCard(context,wordCard);
    }


    /**
     * The request carries the mode "single" with the card's taskId and taskCardId. The callback
     * posts the card only when the response is non-null.
     */
    private void openCard(Context context,WordCard wordCard){
        CardOverTurnRequest request = new CardOverTurnRequest(wordCard.taskId,"single",wordCard.taskCardId);
        JavaToKotlinNet.INSTANCE.cardOverTurn(request, response -> {
            if (response != null) {
                EventChannel.get("OpenOneCard").post(wordCard);
            }
        });
    }

    /**
     * The builder turns off dismissal on outside touch, and asCustom passes that setting to the
     * SendCardDialog before it is shown.
     */
    private void sendOneCard(WordCard wordCard) {
        XPopup.Builder popupBuilder = new XPopup.Builder(context);
        popupBuilder.dismissOnTouchOutside(false);
        BasePopupView popupView = new SendCardDialog(context, wordCard);
        popupBuilder.asCustom(popupView);
        popupView.show();
    }
}
