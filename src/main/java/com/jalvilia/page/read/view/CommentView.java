/*
 * Shows a rating panel under a chapter: a title, a points badge and a vertical list of answers the
 * reader can pick from. Each constructor inflates the layout, connects the list to an adapter over
 * answerItems and applies day or night colours. bindData later refills that list and updates the
 * texts. When a logged-in reader taps an answer, it becomes the only selected item and its score
 * is sent to the server with the novel, chapter and score type. The callback passed to that
 * request shows a reward dialog for rewardPoints and a thank-you toast.
 */
package com.jalvilia.page.read.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveNovelTranslateScoreReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.widget.dialog.RewardPointDialog;

import popup.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class CommentView extends RelativeLayout {
    /**
     * The same list object is passed to the adapter in initView, and bindData clears and refills
     * it rather than reassigning the field.
     */
    public List answerItems = new ArrayList();
    public String chapterId;
    public RecyclerView answerRecyclerView;
    public View dividerView;
    public CommentAdapter adapter;
    public String novelId;
    /**
     * Sent unchanged with every score request from this view.
     */
    public int scoreType;
    /**
     * Shown in the points badge and passed as text to the reward dialog after a score is saved.
     */
    public int rewardPoints;

    public TextView titleView, topPointsView;

    public CommentView(Context context) {
        super(context);
        initView();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * A null or empty answerItems, as judged by CollectionUtils2.isEmpty, leaves the list empty.
     * The points are turned into text before formatting, so 20 becomes "20" inside the
     * rating_points string.
     */
    public void bindData(String novelId, String chapterId, String title, int points, int scoreType, List answerItems) {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.scoreType = scoreType;
        this.rewardPoints = points;
        List answers = CollectionUtils2.isEmpty(answerItems) ? new ArrayList() : answerItems;
        this.answerItems.clear();
        this.answerItems.addAll(answers);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (titleView != null) {
            titleView.setText(title + "");
        }
        if (topPointsView != null) {
            topPointsView.setText(getContext().getString(R.string.rating_points, points + ""));
        }
    }

    public final void initView() {
        // Passing this view as the root attaches the inflated children to it, which is why the
        // later findViewById calls on this view reach them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_answer, this);
        answerRecyclerView = view.findViewById(com.belsavan.easyad.R.id.recycler_view);
        dividerView = view.findViewById(com.belsavan.easyad.R.id.view);
        llAnswerContainer = view.findViewById(R.id.ll);
        answerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentAdapter(answerItems, new CommentAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(AnswerItem answer) {
                // A reader who is not logged in gets no selection change and no request.
                if (!LoginUtil.INSTANCE.isLogin(getContext())){
                    return;
                }

                // Only one answer stays selected
                for (Object o : answerItems) {
                    AnswerItem answer1 = (AnswerItem) o;
                    answer1.select = false;
                    // click is reset on every item too, but only select is set again on the tapped
                    // answer.
                    answer1.click = false;
                }
                answer.select = true;
                adapter.notifyDataSetChanged();

                SaveNovelTranslateScoreReq req = new SaveNovelTranslateScoreReq(
                        novelId, chapterId, answer.score, scoreType
                );


                // The object handed to the callback is passed on to onRewardClick, which does not
                // read it.
                JavaToKotlinNet.INSTANCE.saveNovelTranslateScore(req, o -> onRewardClick(o));
            }

            public void onRewardClick(Object o) {

                // The reward dialog needs an Activity, so with any other context neither the
                // dialog nor the toast appears.
                if (getContext() instanceof Activity) {
                    new DialogFactory.DialogBuilder(getContext())
                            .asCustom(new RewardPointDialog((Activity) getContext(), rewardPoints + ""))
                            .show();

                    ToastUtils2.showShort(getContext(), R.string.thank_your_support);
                }
            }
        });
        answerRecyclerView.setAdapter(adapter);

        titleView = findViewById(R.id.tv_title);
        topPointsView = findViewById(R.id.tv_top);
        ImageView imageView = findViewById(R.id.iv_gold);
        RelativeLayout topRl = findViewById(R.id.rl_top);
        RelativeLayout answerRl = findViewById(R.id.rl_answer);

        // Colours are chosen only here at construction, and nothing in this class applies them
        // again if the reading mode changes later.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            topRl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top);
            answerRl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer);
            imageView.setImageResource(R.drawable.ic_answer_white);
            titleView.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            topPointsView.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
        } else {
            topRl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top_night);
            answerRl.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_night);
            titleView.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_707070));
            topPointsView.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_868179));
            imageView.setImageResource(R.drawable.ic_answer_white_night);
        }
    }


    public LinearLayout llAnswerContainer;
}
