/*
 * Shows a reading-page quiz: it inflates view_answer, lists the answer options in a RecyclerView
 * through AnswerAdapter, and sends the one the reader taps to the server. setData must run first,
 * because it fills answerItemList (the list handed to the adapter) and stores the novel, chapter
 * and question ids that every click sends in an AnswerRequest through PostEngine. A tap first
 * passes a login check, then records the time under "answer_time", marks only the tapped item as
 * selected and posts the request. A non-null reply opens AnswerResultDialog. Day or night colours
 * are picked once, in init, from the DrawConfig setting.
 */
package xyz.jaldedex.myreader.widget.page;

import common.base.lib.utils.CollectionUtils;
import common.base.lib.utils.LoginChecker;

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
import com.belsavan.ad.utils.SPUtils;
import com.sky.novel.adaper.AnswerAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.AnswerRequest;
import com.sky.novel.net.response.AnswerItem;
import com.jalvilia.net.response.AnswerResponse;
import com.sky.novel.ui.dialog.AnswerResultDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明  答题
 */
public class AnswerView  extends RelativeLayout {

    private RecyclerView recyclerView;
    /**
     * This list is passed to AnswerAdapter when it is built, and setData clears and refills it in
     * place instead of replacing it.
     */
    private List<AnswerItem> answerItemList = new ArrayList<>();
    private AnswerAdapter answerAdapter;
    /**
     * novelId, chapterId and questionId are set only by setData and read by the click handler;
     * until setData runs they are null, null and 0.
     */
    private String novelId;
    private String chapterId;
    private int questionId;
    private View alphaView;
    private LinearLayout linearLayout;
    private TextView tv_title;
    private TextView tv_top;

    public AnswerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout to this view, so the later
        // findViewById calls on this find its children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_answer,this);
        recyclerView = rootView.findViewById(com.belsavan.easyad.R.id.recycler_view);
        alphaView =  rootView.findViewById(R.id.view);
        linearLayout = rootView.findViewById(R.id.ll);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        answerAdapter = new AnswerAdapter(answerItemList, new AnswerAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(AnswerItem answerItem) {
                // When the login check fails the tap is ignored: nothing is recorded, the
                // selection stays the same and no request is sent.
                if (!LoginChecker.checkLogin(getContext())) {
                    return;
                }
                // The timestamp is written before the request, whatever the request's outcome.
                SPUtils.putLong("answer_time",System.currentTimeMillis());

                // Clearing select and click on every item first means only the tapped item is
                // selected once answerItem.select is set below.
                for (AnswerItem item : answerItemList) {
                    item.select = false;
                    item.click = false;
                }
                answerItem.select = true;
                answerAdapter.notifyDataSetChanged();
                // The request carries the stored ids together with the tapped item's answerId and
                // rightAnswer.
                PostEngine.request(new AnswerRequest(novelId, chapterId, questionId, answerItem.answerId, answerItem.rightAnswer), getContext(), new RtReqCallBack<AnswerResponse>() {
                    @Override
                    public void onSuccess(AnswerResponse answerResponse) {
                        // With a null reply no dialog is shown, and the tapped item stays
                        // selected.
                        if (answerResponse == null) {
                            return;
                        }
                        // Any exception thrown while showing the result dialog is caught and
                        // dropped.
                        try {
                            AnswerResultDialog.showResultDialog(getContext(), answerResponse, new AnswerResultDialog.ResultListener() {
                            });
                        }catch (Exception exception){

                        }

                    }

                    // A failure only runs the base callback; the selection set above stays in
                    // place.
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

        // The theme is read once, at construction; setData does not apply it again.
        if(DrawConfig.getInstance().mSettingManager.isDayStyle()){
            rl_top.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top);
            rl_answer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer);
            iv_gold.setImageResource(R.drawable.ic_answer_white);
            tv_title.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            tv_top.setTextColor(getContext().getResources().getColor(com.mbridge.msdk.R.color.white));

        }else {
            rl_top.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top_night);
            rl_answer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_night);
            tv_title.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_707070));
            tv_top.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_868179));
            iv_gold.setImageResource(R.drawable.ic_answer_white_night);
        }

    }

    /**
     * A null or empty answerItems becomes an empty list. The title is joined to "" so that a null
     * title shows as "null", and rightCoin is turned into text for the correct_answer_points
     * string, for example 20 becomes "20".
     */
    public void setData(String novelId, String chapterId, int qId, String title, List<AnswerItem> answerItems,int rightCoin) {
        this.questionId = qId;
        this.novelId = novelId;
        this.chapterId = chapterId;
        List<AnswerItem> items = answerItems;
        if (CollectionUtils.isEmpty(answerItems)) {
            items = new ArrayList<>();
        }

        answerItemList.clear();
        answerItemList.addAll(items);

        if(answerAdapter!=null){
            answerAdapter.notifyDataSetChanged();
        }

        if(tv_title!=null){
            tv_title.setText(""+title);
        }
        if(tv_top!=null){
            tv_top.setText(getContext().getString(com.belsavan.easyad.R.string.correct_answer_points,""+rightCoin));
        }
    }

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
