/*
 * Binds WordCard items to a RecyclerView of collectible cards, choosing one of six registered
 * layouts by type number and filling each one in convert. Type 0 is a face-down card that flips in
 * 3D to its open face. Type 1 is a composed card that shows its word cards in a nested 5-column
 * grid. Type 2 is an open single card, and the negative types are placeholders that show at most a
 * name. Taps on open cards lead either to a book detail screen or to a send dialog from
 * sendOneCard. A tap on the card frame flips only the row whose adapter position equals selectPos;
 * that flip also calls openCard, which reports the opening to the server and, on success, posts
 * the card on the app event hub.
 */
package com.sky.novel.adaper;

import com.app.base.util.ClipboardHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.app.base.event.TopicEventType;
import com.popup.widget.builder.PopupBuilder;
import com.eventhub.core.live.bus.AppEventHub;
import org.logging.util.core.LogUtils2;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.CardOverTurnRequest;
import com.jalvilia.net.response.UserCard;
import com.sky.novel.net.response.WordCard;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.sky.novel.ui.dialog.SendCardDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WordCollectTaskAdapter extends BaseMultiItemQuickAdapter<WordCard, WordCollectTaskAdapter.CardViewHolder> {
    /**
     * Camera distance used for the flip, in pixels: display density times 16000, so 32000 at
     * density 2.0. A large distance keeps the rotating faces from looking stretched by
     * perspective.
     */
    private final float scale;
    /**
     * Adapter position of the only type-0 card that a tap on the card frame may flip; see
     * flipCard. Being an int field, it is 0 until set.
     */
    private int selectPos;
    /**
     * Activity used for the send dialog, for the composed card's font asset and for Glide in the
     * nested grid.
     */
    private Activity mContext;

    /**
     * Registers a layout for each type number; -1 and -3 share the same empty layout. convert
     * branches on cardType and looks up views by id, so each branch expects the layout registered
     * under the same number.
     */
    @SuppressLint("ResourceType")
    public WordCollectTaskAdapter(Activity context, List<WordCard> data) {
        super(data);
        this.mContext = context;
        scale = context.getResources().getDisplayMetrics().density * 16000;
        addItemType(0, R.layout.item_collect_card_layout);
        addItemType(1, R.layout.item_collect_card_composed);
        addItemType(2, R.layout.item_collect_card_opne_single);
        addItemType(-1, R.layout.item_card_wait_open_empty);
        addItemType(-2, R.layout.item_card_compound_empty);
        addItemType(-3, R.layout.item_card_wait_open_empty);
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the position; bound rows pick up the new value because flipCard reads the field
     * at tap time.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * Fills one reused row in two passes: the first switch sets the name on the placeholder types,
     * and the second builds the full card for types 0, 1 and 2. Texts and images are given a value
     * on every bind, empty ones included, because holders are reused across items.
     */
    @Override
    public void convert(@NotNull CardViewHolder holder, WordCard cp) {
        Context context = holder.itemView.getContext();
        // Loaded from assets on each bind and applied to the name views of types -3, -2, 0 and 2.
        Typeface tfLight = Typeface.createFromAsset(context.getAssets(), "fonts/constanb.ttf");
        TextView tvCardName;
        TextView tvlackCard;
        switch (cp.cardType) {
            // Type -3 forces the name visible and sets it, while type -1 below hides it.
            case -3:
                tvCardName = holder.findView(R.id.tv_card_name);
                tvlackCard = holder.findView(R.id.tv_lack_card);
                tvCardName.setTypeface(tfLight);
                tvCardName.setVisibility(View.VISIBLE);
                tvCardName.setText(cp.cardName);
                break;
            case -2://合成
                tvCardName = holder.findView(R.id.tv_card_name);
                tvlackCard = holder.findView(R.id.tv_lack_card);
                tvCardName.setTypeface(tfLight);
                tvCardName.setText(cp.cardName);
                break;
            case -1:
                tvCardName = holder.findView(R.id.tv_card_name);
                tvlackCard = holder.findView(R.id.tv_lack_card);
                tvCardName.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        switch (cp.cardType) {
            case 0: {
                FrameLayout flCard = holder.getView(R.id.fl_card);
                RelativeLayout cardNoOpen = holder.getView(R.id.rl_collect_card_no_open);
                RelativeLayout cardOpen = holder.getView(R.id.rl_collect_card_open);
                TextView tvOriginalInfo = holder.findView(R.id.tv_original_info);
                // Origin line: an empty cardMode clears it. "gift" shows the giver's name cut to
                // its first 10 characters plus "..." when longer, so a 12-character name keeps 10,
                // followed by giftTime. Any other mode credits the app name instead of a user.
                if (!TextUtils.isEmpty(cp.cardMode)) {
                    if (cp.cardMode.equals("gift")) {
                        if (!TextUtils.isEmpty(cp.giftUserName)) {
                            if (cp.giftUserName.length() > 10) {
                                tvOriginalInfo.setText(context.getString(R.string.someone_present, cp.giftUserName.substring(0, 10) + "...") + cp.giftTime);
                            } else {
                                tvOriginalInfo.setText(context.getString(R.string.someone_present, cp.giftUserName) + cp.giftTime);
                            }
                        } else {
                            tvOriginalInfo.setText(context.getString(R.string.someone_present, cp.giftUserName) + cp.giftTime);
                        }
                    } else {
                        tvOriginalInfo.setText(context.getString(R.string.someone_present, context.getString(com.belsavan.easyad.R.string.app_name)) + cp.giftTime);
                    }
                } else {
                    tvOriginalInfo.setText("");
                }
                ImageView ivBookImg = holder.findView(R.id.iv_card_book_img);
                // With no image the drawable is cleared, so a reused view does not keep the
                // previous card's cover.
                if (!TextUtils.isEmpty(cp.itemImage)) {
                    Glide.with(context)
                            .load(cp.itemImage)
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(
                                            ClipboardHelper.convertDimen(context, context.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                                    )
                            ).into(ivBookImg);
                } else {
                    ivBookImg.setImageDrawable(null);
                }
                // The cover opens book detail only once the card is face up and its itemType is 1.
                ivBookImg.setOnClickListener(view -> {
                    if (cp.mIsShowBack && cp.itemType == 1) {
                        PreviewBookDetailActivity.open(context, cp.itemId);
                    }
                });
                TextView tvOpenCardName = holder.findView(R.id.tv_open_card_name);
                tvOpenCardName.setTypeface(tfLight);
                if (TextUtils.isEmpty(cp.cardName)) {
                    tvOpenCardName.setText("");
                } else {
                    tvOpenCardName.setText(cp.cardName);
                }
                TextView tvGiftName = holder.findView(R.id.tv_gift_name);
                // Same rule as the origin line above, applied to the gift label on the open face.
                if (!TextUtils.isEmpty(cp.cardMode)) {
                    if (cp.cardMode.equals("gift")) {
                        if (!TextUtils.isEmpty(cp.giftUserName)) {
                            if (cp.giftUserName.length() > 10) {
                                tvGiftName.setText(context.getString(R.string.someone_present, cp.giftUserName.substring(0, 10) + "...") + cp.giftTime);
                            } else {
                                tvGiftName.setText(context.getString(R.string.someone_present, cp.giftUserName) + cp.giftTime);
                            }
                        } else {
                            tvGiftName.setText(context.getString(R.string.someone_present, cp.giftUserName) + cp.giftTime);
                        }
                    } else {
                        tvGiftName.setText(context.getString(R.string.someone_present, context.getString(com.belsavan.easyad.R.string.app_name)) + cp.giftTime);
                    }
                } else {
                    tvGiftName.setText("");
                }

                TextView tvCardNum = holder.findView(R.id.tv_card_num);
                if (!TextUtils.isEmpty(cp.cardCode)) {
                    tvCardNum.setText(cp.cardCode);
                } else {
                    tvCardNum.setText("");
                }
                RelativeLayout rlCardPresent = holder.findView(R.id.rl_present);
                // Sending from this button is ignored while the card is still face down; see
                // onBackCardClick.
                rlCardPresent.setOnClickListener(view -> {
                    onBackCardClick(cp, view);
                });
                // A previous flip leaves rotation and alpha changed on reused views, so both faces
                // are reset before visibility is chosen from mIsShowBack.
                cardNoOpen.setRotationY(0);
                cardNoOpen.setAlpha(1);
                cardOpen.setAlpha(1);
                if (cp.mIsShowBack) {
                    cardNoOpen.setVisibility(View.GONE);
                    cardOpen.setVisibility(View.VISIBLE);
                } else {
                    cardNoOpen.setVisibility(View.VISIBLE);
                    cardOpen.setVisibility(View.GONE);
                }
                cardNoOpen.setCameraDistance(scale);
                cardOpen.setCameraDistance(scale);
                // Animator sets are inflated fresh on each bind, so each row's listeners close
                // over that row's own views. When a flip starts, rightOutSet is targeted at the
                // closed face and leftInSet at the open face, and both run together.
                AnimatorSet rightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.anim_right_out);
                AnimatorSet leftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.anim_left_in);
                // The open face is shown as soon as the flip starts, and the frame stops taking
                // clicks so a second tap cannot restart the animation midway.
                rightOutSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        cardOpen.setVisibility(View.VISIBLE);
                        super.onAnimationStart(animation);
                        flCard.setClickable(false);
                    }
                });
                // When the incoming face finishes, the closed face is hidden and the frame takes
                // clicks again.
                leftInSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cardNoOpen.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                        flCard.setClickable(true);
                    }
                });
                // Frame taps go through flipCard, which also checks selectPos and reports the
                // opening.
                flCard.setOnClickListener((v) -> {
                    flipCard(cp, holder, rightOutSet, cardNoOpen, leftInSet, cardOpen, context, v);
                });
                Button btOpenAll = holder.findView(R.id.bt_open_all);
                // Flips this card locally while it is still face down; unlike a frame tap, it
                // ignores selectPos and does not call openCard.
                btOpenAll.setOnClickListener((v) -> {
                    if (!cp.mIsShowBack) {
                        rightOutSet.setTarget(cardNoOpen);
                        leftInSet.setTarget(cardOpen);
                        rightOutSet.start();
                        leftInSet.start();
                        cp.mIsShowBack = true;
                    }
                });
            }
            break;
            // Composed card: the word with '#' separators turned into spaces, its code, and its
            // word cards in a 5-column grid.
            case 1: {
                TextView tvComposeWord = holder.findView(R.id.tv_compose_words);
                TextView tvCardId = holder.findView(R.id.tv_card_id);
                RecyclerView rvWords = holder.findView(R.id.rv_words);
                List<UserCard> datas = new ArrayList<>();
                tvComposeWord.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/klavikabold.ttf"));
                if (!TextUtils.isEmpty(cp.cardName)) {
                    String str;
                    try {
                        // replaceAll reads its first argument as a regex, where # is an ordinary
                        // character; on any exception the raw name is shown instead.
                        str = cp.cardName.replaceAll("#", " ");
                    } catch (Exception e) {
                        str = cp.cardName;
                    }
                    tvComposeWord.setText(str);
                } else {
                    tvComposeWord.setText("");
                }

                tvCardId.setText(cp.cardCode);

                //补空格
                for (List<UserCard> cardItem : cp.userCardList) {
                    // Pads each row list in place with empty UserCard objects up to a multiple of
                    // 5, so grid rows come out full. For example, 7 cards get 3 more (making 10),
                    // 10 get none, 3 get 2, and an empty list gets 5. Because cp's own lists are
                    // changed, a later rebind finds them already padded and adds nothing.
                    if (cardItem.size() > 5) {
                        int size = (5 - (cardItem.size() % 5)) % 5;
                        for (int i = 0; i < size; i++) {
                            cardItem.add(new UserCard());
                        }
                    } else if (cardItem.size() < 5) {
                        int size = 5 - cardItem.size();
                        for (int i = 0; i < size; i++) {
                            cardItem.add(new UserCard());
                        }
                    }
                }
                // Flattens the padded rows, in order, into the list that the nested grid displays.
                for (List<UserCard> cardItem : cp.userCardList) {
                    for (UserCard card : cardItem) {
                        datas.add(card);
                        if (datas.size() >= 25) {
                            break;
                        }
                    }
                }
                // A new nested adapter over a fresh list is built on every bind, so the grid
                // reflects the item currently bound.
                CommonAdapter commonAdapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word_compound, datas) {
                    // novelId is parsed as a long; a null or non-numeric id is logged and the tap
                    // then does nothing.
                    private void openNovelDetail(UserCard item, View view) {
                        try {
                            PreviewBookDetailActivity.open(WordCollectTaskAdapter.this.getContext(), Long.parseLong(item.novelId));
                        } catch (Exception e) {
                            LogUtils2.log("小说id有问题");
                        }
                    }

                    @Override
                    public void convert(ViewHolder holder, UserCard item, int position) {
                        if (item.cardType == 0) {
                            holder.setVisible(R.id.rl_collect_card_small_layout, false);
                        } else if (item.cardType == 1) {
                            holder.setVisible(R.id.rl_collect_card_small_layout, true);
                            holder.setText(R.id.tv_word, item.cardName);
                            holder.setOnClickListener(R.id.rl_collect_card_small_layout, view -> {
                                openNovelDetail(item, view);
                            });
                            // The cover shows the default book drawable while loading and when
                            // loading fails.
                            Glide.with(mContext)
                                    .load(item.itemImage)
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(
                                                    ClipboardHelper.convertDimen(WordCollectTaskAdapter.this.getContext(), WordCollectTaskAdapter.this.getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_1))
                                            )
                                    )
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into((ImageView) holder.getView(R.id.iv_book_cover));
                        }
                    }
                };
                // Five columns, matching the padding above.
                rvWords.setLayoutManager(new GridLayoutManager(context, 5));
                rvWords.setAdapter(commonAdapter);
            }
            break;
            // Open single card: the same cover, name, gift label and code as the open face of type
            // 0, with no flip.
            case 2: {
                ImageView ivBookImg = holder.findView(R.id.iv_card_book_img);
                if (!TextUtils.isEmpty(cp.itemImage)) {
                    Glide.with(context)
                            .load(cp.itemImage)
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(
                                            ClipboardHelper.convertDimen(context, context.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                                    )
                            ).into(ivBookImg);
                } else {
                    ivBookImg.setImageDrawable(null);
                }
                // Unlike type 0, the cover here opens book detail on itemType 1 alone.
                ivBookImg.setOnClickListener((v) -> {
                    if (cp.itemType == 1) {
                        PreviewBookDetailActivity.open(context, cp.itemId);

                    }
                });
                TextView tvOpenCardName = holder.findView(R.id.tv_open_card_name);
                tvOpenCardName.setTypeface(tfLight);
                if (TextUtils.isEmpty(cp.cardName)) {
                    tvOpenCardName.setText("");
                } else {
                    tvOpenCardName.setText(cp.cardName);
                }

                TextView tvGiftName = holder.findView(R.id.tv_gift_name);
                if (!TextUtils.isEmpty(cp.cardMode)) {
                    if (cp.cardMode.equals("gift")) {
                        if (!TextUtils.isEmpty(cp.giftUserName)) {
                            if (cp.giftUserName.length() > 10) {
                                tvGiftName.setText(context.getString(R.string.someone_present, cp.giftUserName.substring(0, 10) + "...") + cp.giftTime);
                            } else {
                                tvGiftName.setText(context.getString(R.string.someone_present, cp.giftUserName) + cp.giftTime);
                            }
                        } else {
                            tvGiftName.setText(context.getString(R.string.someone_present, cp.giftUserName) + cp.giftTime);
                        }
                    } else {
                        tvGiftName.setText(context.getString(R.string.someone_present, context.getString(com.belsavan.easyad.R.string.app_name)) + cp.giftTime);
                    }
                } else {
                    tvGiftName.setText("");
                }

                TextView tvCardNum = holder.findView(R.id.tv_card_num);
                if (!TextUtils.isEmpty(cp.cardCode)) {
                    tvCardNum.setText(cp.cardCode);
                } else {
                    tvCardNum.setText("");
                }
                RelativeLayout rlCardPresent = holder.findView(R.id.rl_present);
                // Goes straight to the send dialog, with no face-up check.
                rlCardPresent.setOnClickListener(view -> {
                    onPresentClick(cp, view);
                });
            }
            break;
            default:
                break;
        }

    }


    /**
     * 点击赠送这张卡片
     */
    private void onPresentClick(WordCard cp, View view) {
        sendOneCard(cp);
    }

    /**
     * Lets the present button on a flip card send only after the card has been turned face up.
     */
    private void onBackCardClick(WordCard cp, View view) {
        if (cp.mIsShowBack) {
            sendOneCard(cp);
        }
    }


    /**
     * Shows SendCardDialog for the given card in mContext, with the builder set to non-dismissible
     * before the dialog is shown.
     */
    private void sendOneCard(WordCard data) {
        PopupBuilder popupBuilder = new PopupBuilder(mContext);
        SendCardDialog sendCardDialog = new SendCardDialog(mContext, data);
        popupBuilder.setDismissible(false);
        popupBuilder.asCustom(sendCardDialog);
        sendCardDialog.show();
    }

    /**
     * Flips only a face-down card whose holder sits at selectPos; taps on other rows or on an open
     * card do nothing. The flag is set before openCard, so a repeated tap cannot send a second
     * request.
     */
    private void flipCard(WordCard book, CardViewHolder holder, AnimatorSet rightOutSet, RelativeLayout cardNoOpen, AnimatorSet leftInSet, RelativeLayout cardOpen, Context context, View v) {
        if (!book.mIsShowBack) {
            if (selectPos == holder.getAdapterPosition()) {
                rightOutSet.setTarget(cardNoOpen);
                leftInSet.setTarget(cardOpen);
                rightOutSet.start();
                leftInSet.start();
                book.mIsShowBack = true;
                openCard(context, book);
            }
        }
    }

    /**
     * Sends a "single" turn-over request with the card's task and task card ids. Only success is
     * handled: it posts the card on the OpenOneCard topic. mIsShowBack is already set whatever the
     * reply.
     */
    private void openCard(Context context, WordCard card) {
        PostEngine.request(new CardOverTurnRequest(card.taskId, "single", card.taskCardId), context, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                AppEventHub.get().with(TopicEventType.OpenOneCard).postValue(card);
            }
        });
    }

    /**
     * Holder that also keeps an optional overlay view. When a layout has no overlay id, it stays
     * null and setOverlayColor does nothing.
     */
    public static class CardViewHolder extends BaseViewHolder {
        private View overlay;

        public CardViewHolder(View view) {
            super(view);
            overlay = view.findViewById(R.id.overlay);
        }

        public void setOverlayColor(@ColorInt int color) {
            if (overlay == null) {
                return;
            }
            overlay.setBackgroundColor(color);
        }
    }

}
