/*
 * Shows a chapter quiz: a title, a points banner and a list of answers bound by AnswerAdapter.
 * setAnswerData loads the question ids and items and themes the card. A logged-in user's tap locks
 * all answers, marks the choice and sends it to the server; the response opens a result dialog.
 * The view is its own LifecycleOwner, CREATED on attach and DESTROYED on detach, and on attach it
 * observes "relifeevent". A relife event for the shown question unlocks the answers, and any
 * relife event sets answered to 1, which the next result dialog receives as its count.
 */
package com.jalvilia.page.read.view;

import events.RelifeEvent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.AnswerResponse;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.AnswerResultDialog;
import com.lxj.xpopup.XPopup;
import com.belsavan.ad.utils.SPUtils;

import eventbus.EventChannel;

import java.util.ArrayList;
import java.util.List;

public class AnswerView extends RelativeLayout implements LifecycleOwner {

    public RecyclerView recyclerView;
    /**
     * Backs getLifecycle, so the relife observer is bound to this view's attach and detach and not
     * to the host activity.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * The adapter holds this same list instance; setAnswerData refills it in place so the adapter
     * sees new items without being rebuilt.
     */
    public List<AnswerItem> answerItems = new ArrayList<>();
    public AnswerAdapter adapter;

    // Set to 1 once a relife event has been received
    public int  answered = 0;

    public AnswerView(Context context) {
        super(context);
        initView();
    }

    public TextView tvTitle;
    public TextView tvTop;
    public ImageView goldIcon;
    public RelativeLayout topLayout;
    public RelativeLayout answerLayout;
    public View divider;
    public LinearLayout llContainer;
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_answer,this);
        recyclerView = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        divider = view.findViewById(com.belsavan.easyad.R.id.view);
        llContainer = view.findViewById(R.id.ll);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AnswerAdapter(answerItems, new AnswerAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(AnswerItem item) {
                // Taps made while logged out are ignored completely, so no selection, lock or
                // request happens.
                if (!LoginUtil.INSTANCE.isLogin(getContext()))return;

                SPUtils.putLong("answer_time",System.currentTimeMillis());
                // Clearing click on every item locks the whole list, because the adapter ignores
                // taps on items whose click flag is false. Only a relife event for this question
                // unlocks it again.
                for (AnswerItem answerItem : answerItems) {
                    answerItem.select = false;
                    answerItem.click = false;
                }
                item.select = true;
                adapter.notifyDataSetChanged();

                // 点击后请求服务器
                SaveChapterQuestionAnswerReq req = new SaveChapterQuestionAnswerReq(bookId,chapterId,questionId, item.answerId, item.rightAnswer);
                // Uses the ids saved by the last setAnswerData call, so that call must come before
                // any tap.
                JavaToKotlinNet.INSTANCE.saveChapterQuestionAnswer(req, response -> showReward(response));
            }

            // A null response shows nothing. The dialog gets answered as its count, 0 before any
            // relife event and 1 after one, and it cannot be closed by back or an outside tap.
            public final void showReward(AnswerResponse response) {
                if (response == null) return;

                response.count = answered;
                AnswerResultDialog dialog = new AnswerResultDialog(getContext()) {};
                dialog.context = getContext();
                dialog.questionId = questionId;
                dialog.answerResponse = response;
                // The dialog gets its own lifecycle registry, separate from this view's.
                dialog.lifecycleRegistry = new LifecycleRegistry(dialog);
                new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show();
            }
        });
        recyclerView.setAdapter(adapter);

        tvTitle = findViewById(R.id.tv_title);
        tvTop = findViewById(R.id.tv_top);
        goldIcon = findViewById(R.id.iv_gold);
        topLayout = findViewById(R.id.rl_top);
        answerLayout = findViewById(R.id.rl_answer);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Sets CREATED before subscribing so the observer is registered against an owner that is
     * already alive.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        subscribeRelifeEvent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Stores the ids first so later taps and relife events match against this question. A null or
     * empty list becomes an empty list, so the old answers are still cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setAnswerData(String bookId, String chapterId, int questionId,  String title, List<AnswerItem> items,int points) {
        this.questionId = questionId;
        this.bookId = bookId;
        this.chapterId = chapterId;

        if (CollectionUtils2.isEmpty(items)) {
            items = new ArrayList<>();
        }

        answerItems.clear();
        answerItems.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        
        if (tvTitle != null) {
            tvTitle.setText("" + title);
        }
        
        if (tvTop != null) {
            // The points value is turned into a string for the resource, so points 10 is formatted
            // as "10".
            tvTop.setText(getContext().getString(R.string.correct_answer_points,points+""));
        }

        // Theming is wrapped because it uses views that may be missing; a failure is printed and
        // leaves the data already set in place.
        try {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                topLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top);
                answerLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer);
                goldIcon.setImageResource(R.drawable.ic_answer_white);
                tvTitle.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.black_333333));
                tvTop.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
            } else {
                topLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top_night);
                answerLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_night);
                tvTitle.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_707070));
                tvTop.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_868179));
                goldIcon.setImageResource(R.drawable.ic_answer_white_night);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String bookId;
    public String chapterId;
    public int questionId;
    public void subscribeRelifeEvent(){
        EventChannel.get("relifeevent", RelifeEvent.class).observe(this, item ->onRelifeEvent(item));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onRelifeEvent(RelifeEvent item) {
        try {
            answered = 1;
            if(item.questionId == questionId){
                for (AnswerItem answerItem : answerItems) {
                    answerItem.select = false;
                    answerItem.click = true;
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
