/*
 * Centered popup shown after a card combination, with the combined word, the card code and the
 * response's cards in a five-column grid. onCreate builds the views and the adapter first. It
 * closes at once unless the response type is "success"; otherwise it fills the grid. Tapping a
 * shown card opens the book preview for its novel id. Closing posts a ComposedCardDialogDismiss
 * value of 0, while the look button posts 1 and sets dismissHandled so onDismiss posts nothing
 * more.
 */
package com.sky.novel.ui.dialog;

import app.core.base.widget.span.GradientTextSpan;
import app.core.common.event.TopicEventType;
import Llu4e281.Llu4e281.IL1Iii.Lil.iIi1.Iu4e28L.u4e28u4e28u4e281u4e28_2;
import app.bus.live.data.AppEventHub;
import tools.log.util.core.LogUtils2;
import app.core.common.util.ClipboardHelper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.SynthesisCardResp;
import com.jalvilia.net.response.UserCard;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComposedCardDialog extends CenterPopupView {

    private Activity activity;
    private SynthesisCardResp resp;
    /**
     * Set only by the look button. onDismiss reads it, so a dismissal through that button posts 1
     * but not 0.
     */
    private boolean dismissHandled;

    private TextView composeWordsTv;
    private TextView cardIdTv;
    private TextView lookTv;
    private RecyclerView wordsRecycler;
    private ImageView closeIcon;
    /**
     * The flat list backing the grid adapter; bindCardData fills it.
     */
    private List<UserCard> cards = new ArrayList<>();
    private CommonAdapter cardAdapter;
    private TextView titleTv;

    public ComposedCardDialog(@NonNull Activity activity, SynthesisCardResp resp) {
        super(activity);
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed()||activity.isFinishing()) {
            return null;
        } else {
            super.show();
            return this;
        }
    }

    @Override
    protected void onCreate() {
        // Called with one ARGB color before the base onCreate. onDismiss calls the same method
        // with a different color.
        Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii.I丨L(Color.parseColor("#E6000000"));
        super.onCreate();
        initViews();
        setupAdapter();
        // Views and the adapter already exist when this check runs, so an early dismiss still goes
        // through onDismiss and posts 0.
        if (resp == null || !"success".equals(resp.type)) {
            dismiss();
            return;
        }
        bindCardData();
    }

    public void initViews() {
        titleTv=findViewById(R.id.tv_title);
        composeWordsTv = findViewById(R.id.tv_compose_words);
        cardIdTv = findViewById(R.id.tv_card_id);
        lookTv = findViewById(R.id.tv_look);
        wordsRecycler = findViewById(R.id.rv_words);
        closeIcon = findViewById(R.id.redpacket_close);

        // The span covers the whole title. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        GradientTextSpan gradientTextSpan=new GradientTextSpan(0xFFFFC07A,0xFFFFEBBB);
        SpannableStringBuilder tipStr = new SpannableStringBuilder(activity.getString(R.string.compound_successful));
        tipStr.setSpan( gradientTextSpan, 0,  tipStr.length(), 33);
        titleTv.setText(tipStr);
    }

    public void setupAdapter() {
        cardAdapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word, cards) {
            @Override
            public void convert(ViewHolder holder, UserCard o, int position) {
                // cardType 0 hides the cell, and 1 shows it with its word, cover and click
                // handler. Any other value changes nothing, so a recycled view keeps its earlier
                // state.
                if (o.cardType==0){
                    holder.setVisible(R.id.rl_collect_card_small_layout,false);
                }else if (o.cardType==1){

                    holder.setVisible(R.id.rl_collect_card_small_layout,true);
                    holder.setText(R.id.tv_word,o.cardName);
                    holder.setOnClickListener(R.id.rl_collect_card_small_layout, (v) -> openBook(o,v));
                    Llu4e281.Llu4e281.IL1Iii.ILil.I11li1(mContext).ll丨L1ii(o.itemImage)
                            .丨i1丨1i(new Llu4e281.Llu4e281.IL1Iii.Lil.iIi1.Iu4e28L.u4e28il_2(),
                                    new u4e28u4e28u4e281u4e28_2(
                                            ClipboardHelper.dp2px(mContext,
                                                    getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_1))))
                            .I1L丨11L(R.drawable.ic_book_list_default)
                            .L丨1丨1丨I(R.drawable.ic_book_list_default)
                            .iI丨1LI(holder.getView(R.id.iv_book_cover));
                }
            }

            private void openBook(UserCard data, View v) {
                // A novel id that is not a valid long makes parseLong throw. The exception is
                // caught, a message is logged and no screen opens.
                try {
                    PreviewBookDetailActivity.open(getContext(), Long.valueOf(Long.parseLong(data.novelId)));
                }catch (Exception e ){
                    LogUtils2.log("小说id有问题");
                }
            }
        };
        // Five columns match the padding in bindCardData, which rounds each group up to a multiple
        // of five.
        wordsRecycler.setLayoutManager(new GridLayoutManager(activity,5)) ;
        wordsRecycler.setAdapter(cardAdapter);
        closeIcon.setOnClickListener(this::onCloseClick);
        lookTv.setOnClickListener(this::onLookClick);
    }

    @Override
    protected void I丨iL() {
        super.I丨iL();
    }

    @Override
    protected void onDismiss() {
        Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii.I丨L(Color.parseColor("#9F000000"));
        super.onDismiss();
        if (dismissHandled) {
            return;
        }
        AppEventHub.Holder.getInstance().with(TopicEventType.ComposedCardDialogDismiss).postValue(0);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_card_compose_success;
    }

    @Override
    protected Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.ILil getPopupAnimator() {
        return new Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.I1I(getPopupContentView(),
                Llu4e281.L11u4e28u4e28u4e281.ILil.Iu4e28L.I1I.ScaleAlphaFromCenter);
    }

    public void bindCardData() {
        // The bold font is loaded from assets each time cards are bound.
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "fonts/klavikabold.ttf");
        composeWordsTv.setTypeface(type);
        composeWordsTv.setText(resp.concatCardName);
        cardIdTv.setText(resp.cardCode);

        /**
         * 给最后不足五个的数组一个五个
         */
        for (List<UserCard> userCardList : resp.userCardList) {
            // Larger groups are padded to a multiple of five. Size 7 gives 7 % 5 = 2, then (5 - 2)
            // % 5 = 3 fillers, making 10. Size 10 gives (5 - 0) % 5 = 0, so full rows get no
            // fillers.
            if (userCardList.size() > 5) {
                int i = userCardList.size() % 5;
                int count = (5 - i) % 5;
                for (int j = 0; j < count; j++) {
                    userCardList.add(new UserCard());
                }

            } else if (userCardList.size() < 5) {
                int count = 5 - userCardList.size();
                for (int j = 0; j < count; j++) {
                    userCardList.add(new UserCard());
                }
            }
        }

        // Copies the padded groups in order into cards, leaving a group as soon as the list holds
        // 25 or more.
        for (List<UserCard> userCards : resp.userCardList) {
            for (UserCard userCard : userCards) {
                cards.add(userCard);
                if (cards.size() >= 25) {
                    break;
                }
            }
        }
        // The adapter was built on this same cards list, so notifying it is enough to show the new
        // items.
        cardAdapter.notifyDataSetChanged();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onLookClick(View v) {
        // The flag is set before dismiss so that onDismiss sees it and skips its 0 event.
        dismissHandled = true;
        AppEventHub.Holder.getInstance().with(TopicEventType.ComposedCardDialogDismiss).postValue(1);
        dismiss();
    }
}
