/*
 * Binds purchasable point and subscription plans to rows, showing a duration title, a price line,
 * a struck-through original price, and day or night colors. The get button opens a JifenDialog
 * built from the row's title, point cost and plan. The dialog's flag is true when the stored
 * balance is strictly greater than the plan's gold. The subscribe button records the plan's
 * cardClassId in PurchaseHelper, then starts payment for its product code through PurchaseManager.
 */
package com.sky.novel.adaper;

import Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii.IL1Iii_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.app.common.PurchaseManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.purchase.PurchaseHelper;
import com.jalvilia.net.response.BuyPointResponse.BuyPoint;
import com.sky.novel.ui.dialog.JifenDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class BuyPointAdapter extends BaseQuickAdapter<BuyPoint, BaseViewHolder> {

    private Context context;
    /**
     * The balance is captured once at construction, and every tap compares this snapshot against
     * buyPoint.gold.
     */
    private long userGold;

    public BuyPointAdapter(Context context, @Nullable List<BuyPoint> data,long userGold) {
        super(R.layout.item_buy_point_view, data);
        this.context = context;
        this.userGold = userGold;
    }

    /**
     * The target is compiled as a regular expression, not as literal text. Each match's span is
     * widened by offset1 before and offset2 after: text "abcde", target "c" and offsets 1 and 1
     * color "bcd" (indices 1–4). Offsets that reach outside the text make setSpan throw
     * IndexOutOfBoundsException.
     */
    public static SpannableString highlight(Context context, String text, String target,String color,int offset1,int offset2) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                    matcher.start()-offset1,
                    matcher.end()+offset2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }




    @Override
    public void convert(@NotNull BaseViewHolder holder, BuyPoint buyPoint) {
        // A timeUnit of "day" uses the days string. Anything else uses a months string, with a
        // separate form when days is 1.
        if("day".equals(buyPoint.timeUnit)){
            holder.setText(R.id.tv_title, context.getString(R.string.free_days,""+buyPoint.days));
        }else{
            if (buyPoint.days == 1) {
                holder.setText(R.id.tv_title, context.getString(R.string.free_months2,""+buyPoint.days));
            } else {
                holder.setText(R.id.tv_title, context.getString(R.string.free_months,""+buyPoint.days));
            }
        }

        // A subscribable plan shows "spend amount(trial)/points", leaves the trial part out when
        // additionalDays is 0, colors the trial text, and shows the subscribe button. Other plans
        // show only the point cost and hide the button.
        if(buyPoint.allowSubscribe==1){
            String temp = "";
            if(buyPoint.additionalDays==0){
                temp="";
            }else {
                temp = "(" + context.getString(R.string.free_trial, "" + buyPoint.additionalDays) + ")";
            }
            String str = context.getString(R.string.spend)+" "+buyPoint.paymentPlatformAmount + temp + "/" + buyPoint.goldCustom + context.getString(com.belsavan.easyad.R.string.points) + "";
            holder.setText(R.id.tv_tips_1,
                    highlight(context,
                            str,
                            "(" + context.getString(R.string.free_trial, "" + buyPoint.additionalDays) + ")",
                            "#FF992C", 0, 0));
            holder.setGone(R.id.tv_subscribe,false);

        }else{
            holder.setText(R.id.tv_tips_1, context.getString(com.belsavan.easyad.R.string.spend_points, "" + buyPoint.goldCustom));
           holder.setGone(R.id.tv_subscribe,true);
        }


        // The label is set even when the subscribe button is hidden.
        if(buyPoint.subscriptionStatus==1) {
            holder.setText(R.id.tv_subscribe, R.string.subscribed);
        }else{
            holder.setText(R.id.tv_subscribe,R.string.subscribe);
        }

        holder.setText(R.id.tv_tips_2, context.getString(com.belsavan.easyad.R.string.origin_price)+ buyPoint.originalPriceCustom + context.getString(com.belsavan.easyad.R.string.points));
        TextView tvTips2 = holder.getView(R.id.tv_tips_2);
        // setFlags replaces all paint flags with strike-through alone, which is why anti-aliasing
        // is turned back on in the next line.
        tvTips2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvTips2.getPaint().setAntiAlias(true);//抗锯齿

        holder.getView(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An equal balance falls into the false branch. The two branches build the same
                // dialog and differ only in the last argument, and nothing opens when the context
                // is not an Activity.
                if (userGold > buyPoint.gold) {
                    if (context instanceof Activity) {

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        IL1Iii_2 popupBuilder = new IL1Iii_2(context);
                         BasePopupView popup = new JifenDialog((Activity) context,
                                tvTitle.getText().toString(),
                                context.getString(com.belsavan.easyad.R.string.spend_points, "" + buyPoint.gold), buyPoint, true);
                        popupBuilder.IL1Iii(popup);
                        popup.L11丨丨丨1();

                    }
                } else {
                    if (context instanceof Activity) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        IL1Iii_2 popupBuilder = new IL1Iii_2(context);
                        BasePopupView popup = new JifenDialog((Activity) context,
                                tvTitle.getText().toString(),
                                context.getString(com.belsavan.easyad.R.string.spend_points, "" + buyPoint.gold), buyPoint,false);
                        popupBuilder.IL1Iii(popup);
                        popup.L11丨丨丨1();
                    }
                }
            }
        });

        holder.getView(R.id.tv_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    // clickCardId is a static field and is set before pay is called.
                    PurchaseHelper.clickCardId = buyPoint.cardClassId;
                    PurchaseManager.getInstance().pay((Activity) context,buyPoint.paymentPlatformProductCode);
                }
            }
        });

        // Day and night styles set the same views to different colors and backgrounds. For
        // subscribed plans, the subscribe button's color and background are applied after the base
        // style, so they override it.
        if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"));
            holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"));
            holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"));


            holder.setBackgroundResource(R.id.tv_subscribe,R.drawable.bg_btn_subscriber);
            holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber);
            holder.setTextColor(R.id.tv_subscribe,Color.parseColor("#ff492412"));
            holder.setTextColor(R.id.tv_get,Color.parseColor("#ffffda9b"));
            holder.setBackgroundResource(R.id.rl_container,R.drawable.bg_subscribe);
            if(buyPoint.subscriptionStatus==1) {
                holder.setTextColor(R.id.tv_subscribe,Color.parseColor("#d4c9b9"));
                holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2);
            }

        } else {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#B4AB9C"));
            holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#D4AD87"));
            holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#6D655F"));

            holder.setBackgroundResource(R.id.tv_subscribe,R.drawable.bg_btn_subscriber_night);
            holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber_night);
            holder.setTextColor(R.id.tv_subscribe,Color.parseColor("#492412"));
            holder.setTextColor(R.id.tv_get,Color.parseColor("#C19D79"));
            holder.setBackgroundResource(R.id.rl_container,R.drawable.bg_subscribe_night);
            if(buyPoint.subscriptionStatus==1) {
                holder.setTextColor(R.id.tv_subscribe,Color.parseColor("#514a40"));
                holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night2);
            }
        }
    }
}
