/*
 * Shows a centred points popup driven by `exchanged`: either a confirmation for spending points on
 * a card class, or a notice that points are insufficient. `onCreate` fills the days text and a
 * cost line with the points amount coloured, then sets image, button text, tips and title by
 * `exchanged`. Mode 1 then hides the tips and confirm button whichever branch ran. When exchanged,
 * confirm sends a request for the card class and closes at once. A later non-null string reply
 * posts a `PayEvent` on the "Refresh_Pay" channel. Otherwise confirm closes the popup and jumps to
 * the buy-points page.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.busEvent.PayEvent;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.util.LinkJumper;

import eventbus.EventChannel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JifenDialog extends CenterPopupView {
    public String days;
    public String tips;
    public BuyPointResponse.BuyPoint buyPoint;
    public boolean exchanged;

    /**
     * `buyPoint` must be non-null, because `onCreate` reads its `goldCustom` and `cardClassId`
     * fields.
     */
    public JifenDialog(Activity activity, String days, String tips, BuyPointResponse.BuyPoint buyPoint, boolean exchanged, int mode) {
        super(activity);
        this.activity = activity;
        this.days = days;
        this.tips = tips;
        this.buyPoint = buyPoint;
        this.exchanged = exchanged;
        this.mode = mode;
    }

    /**
     * 1 hides the tips and the confirm button
     */
    public int mode;

    public Activity activity;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_jifen;
    }

    /**
     * `highlightText` is compiled as a regular expression. Each match gets its own colour span,
     * widened by `minus` characters to the left and `add` characters to the right. With "Spend 50
     * points", pattern "50 points" and 0/0, the span covers indices 6 to 15.
     */
    public static SpannableString highlightText(Context context, String originalText, String highlightText,String colorStr,int minus,int add) {
        SpannableString spannableString = new SpannableString(originalText);
        Pattern pattern = Pattern.compile(highlightText);
        Matcher matcher = pattern.matcher(originalText);
        while (matcher.find()) {
            // A new span object is created for each match, since setting the same object again
            // would only move it.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)),matcher.start() - minus,matcher.end() + add,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView card_iv = (ImageView) findViewById(R.id.iv_card);
        TextView tips_tv = (TextView) findViewById(R.id.tv_tips);
        TextView days_tv = (TextView) findViewById(R.id.tv_days);
        TextView jifen_tv = (TextView) findViewById(R.id.tv_jifen);
        TextView ok_tv = findViewById(R.id.tv_ok);
        TextView title_tv = findViewById(R.id.tv_title);

        View close_iv = findViewById(com.belsavan.easyad.R.id.iv_close);
        close_iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RelativeLayout rl_container = findViewById(R.id.rl_container);

        days_tv.setText(days);

        // The cost string embeds `goldCustom`, and the pattern is `goldCustom` followed by the
        // points resource text. With `goldCustom` 50, only "50" plus that unit text is coloured.
        jifen_tv.setText(highlightText(activity,activity.getString(R.string.spend_points,buyPoint.goldCustom + ""),buyPoint.goldCustom + activity.getString(R.string.points),"#00C47D",
                0,0));
        ok_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(exchanged){
                    // `cardClassId` is sent as a string. The popup is dismissed right after the
                    // request is issued, without waiting for the reply.
                    JavaToKotlinNet.INSTANCE.byCardClassInfoRequest(new BuyCardClassInfoRequest(buyPoint.cardClassId+""), new J2KCallBackWithT() {
                        public void notifyRefresh(String s) {
                            // A null reply posts nothing, so no refresh is signalled.
                            if(s == null){
                                return;
                            }

                            EventChannel.with("Refresh_Pay").post(new PayEvent(1,false,"",0.0));
                        }

                        @Override
                        public void backT(Object o) {
                            notifyRefresh((String) o);
                        }
                    });
                    dismiss();
                }else{
                    // Dismissal comes before the jump to the buy-points page.
                    dismiss();
                    LinkJumper.jumpToBuyPoint(activity);
                }
            }
        });

        if(exchanged){
            card_iv.setImageResource(R.drawable.ic_card);
            ok_tv.setText(R.string.comfirm_ex);
            tips_tv.setVisibility(View.GONE);
            title_tv.setText(R.string.point_ex);
        }else{
            card_iv.setImageResource(R.drawable.ic_card_yellow);
            ok_tv.setText(R.string.get_jifen);
            tips_tv.setVisibility(View.VISIBLE);
            tips_tv.setText(highlightText(activity,activity.getString(R.string.you_have_not_enough_points),activity.getString(R.string.you_have_not_enough_points2),"#00C47D",
                    0,0));
            title_tv.setText(R.string.points_not_enough);

        }
        // This runs after the `exchanged` branch, so mode 1 overrides the tips visibility that
        // branch set.
        if(mode == 1){
            tips_tv.setVisibility(View.GONE);
            ok_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    /**
     * Returns null without showing when the activity is missing, finishing or destroyed.
     */
    @Override
    public BasePopupView show() {
        if(activity == null){
            return null;
        }
        if(activity instanceof Activity){
            if(activity.isDestroyed() || activity.isFinishing()){
                return null;
            }
        }
        return super.show();
    }
}
