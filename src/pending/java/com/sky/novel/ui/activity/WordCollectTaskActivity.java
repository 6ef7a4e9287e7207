/*
 * Runs a card-collecting task screen: a task header (event time, reward, platform total and a draw
 * countdown), a horizontal row of card packages with counts, and a carousel of the cards in the
 * selected package, all fed by presenter callbacks through the CollectCardView methods. Responses
 * fill the shared lists cardList and packList and set btType, which picks what the single main
 * button tv_open_all_card does when tapped. Picking a package resets paging and requests that
 * package's cards again. Event-hub topics adjust counts and card faces locally. Pull-to-refresh
 * and onResume request the data again from the presenter.
 */
package com.sky.novel.ui.activity;

import app.novel.ui.widget.view.GradientTextSpan;
import app.novel.ui.widget.view.scroll.Orientation;
import app.novel.ui.widget.view.scroll.transform.ItemTransformers;
import app.novel.ui.presenter.CollectCardPresenter;
import app.novel.ui.presenter.CollectCardView;
import app.novel.common.EventKeys2;
import app.novel.common.util.ClickUtils;
import app.novel.common.util.CountDownHelper;
import app.novel.common.util.TextUtil;
import app.novel.common.util.ToastUtils2;
import app.widget.popup.StatusBarUtils;
import app.bus.event.hub.EventCenter;
import app.refresh.layout.api.EventSubscribe;
import app.refresh.layout.listener.OnRefreshListener;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.WordCollectTaskAdapter;
import com.sky.novel.adaper.WordPackageTaskAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.CardOverTurnRequest;
import com.jalvilia.net.request.DescriptionEventReq;
import com.jalvilia.net.request.GetLackCardNameListReq;
import com.jalvilia.net.request.SynthesisCardRequest;
import com.sky.novel.net.response.CountAllTaskCardResp;
import com.jalvilia.net.response.DescriptionEventResp;
import com.sky.novel.net.response.GetLackCardNameListResp;
import com.sky.novel.net.response.QueryHeChengTaskDetailResp;
import com.sky.novel.net.response.QueryTaskCardListResp;
import com.jalvilia.net.response.SynthesisCardResp;
import com.sky.novel.net.response.WordCard;
import com.sky.novel.ui.dialog.CollectCardExplainDialog;
import com.sky.novel.ui.dialog.ComposedCardDialog;
import com.sky.novel.ui.dialog.InviteAndAskCardDialog;
import com.sky.novel.ui.widget.discretescrollview.DiscreteScrollView;
import com.sky.sea.base.BaseActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class WordCollectTaskActivity extends BaseActivity implements View.OnClickListener, CollectCardView, OnRefreshListener {
    /**
     * Blends overlay colours in interpolate while the carousel scrolls between cards.
     */
    private ArgbEvaluator evaluator;
    /**
     * Overlay colour for the centred card. overlayColor is used for the cards beside it.
     */
    private int currentOverlayColor;
    private int overlayColor;
    private ImageView iv_back;
    private TextView tv_task_time;
    private ImageView iv_card_record;
    private TextView tv_task_time_show;
    private TextView tv_task_name;
    private TextView tv_task_count;
    private TextView tv_task_reward;
    private TextView tv_task_update;
    private ImageView iv_help;
    private DiscreteScrollView ds_recyclerview;
    private WordCollectTaskAdapter cardAdapter;
    private TextView tv_open_all_card;
    private TextView my_card;
    private TextView tv_get_now;
    private TextView tv_compound_count;
    private TextView tv_countdown_time;
    /**
     * Draw countdown; each task-detail reply finishes the old helper before it creates a new one,
     * and onDestroy finishes it too.
     */
    private CountDownHelper mTimeCount;

    /**
     * Modes of the main button: btType chooses the branch in onClick, and the list and count
     * callbacks and the open-all flow rewrite it.
     */
    public final int BT_OPEN_ALL = 1;
    public final int BT_COMPOUND_CARD = 2;
    public final int BT_GET_CARD = 3;
    public final int BT_OK = 4;
    private int btType = BT_COMPOUND_CARD;

    /**
     * Package row whose selection decides which cards the carousel queries;
     * packageTaskAdapter.getSelectPos is used as an index into packList.
     */
    private RecyclerView rcv_card_package;
    private WordPackageTaskAdapter packageTaskAdapter;

    /**
     * Card names from the task detail, with '#' replaced by spaces; used in the compound button
     * label and in compound placeholder cards.
     */
    public String taskName = "";
    /**
     * Passed to cardAdapter at construction and mutated in place, so every change here must be
     * followed by a notify call; when a query leaves it empty, a placeholder card with a negative
     * marker is added.
     */
    private List<WordCard> cardList = new ArrayList<>();

    /**
     * Passed to packageTaskAdapter and refilled from count replies; entries carry cardType 0 for
     * all cards, 1 for compound cards and 2 for other cards.
     */
    private List<CountAllTaskCardResp.CardPackage> packList = new ArrayList<>();
    private CollectCardPresenter presenter;
    /**
     * Set only from a non-empty task-detail taskId; the card record, compound, help and invite
     * paths return early while it is null or empty.
     */
    private String mTaskId;
    private int mCardType;
    private String mCardName;
    /**
     * Every query after the first resets pageIndex to 1 and queryTime to 0, so each reply with
     * page 1 clears the carousel first.
     */
    private int pageIndex = 1;
    private int pageSize = 100;
    private long queryTime;
    /**
     * Count of the compound package from the last count reply; a value above zero lets
     * tv_compound_count become visible.
     */
    private int mCompoundCount;
    private SmartRefreshLayout refreshLayout;

    /**
     * Explicit intent with no extras, because the task is fetched from the server rather than
     * passed in.
     */
    public static Intent getIntent(Context context) {
        Intent i = new Intent(context, WordCollectTaskActivity.class);
        return i;
    }

    /**
     * Covers the whole string, from index 0 to its length, with one gradient span.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the gradient.
     */
    public static SpannableStringBuilder getRadiusGradientSpan(String str, int startColor, int endColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        GradientTextSpan gradientTextSpan = new GradientTextSpan(startColor, endColor);
        builder.setSpan(gradientTextSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must exist before initListener attaches handlers, and the presenter must exist
        // before initdate sends the first requests.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_collect_task_layout);
        presenter = new CollectCardPresenter(this);
        initAllView();
        initListener();
        initdate();
        initObserver();
    }

    private void initAllView() {
        evaluator = new ArgbEvaluator();
        currentOverlayColor = ContextCompat.getColor(this, R.color.galleryCurrentItemOverlay);
        overlayColor = ContextCompat.getColor(this, R.color.galleryItemOverlay);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // Over-scroll bounce and drag are off, so only the refresh gesture moves the layout.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_task_time = (TextView) findViewById(R.id.tv_task_time);
        iv_card_record = (ImageView) findViewById(R.id.iv_card_record);
        tv_task_time_show = (TextView) findViewById(R.id.tv_task_time_show);
        tv_task_name = (TextView) findViewById(R.id.tv_task_name);
        tv_task_reward = (TextView) findViewById(R.id.tv_task_reward);
        tv_task_count = (TextView) findViewById(R.id.tv_task_count);
        tv_task_update = (TextView) findViewById(R.id.tv_task_update);
        iv_help = (ImageView) findViewById(R.id.iv_help);

        tv_open_all_card = findViewById(R.id.tv_open_all_card);
        my_card = findViewById(R.id.my_card);
        tv_get_now = findViewById(R.id.tv_get_now);
        cardAdapter = new WordCollectTaskAdapter(this, cardList);
        ds_recyclerview = findViewById(R.id.ds_recyclerview);
        ds_recyclerview.setOrientation(Orientation.HORIZONTAL);
        ds_recyclerview.setAdapter(cardAdapter);
        // Cards settle in 150 ms, and cards away from the centre shrink toward 70% of full size.
        ds_recyclerview.setItemTransitionTimeMillis(150);
        ItemTransformers.Builder transformerBuilder = new ItemTransformers.Builder();
        transformerBuilder.setMinScale(0.7f);
        ds_recyclerview.setItemTransformer(transformerBuilder.build());
        tv_compound_count = findViewById(R.id.tv_compound_count);
        tv_countdown_time = findViewById(R.id.tv_countdown_time);

        rcv_card_package = findViewById(R.id.rcv_card);
        packageTaskAdapter = new WordPackageTaskAdapter(this, packList);
        // Horizontal, non-reversed layout for the package row.
        rcv_card_package.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_card_package.setAdapter(packageTaskAdapter);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_card_record.setOnClickListener(this);
        tv_get_now.setOnClickListener(this);
        tv_open_all_card.setOnClickListener(this);
        iv_help.setOnClickListener(this);
        // Fires when a new card settles in the centre, so the adapter's selected position tracks
        // the carousel.
        ds_recyclerview.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            updateSelectedCard(viewHolder, adapterPosition);
        });
        // Fires on every scroll step, so the overlays of the outgoing and incoming cards blend in
        // step with the drag.
        ds_recyclerview.addScrollListener((scrollPosition, currentIndex, newIndex, currentHolder, newCurrent) -> {
            updateOverlayColors(scrollPosition, currentIndex, newIndex, currentHolder, newCurrent);
        });

        packageTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPackageItemClick(adapter, view, position);
        });
    }

    /**
     * Sends the task-detail request, then the card-list request with the current paging fields.
     */
    private void initdate() {
        presenter.queryHeChengTaskDetail(this);
        presenter.queryTaskCardList(this, mTaskId, mCardType, mCardName, pageIndex, pageSize, queryTime);
    }

    /**
     * Routes three app-wide topics to local handlers: a card being opened, the compose dialog
     * closing, and a card being given away.
     */
    private void initObserver() {
        EventCenter.EventHub eventHub = EventCenter.AppEventHub;
        eventHub.get().with(EventKeys2.TopicEventType.OpenOneCard).observe(this, o -> {
            onOpenOneCard(o);
        });

        eventHub.get().with(EventKeys2.TopicEventType.ComposedCardDialogDismiss).observe(this, o -> {
            onComposedDialogDismiss(o);
        });
        eventHub.get().with(EventKeys2.TopicEventType.PresentCard).observe(this, o -> {
            onPresentCard(o);
        });
    }

    @Override
    public void onClick(View view) {
        // Drops repeated taps on the same view id that ClickUtils counts as too fast.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break; //返回
            case R.id.iv_card_record:
                // The record screen needs a task id, so the tap is ignored until the detail reply
                // has set one.
                if (mTaskId == null || mTaskId.isEmpty()) {
                    return;
                }
                CardRecordActivity.open(this, mTaskId);
                break;
            case R.id.tv_get_now:
                toInviteAskDialog();
                break;
            case R.id.iv_help:
                showExplainDialog();
                break;
            case R.id.tv_open_all_card:
                switch (btType) {
                    // Finds the package whose name matches the centred card and selects it. For
                    // example, with the centred card named "A" and packList [all, compound, A, B],
                    // index becomes 2. With no match, an empty name or an out-of-range selection,
                    // index stays 0.
                    case BT_OK: {
                        int index = 0;
                        if (cardList.size() > cardAdapter.getSelectPos() && packList.size() > 0) {
                            WordCard word = cardList.get(cardAdapter.getSelectPos());
                            if (!TextUtils.isEmpty(word.cardName)) {
                                for (int i = 0; i < packList.size(); i++) {
                                    if (!TextUtils.isEmpty(packList.get(i).cardName)) {
                                        if (word.cardName.equals(packList.get(i).cardName)) {
                                            index = i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Read before clickPackListItem changes the selection, so the previously
                        // selected row can be redrawn.
                        int oldPos = packageTaskAdapter.getSelectPos();
                        rcv_card_package.scrollToPosition(index);
                        clickPackListItem(index, oldPos);
                    }
                    break;
                    case BT_COMPOUND_CARD:
                        compoundCard();
                        break;
                    // With the first package selected, opens the invite flow; otherwise it asks
                    // for the selected package's card by name. The range check covers a selection
                    // left past the end after packList shrank.
                    case BT_GET_CARD: {
                        if (packageTaskAdapter.getSelectPos() == 0) {
                            toInviteAskDialog();
                            break;
                        }
                        if (packageTaskAdapter.getSelectPos() >= packList.size()) {
                            return;
                        }
                        BasePopupView dialog2 = new InviteAndAskCardDialog(this, InviteAndAskCardDialog.CardMode.Ask, packList.get(packageTaskAdapter.getSelectPos()).cardName, mTaskId);
                        StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(mContext);
                        builder.dismissOnTouchOutside(true);
                        builder.enableDrag(false);
                        builder.dismissOnBackPressed(true);
                        builder.asCustom(dialog2);
                        dialog2.show();
                    }
                    break;
                    // Placeholder cards also count here, so only a list emptied by other code
                    // skips the request.
                    case BT_OPEN_ALL:
                        if (cardList.size() > 0) {
                            openAllCard(this);
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Sends a "multiple" overturn request. On success it clicks the bt_open_all button of the
     * centred card and of each neighbour on either side. Positions outside 0..size-1, and views
     * getViewByPosition does not return, are skipped; with selectPos 0 and three cards, positions
     * 0 and 1 are clicked. Every card is then marked to show its back, and package counts are
     * requested again.
     */
    private void openAllCard(Context context) {
        showLoading();
        PostEngine.request(new CardOverTurnRequest(mTaskId, "multiple", null), context, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                int selectPos = cardAdapter.getSelectPos();
                if (selectPos > 0) {
                    Button view_1 = (Button) cardAdapter.getViewByPosition(selectPos - 1, R.id.bt_open_all);
                    if (view_1 != null) {
                        view_1.performClick();
                    }
                }
                Button view2 = (Button) cardAdapter.getViewByPosition(selectPos, R.id.bt_open_all);
                if (view2 != null) {
                    view2.performClick();
                }
                if (selectPos < cardList.size() - 1) {
                    Button view_3 = (Button) cardAdapter.getViewByPosition(selectPos + 1, R.id.bt_open_all);
                    if (view_3 != null) {
                        view_3.performClick();
                    }
                }
                // Marks every card, including ones without a bound view, so later rebinds draw
                // them turned over.
                for (WordCard wordCard : cardList) {
                    wordCard.mIsShowBack = true;
                }
                presenter.countAllTaskCard(context);
                // Waits 1000 ms after the clicks, then rebinds all cards and switches the button
                // to confirm mode (BT_OK), whose tap jumps to the matching package.
                new Handler().postDelayed(() -> resetAfterOpenAll(), 1000);
            }
            @Override
            public void done() {
                // Hides the loading indicator shown at the start of openAllCard.
                super.done();
                hideLoading();
            }

            private void resetAfterOpenAll() {
                cardAdapter.notifyDataSetChanged();
                btType = BT_OK;
                tv_open_all_card.setText(com.belsavan.easyad.R.string.confirm);
            }
        });
    }

    @Override
    public void cancelLoading() {
        // Closes both loading indicators and stops the pull-to-refresh spinner, so this one call
        // ends any loading state that is still showing.
        LoadingDailog.dismiss();
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }

    @Override
    public void onQueryHeChengTaskDetailSuccess(QueryHeChengTaskDetailResp bean) {

        // Replies can arrive after the screen closes; touching views then is skipped.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A null detail closes the screen, since nothing on it can be shown without a task.
        if (bean != null) {

            //taskid防止为null
            if (!TextUtils.isEmpty(bean.taskId)) {
                mTaskId = bean.taskId;
            }

            // The event time is shown only when both ends are present; otherwise the previous text
            // stays.
            if (!TextUtils.isEmpty(bean.beginTimeLocal) && !TextUtils.isEmpty(bean.endTimeLocal)) {
                tv_task_time.setText("");
                tv_task_time_show.setText(getString(R.string.event_time) + bean.beginTimeLocal + " - " + bean.endTimeLocal);
            }

            if (!TextUtils.isEmpty(bean.concatCardName)) {
                try {
                    taskName = bean.concatCardName.replaceAll("#", " ");
                } catch (Exception e) {
                    taskName = bean.concatCardName;
                }
                tv_task_name.setText(getString(R.string.compound_share_rewards, taskName));
            }

            // Builds the reward text from rewardType; a type other than the three listed leaves it
            // empty. For "rewardOther" it reads like "<other> ≈ <unit><cash>".
            if (!TextUtils.isEmpty(bean.rewardType)) {
                String monetary = "";
                switch (bean.rewardType) {
                    case "rewardPoints":
                        monetary = bean.rewardPointsStr + getString(com.belsavan.easyad.R.string.points);
                        break;
                    case "rewardDollar":
                        monetary = bean.monetaryUnit + bean.rewardCashStr;
                        break;
                    case "rewardOther":
                        monetary = bean.rewardOther + " ≈ " + bean.monetaryUnit + bean.rewardCashStr;
                        break;
                }
                // The italic font is loaded from assets each time a reply with a reward type
                // arrives.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/klavikabold_italic.otf");
                tv_task_reward.setTypeface(typeface);
                tv_task_reward.setText(getRadiusGradientSpan(monetary == null ? "" : monetary, 0xFFFFE6A9, 0xFFF6D3AB));
            }

            // Html.fromHtml colours only the cumulative count that follows the label.
            tv_task_count.setText(Html.fromHtml(getString(R.string.platform_cumulative_compound) + "<font color='#DCCDA0'>" + bean.totalHeChengCount + "</font>"));

            if (null != mTimeCount) {
                mTimeCount.onFinish();
            }
            // Counts down from countDownTime in 1000 ms steps, updating tv_countdown_time on each
            // tick.
            mTimeCount = new CountDownHelper(bean.countDownTime, 1000, new CountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(long time) {
                    // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                    // example, 90061000 ms gives 1 day, 1 h, 1 min and 1 s, shown as day "1" and
                    // "01:01:01".
                    long day = time / (24 * 60 * 60 * 1000);
                    long hour = (time % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long minute = (time % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000);
                    long second = (time % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000)) / 1000;
                    String CMINUTE = "";
                    // Each field is zero-padded to two digits, so 5 minutes becomes "05".
                    if (minute < 10) {
                        CMINUTE = "0" + minute;
                    } else {
                        CMINUTE = minute + "";
                    }
                    String STIME = "";
                    if (second < 10) {
                        STIME = "0" + second;
                    } else {
                        STIME = second + "";
                    }
                    String CHOUR = "";
                    if (hour < 10) {
                        CHOUR = "0" + hour;
                    } else {
                        CHOUR = hour + "";
                    }
                    String JSTIME = CHOUR + ":" + CMINUTE + ":" + STIME;
                    tv_countdown_time.setText(getString(R.string.countdown_to_draw, day + "", JSTIME));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, day is shown as "0" and the time as all zeros.
                    tv_countdown_time.setText(getString(R.string.countdown_to_draw, "0", "00：00：00"));
                }
            });
            mTimeCount.start();
        } else {
            // A null bean has nothing to show, so the screen is closed.
            finish();
        }
    }

    @Override
    public void onQueryHeChengTaskDetailError() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Without a task detail the screen cannot work, so a failed request closes it.
        finish();
    }

    @Override
    public void onQueryTaskCardListSuccess(QueryTaskCardListResp bean, int pageIndex, int cardType, String cardName) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (bean != null) {
            // Page 1 replaces the list and scrolls back to the first card; later pages would
            // append.
            if (pageIndex == 1) {
                ds_recyclerview.scrollToPosition(0);
                cardList.clear();
            }
            if (bean.list != null && bean.list.size() > 0) {
                cardList.addAll(bean.list);
            }
            // An empty package gets one placeholder: -1 for all cards and -3 (with the package
            // name) for other cards, both with a "get cards" button, and -2 (with taskName) for
            // compound, with a compound button.
            if (cardList.size() == 0) {
                if (cardType == 0) {
                    cardList.add(new WordCard(-1));
                    btType = BT_GET_CARD;
                    tv_open_all_card.setText(R.string.get_cards);
                } else if (cardType == 1) {
                    cardList.add(new WordCard(-2, taskName));
                    btType = BT_COMPOUND_CARD;
                    tv_open_all_card.setText(getString(R.string.compound) + taskName);
                } else if (cardType == 2) {
                    cardList.add(new WordCard(-3, cardName));
                    btType = BT_GET_CARD;
                    tv_open_all_card.setText(R.string.get_cards);
                }
            } else {
                // With real cards, the all-cards package offers open-all; the compound and other
                // packages offer compound.
                if (cardType == 0) {
                    btType = BT_OPEN_ALL;
                    tv_open_all_card.setText(R.string.open_all_cards);
                } else if (cardType == 1) {
                    btType = BT_COMPOUND_CARD;
                    tv_open_all_card.setText(getString(R.string.compound) + taskName);
                } else if (cardType == 2) {
                    btType = BT_COMPOUND_CARD;
                    tv_open_all_card.setText(getString(R.string.compound) + taskName);
                }
            }
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed card query leaves the current carousel and button as they are.
     */
    @Override
    public void onQueryTaskCardListError() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
    }

    @Override
    public void onCountAllTaskCardSuccess(CountAllTaskCardResp bean) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Replaces packList wholesale, then handles only the first compound entry. It stores its
        // count, shows the count label if that package is selected and the count is above zero,
        // and formats it with locale grouping (12345 becomes "12,345" in an English locale).
        if (bean != null) {
            if (bean.list != null && bean.list.size() > 0) {
                packList.clear();
                packList.addAll(bean.list);
                packageTaskAdapter.notifyDataSetChanged();

                for (CountAllTaskCardResp.CardPackage card : bean.list) {
                    if (card.cardType == 1) {
                        mCompoundCount = card.count;
                        if (mCompoundCount > 0) {
                            if (packageTaskAdapter.getSelectPos() == packList.indexOf(card)) {
                                tv_compound_count.setVisibility(View.VISIBLE);
                            }
                        }
                        String count;
                        try {
                            count = NumberFormat.getInstance().format(card.count);
                        } catch (Exception e) {
                            count = "" + card.count;
                        }
                        tv_compound_count.setText(getString(R.string.already_have_compound_card) + count);
                        // Stops at the first compound entry, so any later compound entry is
                        // ignored.
                        return;
                    }
                }
            } else {
                // An empty or null reply closes the screen only if no packages were ever loaded,
                // so a refresh keeps the existing row.
                if (packList.size() <= 0) {
                    finish();
                }
            }
        } else {
            if (packList.size() <= 0) {
                finish();
            }
        }
    }

    @Override
    public void onCountAllTaskCardError() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A failure closes the screen only if no packages were ever loaded.
        if (packList.size() <= 0) {
            finish();
        }
    }

    /**
     * Stores the centred position, which the button and open-all code later use as an index into
     * cardList, and gives that card the current-card overlay.
     */
    private void updateSelectedCard(WordCollectTaskAdapter.CardViewHolder viewHolder, int adapterPosition) {
        if (cardAdapter != null) {
            cardAdapter.setSelectPos(adapterPosition);
        }
        if (viewHolder != null) {
            viewHolder.setOverlayColor(currentOverlayColor);
        }
    }

    private void onPackageItemClick(BaseQuickAdapter adapter, View view, int position) {
        int oldPos = packageTaskAdapter.getSelectPos();
        // Tapping the already-selected package does nothing, which avoids a redundant query.
        if (oldPos == position) {
            return;
        }
        clickPackListItem(position, oldPos);
    }

    /**
     * Blends the two colours channel by channel: fraction 0 gives startValue, 1 gives endValue.
     */
    private int interpolate(float fraction, int startValue, int endValue) {
        return (Integer) evaluator.evaluate(fraction, startValue, endValue);
    }

    /**
     * Handles one card being opened. The all-cards entry goes down by one (never below 0); the
     * entry with the card's name goes up by one and takes the card's image if it has none. The
     * loop stops at the name match, so the all-cards count changes only if it comes first. For
     * example, [all(5), compound, A(2)] with card A gives all 4 and A 3.
     */
    private void onOpenOneCard(Object o) {
        if (o != null) {
            if (o instanceof WordCard) {
                WordCard word = (WordCard) o;
                if (TextUtils.isEmpty(word.cardName)) {
                    return;
                }
                if (packList.size() > 0) {//pack用来显示已有卡牌的数量
                    for (int i = 0; i < packList.size(); i++) {
                        //第一个是总的所有卡
                        if (packList.get(i).cardType == 0) {
                            packList.get(i).count = packList.get(i).count - 1;
                            if (packList.get(i).count < 0) {
                                packList.get(i).count = 0;
                            }
                            // Redraws row 0, which is where the all-cards package is taken to be.
                            packageTaskAdapter.notifyItemChanged(0);

                            // When the all-cards package is selected, the matching card in the
                            // carousel (by cardCode) is turned over too.
                            if (!TextUtils.isEmpty(word.cardCode) && packageTaskAdapter.getSelectPos() == 0) {

                                for (int k = 0; k < cardList.size(); k++) {
                                    if (!TextUtils.isEmpty(cardList.get(k).cardCode)) {
                                        if (cardList.get(k).cardCode.equals(word.cardCode)) {
                                            cardList.get(k).mIsShowBack = true;
                                            cardAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (!TextUtils.isEmpty(packList.get(i).cardName) && packList.get(i).cardName.equals(word.cardName)) {
                            packList.get(i).count = packList.get(i).count + 1;
                            if (TextUtils.isEmpty(packList.get(i).itemImage) && !TextUtils.isEmpty(word.itemImage)) {
                                packList.get(i).itemImage = word.itemImage;
                            }
                            packageTaskAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the selected package: compound shows the countdown, plus the count label when
     * mCompoundCount is above zero; other types hide both. Both old and new rows are redrawn,
     * paging is reset, and cards for the package's type and name are requested. Callers pass
     * indices into packList.
     */
    private void clickPackListItem(int position, int oldPos) {
        // 0：所有卡，1：合成卡，2：其他卡
        if (packList.get(position).cardType == 1) { //合成卡

            tv_countdown_time.setVisibility(View.VISIBLE);
            if (mCompoundCount > 0) {
                tv_compound_count.setVisibility(View.VISIBLE);
            }
        } else {
            tv_compound_count.setVisibility(View.GONE);
            tv_countdown_time.setVisibility(View.GONE);
        }
        packageTaskAdapter.setSelectPos(position);
        packageTaskAdapter.notifyItemChanged(oldPos);
        packageTaskAdapter.notifyItemChanged(position);
        CountAllTaskCardResp.CardPackage card = packList.get(position);
        pageIndex = 1;
        queryTime = 0;
        presenter.queryTaskCardList(this, mTaskId, card.cardType, card.cardName, pageIndex, pageSize, queryTime);
    }

    /**
     * Asks the server to compose a card. On "success" it refreshes counts and shows the
     * composed-card dialog; any other type opens the ask-for-cards dialog.
     */
    private void compoundCard() {
        if (mTaskId == null || mTaskId.isEmpty()) {
            return;
        }
        showLoading();
        PostEngine.request(new SynthesisCardRequest(mTaskId), mContext, new RtReqCallBack<SynthesisCardResp>() {

            @Override
            public void onSuccess(SynthesisCardResp bean) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if ("success".equals(bean.type)) {
                    presenter.countAllTaskCard(WordCollectTaskActivity.this);
                    BasePopupView dialog1 = new ComposedCardDialog(WordCollectTaskActivity.this, bean);
                    StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(WordCollectTaskActivity.this.mContext);
                    builder.asCustom(dialog1);
                    dialog1.show();
                } else {
                    BasePopupView dialog1 = new InviteAndAskCardDialog(WordCollectTaskActivity.this, InviteAndAskCardDialog.CardMode.Ask, mTaskId);
                    StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(WordCollectTaskActivity.this.mContext);
                    builder.dismissOnTouchOutside(true);
                    builder.enableDrag(false);
                    builder.dismissOnBackPressed(true);
                    builder.asCustom(dialog1);
                    dialog1.show();
                }
            }

            @Override
            public void done() {
                // Hides the loading indicator shown when the compose request began.
                super.done();
                hideLoading();
            }
        });
    }

    /**
     * Result 1 jumps to package index 1 and selects it, querying again even if it was already
     * selected. Any other result keeps the current selection and reloads its cards.
     */
    private void onComposedDialogDismiss(Object o) {
        if (o != null) {
            if (o instanceof Integer) {
                int res = (int) o;
                if (res == 1) {
                    rcv_card_package.scrollToPosition(1);
                    clickPackListItem(1, packageTaskAdapter.getSelectPos());
                } else {
                    int oldPos = packageTaskAdapter.getSelectPos();
                    int pos = oldPos;
                    packageTaskAdapter.setSelectPos(pos);
                    packageTaskAdapter.notifyItemChanged(oldPos);
                    CountAllTaskCardResp.CardPackage card = packList.get(pos);
                    pageIndex = 1;
                    queryTime = 0;
                    presenter.queryTaskCardList(this, mTaskId, card.cardType, card.cardName, pageIndex, pageSize, queryTime);
                }
            }
        }
    }

    /**
     * When a given-away card is still in the carousel, it is removed locally and a placeholder
     * matching its type is added if the list becomes empty; counts are then requested again. When
     * it is not in the list, the selected package is queried again. An empty cardList is left
     * unchanged.
     */
    private void onPresentCard(Object o) {
        if (o != null) {
            if (o instanceof WordCard) {
                WordCard wordCard = (WordCard) o;
                if (cardList.size() > 0) {
                    if (cardList.contains(wordCard)) {
                        cardList.remove(wordCard);
                        if (cardList.size() == 0) {
                            if (wordCard.cardType == 0) {//所有卡做占位图
                                cardList.add(new WordCard(-1));
                                btType = BT_GET_CARD;
                                tv_open_all_card.setText(R.string.get_cards);
                            } else if (wordCard.cardType == 1) {//合成卡占位图
                                cardList.add(new WordCard(-2, taskName));
                                btType = BT_COMPOUND_CARD;
                                tv_open_all_card.setText(getString(R.string.compound) + taskName);
                            } else if (wordCard.cardType == 2) { //其他卡占位图
                                cardList.add(new WordCard(-3, wordCard.cardName));
                                btType = BT_GET_CARD;
                                tv_open_all_card.setText(R.string.get_cards);
                            }
                        }
                        cardAdapter.notifyDataSetChanged();
                        presenter.countAllTaskCard(this);
                    } else {
                        // Uses the selected position as an index into packList.
                        CountAllTaskCardResp.CardPackage card = packList.get(packageTaskAdapter.getSelectPos());
                        pageIndex = 1;
                        queryTime = 0;
                        presenter.queryTaskCardList(this, mTaskId, card.cardType, card.cardName, pageIndex, pageSize, queryTime);
                    }
                }
            }
        }
    }

    private void showExplainDialog() {
        if (mTaskId == null || mTaskId.isEmpty()) {
            return;
        }
        // Disables the help icon while the request is out, so a second tap cannot start another;
        // both the success path and onFail re-enable it.
        iv_help.setClickable(false);
        PostEngine.request(new DescriptionEventReq(mTaskId), mContext, new RtReqCallBack<DescriptionEventResp>() {
            @Override
            public void onSuccess(DescriptionEventResp bean) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtil.isEmpty(bean.textContent)) {
                    StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(WordCollectTaskActivity.this);
                    builder.dismissOnTouchOutside(false);
                    builder.enableDrag(false);
                    builder.dismissOnBackPressed(true);
                    BasePopupView dialog1 = new CollectCardExplainDialog(WordCollectTaskActivity.this, bean.textContent);
                    builder.asCustom(dialog1);
                    dialog1.show();
                    iv_help.setClickable(true);
                } else {
                    iv_help.setClickable(true);
                }
            }

            @Override
            public void onFail() {
                iv_help.setClickable(true);
                super.onFail();
            }
        });
    }

    /**
     * Uses the absolute scroll fraction to fade the leaving card toward overlayColor and the
     * arriving one toward currentOverlayColor. At 0.5 both get the same halfway colour. Nothing
     * changes unless both holders are present.
     */
    private void updateOverlayColors(float scrollPosition, int currentIndex, int newIndex, WordCollectTaskAdapter.CardViewHolder currentHolder, WordCollectTaskAdapter.CardViewHolder newCurrent) {

        if (currentHolder != null && newCurrent != null) {
            float positionOffset = Math.abs(scrollPosition);
            int colorCurrent = interpolate(positionOffset, currentOverlayColor, overlayColor);
            currentHolder.setOverlayColor(colorCurrent);

            int colorNext = interpolate(positionOffset, overlayColor, currentOverlayColor);
            newCurrent.setOverlayColor(colorNext);
        }
    }

    /**
     * Fetches the names of missing cards, then opens the invite dialog, telling it whether that
     * list is empty. A null list shows nothing. cancelLoading runs on success, in done and on
     * failure, so the loading indicator is cleared on each path.
     */
    private void toInviteAskDialog() {
        if (TextUtil.isEmpty(mTaskId)) {
            return;
        }
        showLoading();
        PostEngine.request(new GetLackCardNameListReq(mTaskId), mContext, new RtReqCallBack<GetLackCardNameListResp>() {
            @Override
            public void onSuccess(GetLackCardNameListResp bean) {
                cancelLoading();
                if (null == bean.lackCardNameList) {
                    return;
                }
                StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(WordCollectTaskActivity.this);
                builder.dismissOnTouchOutside(true);
                builder.enableDrag(false);
                builder.dismissOnBackPressed(true);
                BasePopupView dialog2 = new InviteAndAskCardDialog(WordCollectTaskActivity.this, InviteAndAskCardDialog.CardMode.Invite, bean.lackCardNameList.isEmpty(), mTaskId);
                builder.asCustom(dialog2);
                dialog2.show();
            }

            @Override
            public void done() {
                cancelLoading();
                super.done();
            }

            @Override
            public void onFail() {
                cancelLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Finishes the countdown helper so its listener does not keep updating this screen after
        // it is destroyed.
        super.onDestroy();
        if (null != mTimeCount) {
            mTimeCount.onFinish();
        }
    }

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, WordCollectTaskActivity.class));
    }

    /**
     * The message is ignored; the plain loading indicator is shown.
     */
    @Override
    public void showLoading(String msg) {
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate; initdate does not request
        // counts, so packList is first filled from here.
        presenter.countAllTaskCard(this);
    }

    @Override
    public void onRefresh(@NonNull EventSubscribe EventSubscribe) {
        // Reloads the header and package counts, then the cards of the selected package if that
        // index still exists in packList; the spinner stops when cancelLoading runs.
        presenter.queryHeChengTaskDetail(this);
        presenter.countAllTaskCard(this);
        if (packageTaskAdapter != null) {
            int oldPos = packageTaskAdapter.getSelectPos();
            if (packList.size() > oldPos) {
                CountAllTaskCardResp.CardPackage card = packList.get(oldPos);
                pageIndex = 1;
                queryTime = 0;
                if (presenter != null) {
                    presenter.queryTaskCardList(this, mTaskId, card.cardType, card.cardName, pageIndex, pageSize, queryTime);
                }
            }
        }
    }
}
