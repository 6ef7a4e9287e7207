/*
 * Shows a chapter rating panel on the reader page: a list of answer choices in a RecyclerView, a
 * chapter title and a reward line. setData must run first, because it stores the novel, chapter,
 * score id and reward that a later tap sends. A tap marks one choice as selected and posts a
 * CommentRequest through PostEngine. On success it opens a RewardPointDialog and shows a thank-you
 * toast. The day or night look is chosen once, during construction, from the settings held by the
 * DrawConfig singleton.
 */
package xyz.jaldedex.myreader.widget.page;

import app.common.base.util.ListUtils;
import app.common.base.util.AccessUtils;
import app.common.ui.helper.ToastHelper;
import app.popup.core.PopupFactory;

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

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.adaper.CommentAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.CommentRequest;
import com.sky.novel.net.response.AnswerItem;
import com.sky.novel.ui.dialog.RewardPointDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentView extends RelativeLayout {
    /**
     * Given to CommentAdapter in init and later refilled in place by setData, so the click handler
     * and setData both work on this one list object.
     */
    private List<AnswerItem> answerItemList = new ArrayList<>();
    private CommentAdapter answerAdapter;
    private RecyclerView recyclerView;
    private TextView tv_title;
    private TextView tv_top;
    private int questionId;
    private int translateScoreId;
    private String novelId;
    private String chapterId;
    private int rewardGold;
    private View alphaView;
    private LinearLayout ll;

    public CommentView(Context context) {
        super(context);
        init();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor. Inflating with this view as the root is what lets the later
     * findViewById calls on this view reach the title, top text and background views.
     */
    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_answer, this);
        recyclerView = inflate.findViewById(com.belsavan.easyad.R.id.recycler_view);
        alphaView = inflate.findViewById(R.id.view);
        ll = inflate.findViewById(R.id.ll);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        answerAdapter = new CommentAdapter(answerItemList, new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(AnswerItem answerItem) {
                // When AccessUtils.isAllowed returns false the tap is ignored, with no change to
                // the selection and no request.
                if (!AccessUtils.isAllowed(getContext())) {
                    return;
                }
                // Clears both flags on every item so that only the tapped choice ends up selected.
                // Tapping the same item again repeats the same request.
                for (AnswerItem answerItem1 : answerItemList) {
                    answerItem1.select = false;
                    answerItem1.click = false;
                }
                answerItem.select = true;
                answerAdapter.notifyDataSetChanged();
                // 提交评分，成功后弹出奖励弹窗
                CommentRequest answerRequest = new CommentRequest(novelId,
                        chapterId, answerItem.score, translateScoreId);
                // novelId, chapterId and translateScoreId are whatever setData last stored; before
                // the first setData call they are null, null and 0.
                PostEngine.request(answerRequest, getContext(), new RtReqCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // RewardPointDialog needs an Activity, so neither the dialog nor the toast
                        // appears when this view was built with another kind of Context. The
                        // reward text is rewardGold as a string, so 20 becomes "20".
                        if (getContext() instanceof Activity) {
                            PopupFactory.Builder builder = new PopupFactory.Builder(getContext());
                            BasePopupView popupView = new RewardPointDialog((Activity) getContext(), rewardGold + "");
                            builder.asCustom(popupView);
                            popupView.show();
                            ToastHelper.show(getContext(), com.belsavan.easyad.R.string.thank_your_support);
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }
                });
            }
        });
        recyclerView.setAdapter(answerAdapter);
        tv_title = findViewById(R.id.tv_title);
        tv_top = findViewById(R.id.tv_top);
        ImageView iv_gold = findViewById(R.id.iv_gold);
        RelativeLayout rl_top = findViewById(R.id.rl_top);
        RelativeLayout rl_answer = findViewById(R.id.rl_answer);
        // getInstance builds DrawConfig on first use, and its constructor loads the Setting, so
        // mSettingManager is set here. The theme is read only at this point, so a later day/night
        // switch does not recolor a view that already exists.
        if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
            rl_top.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top);
            rl_answer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer);
            iv_gold.setImageResource(R.drawable.ic_answer_white);
            tv_title.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            tv_top.setTextColor(getContext().getResources().getColor(com.mbridge.msdk.R.color.white));
        } else {
            rl_top.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top_night);
            rl_answer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_night);
            tv_title.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_707070));
            tv_top.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_868179));
            iv_gold.setImageResource(R.drawable.ic_answer_white_night);
        }
    }

    /**
     * A null or empty list is replaced by an empty one, which clears the panel instead of keeping
     * the old choices. The top text shows rewardGold through the rating_points string.
     */
    public void setData(String novelId,String chapterId, String chapterTitle, int rewardGold, int translateScoreId, List<AnswerItem> list) {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.translateScoreId = translateScoreId;
        this.rewardGold = rewardGold;
        if (ListUtils.isEmpty(list))
            list = new ArrayList<>();
        this.answerItemList.clear();
        this.answerItemList.addAll(list);
        if (answerAdapter != null)
            answerAdapter.notifyDataSetChanged();
        if (tv_title != null)
            tv_title.setText("" + chapterTitle);
        if (tv_top != null)
            tv_top.setText(getContext().getString(com.belsavan.easyad.R.string.rating_points, "" + rewardGold));
    }
}
