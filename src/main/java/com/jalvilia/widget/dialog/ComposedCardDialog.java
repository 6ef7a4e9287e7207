/*
 * Shows the result of a card composition in a centered popup: the composed name and code, and the
 * user's cards in a five-column grid capped at 25 cells. onCreate binds the views, builds the
 * adapter over the shared cards list, then fills that list from resp and refreshes. It dismisses
 * at once when resp is null or its type is not "success". Closing posts 0 on the
 * ComposedCardDialogDismiss channel and the look button posts 1, with the confirmed flag keeping
 * onDismiss from also posting 0. The XPopup shadow color is changed while the popup is shown and
 * changed back on dismiss.
 */
package com.jalvilia.widget.dialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.SynthesisCardResp;
import com.jalvilia.net.response.UserCard;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.util.RoundCornerUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import eventbus.EventChannel;
import com.lxj.xpopup.XPopup;

import span.GradientSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 集卡合成卡片对话框
 */
public class ComposedCardDialog extends CenterPopupView {
    public TextView titleView;
    public TextView composeWordsView;
    public TextView cardIdView;
    public TextView lookButton;
    public ImageView closeButton;
    public RecyclerView wordsList;
    public CommonAdapter adapter;
    /**
     * Raw list handed by reference to the adapter in initListener, so initData fills it in place
     * and then only needs notifyDataSetChanged.
     */
    public List cards = new ArrayList();
    /**
     * Set only by the look button; onDismiss reads it to decide whether to post 0.
     */
    public boolean confirmed;
    public Activity activity;
    public SynthesisCardResp resp;

    public ComposedCardDialog(Activity activity, SynthesisCardResp resp) {
        super(activity);
        this.activity = activity;
        this.resp = resp;
    }

    /**
     * 点击查看
     */
    private void onLookClick(View view) {

        // Must be set before dismiss, because dismiss leads to onDismiss, which posts 0 unless
        // this flag is true.
        confirmed = true;
        EventChannel.get(LiveDataConst.ComposedCardDialogDismiss.name()).post(1);
        dismiss();
    }

    /**
     * 点击关闭
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // The font is loaded from assets on each call and applied only to the composed name.
        Typeface mTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/tahomabd.ttf");
        composeWordsView.setTypeface(mTypeface);

        composeWordsView.setText(resp.concatCardName);
        cardIdView.setText(resp.cardCode);
        // 每组用空卡片补齐为5的倍数，便于按5列展示
        for (List<UserCard> lists : resp.userCardList) {
            // Pads the groups inside resp in place. Example: size 7 gives 7 % 5 = 2, then (5 - 2)
            // % 5 = 3 blanks, for 10 cards. Size 10 gives 0 and stays at 10, because the outer % 5
            // stops a full group from getting five extra cards.
            if (lists.size() > 5) {
                int ide = lists.size() % 5;
                int move = (5 - ide) % 5;
                for (int i = 0; i < move; i++) {
                    lists.add(new UserCard());
                }
            } else {
                // A group of exactly 5 needs nothing. A shorter group, even an empty one, grows to
                // one full row; for example, 3 gains 2 blanks.
                if (lists.size() < 5) {
                    int move = 5 - lists.size();
                    for (int i = 0; i < move; i++) {
                        lists.add(new UserCard());
                    }
                }
            }
        }

        // 将卡片展示到list表中，并且至多展示5*5
        for (List<UserCard> lists : resp.userCardList) {
            // Checked before each group as well as after each add, so no new group starts once 25
            // cells are filled. Example: padded groups of 10 and 30 give all 10 of the first and
            // 15 of the second.
            if (cards.size() >= 5 * 5) {
                break;
            }
            for (UserCard CardsBean : lists) {
                cards.add(CardsBean);
                if (cards.size() >= 5 * 5) {
                    break;
                }
            }
        }
        // Must run after initListener, which creates the adapter.
        adapter.notifyDataSetChanged();

    }


    public void initListener() {
        // Built here because initData needs the adapter; cards is still empty at this point.
        adapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word, cards) {
            private void openNovel(UserCard word, View v) {
                try {
                    // Any exception from opening the novel, such as one from a bad id, becomes a
                    // short toast instead of a crash.
                    NovelDetailActivity.open(getContext(), word.getNovelId());
                } catch (Exception e) {
                    ToastUtils.showShort("小说id有问题");
                }
            }

            @Override
            public void convert(ViewHolder holder, UserCard pictruesBean, int position) {
                // 0是空的 1有东西的
                if (pictruesBean.getCardType() == 0) {// 卡片为空，隐藏
                    // A card type of 0 marks a blank padding cell, whose layout is hidden.
                    holder.setVisible(R.id.rl_collect_card_small_layout, false);

                } else if (pictruesBean.getCardType() == 1) {// 开始展示图片
                    // Visibility is set back to true because a recycled holder may have been
                    // hidden for a blank.
                    holder.setVisible(R.id.rl_collect_card_small_layout, true);
                    holder.setText(R.id.tv_word, pictruesBean.getCardName());
                    holder.setOnClickListener(R.id.rl_collect_card_small_layout, v -> openNovel(pictruesBean, v));
                    // The image is center-cropped, then rounded with a radius from
                    // RoundCornerUtils based on one dp in pixels. The placeholder and the error
                    // image are both the default cover.
                    Glide.with(mContext)
                            .load(pictruesBean.getItemImage())
                            .transform(new CenterCrop(), new RoundedCorners(RoundCornerUtils.getCornerRadius(mContext, getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_1))))
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into((ImageView) holder.getView(R.id.iv_book_cover));
                }
            }
        };
        // Five columns match the padding in initData, so each padded group starts on a new row.
        wordsList.setLayoutManager(new GridLayoutManager(activity, 5));
        wordsList.setAdapter(adapter);

        closeButton.setOnClickListener(this::onCloseClick);
        lookButton.setOnClickListener(this::onLookClick);

    }

    public void initView() {
        titleView = findViewById(R.id.tv_title);
        composeWordsView = findViewById(R.id.tv_compose_words);
        cardIdView = findViewById(R.id.tv_card_id);
        lookButton = findViewById(R.id.tv_look);
        wordsList = findViewById(R.id.rv_words);
        closeButton = findViewById(R.id.redpacket_close);

        // The gradient span covers the whole localized title text.
        GradientSpan colorSpan = new GradientSpan(0xFFFFC07A, 0xFFFFEBBB);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(activity.getString(R.string.compound_successful));
        stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(stringBuilder);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_compose_success;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate. The XPopup shadow color is a global setting, so onDismiss
        // sets it to another value when the popup closes.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();

        //绑定控件
        initView();
        //绑定监听
        initListener();
        //绑定数据
        if (resp != null) {
            // initData needs the views and the adapter from the two calls above. It is skipped
            // when resp is null.
            initData();
        }
        //合成结果不是成功时直接关闭弹窗
        if (resp == null || !"success".equals(resp.type)) {
            // A failed result still builds the views before closing here, and onDismiss then posts
            // 0.
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
        // Returns after super so that a look click, which already posted 1, does not also post 0.
        if (confirmed) {
            return;
        }
        EventChannel.get(LiveDataConst.ComposedCardDialogDismiss.name()).post(0);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is destroyed or finishing, so
        // callers must handle a null result.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }
}
