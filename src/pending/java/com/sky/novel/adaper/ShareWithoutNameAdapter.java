/*
 * Binds each entry of a GetTaskCardContentResp origin list into the item_share layout as an
 * icon-only cell. The originCode is written to the label, the label is then hidden, and the same
 * code picks the icon. BaseQuickAdapter inflates item_share for each row and calls convert for
 * every bound item. Seven codes choose between a day and a night drawable based on DrawConfig's
 * day style, and a PreviewBookDetailActivity host always gets the day drawable. The other listed
 * codes map to one fixed drawable each.
 */
package com.sky.novel.adaper;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

/**
 * Same share and action grid as ShareAdapter, but built from GetTaskCardContentResp items and
 * showing icons only.
 */
public class ShareWithoutNameAdapter extends BaseQuickAdapter<GetTaskCardContentResp.Origin, BaseViewHolder> {

    /**
     * Host activity, checked only with instanceof: when it is a PreviewBookDetailActivity, the
     * themed codes get their day drawable even in night style.
     */
    private Activity activity;

    /**
     * Takes no share text; passes item_share as the row layout to BaseQuickAdapter, which inflates
     * it for each row.
     */
    public ShareWithoutNameAdapter(@Nullable List<GetTaskCardContentResp.Origin> data, Activity activity) {
        super(R.layout.item_share, data);
        this.activity = activity;
    }

    /**
     * Runs on every bind, including reuse of a recycled holder, so the label is hidden and the
     * icon is set again for each item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, GetTaskCardContentResp.Origin item) {
        // A null originCode shows as "null" here, but the switch below throws NullPointerException
        // on a null string.
        holder.setText(R.id.tv_type, item.originCode + "");
        // The label is still set but then hidden, so only the icon shows in the shared item_share
        // layout.
        holder.setGone(R.id.tv_type, true);
        // Matching uses String.equals, so codes must match these strings exactly, including case.
        // A code not listed sets no icon and leaves iv_type as it was.
        switch (item.originCode) {
            // Themed case: the condition holds in day style or under PreviewBookDetailActivity and
            // gives copy_share; only night style in any other host gives copy_share2.
            case "Copy":
                //复制
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                }
                break;
            // Fixed-icon case with no style check, as with Zalo, Wechat, Messenger, Email and the
            // article action codes.
            case "WechatMoments":
                //微信朋友圈
                holder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                break;
            // Example: originCode "Twitter" with isDayStyle false and a host that is not
            // PreviewBookDetailActivity gives twitter_share2; with isDayStyle true it gives
            // twitter_share.
            case "Twitter":
                //推特
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                }
                break;
            case "Zalo":
                //zalo
                holder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                break;
            // Article action codes sit among the share codes, and each collect or recommend state
            // has its own code, so showing the other state needs the other code and a rebind.
            case "articlereisrecommendno":
                //不推荐
                holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                break;
            case "Wechat":
                //微信
                holder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                break;
            case "Whatsapp":
                //whatsapp
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                }
                break;
            case "Telegram":
                //telegram
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                }
                break;
            case "Messenger":
                //messenger
                holder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                break;
            case "Email":
                //email
                holder.setImageResource(R.id.iv_type, R.drawable.email_share);
                break;
            case "articleCollectyes":
                //收藏
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                break;
            case "articleReport":
                //举报
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                break;
            // DrawConfig's setting is read at bind time, so switching day or night style changes
            // these icons only after the rows are rebound.
            case "System":
                //分享系统
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share2);
                }
                break;
            case "articleCollectno":
                //取消收藏
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                break;
            case "Line":
                //line
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share2);
                }
                break;
            case "articlereisrecommendyes":
                //推荐
                holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                break;
            // Last of the seven themed codes: Copy, Twitter, Whatsapp, Telegram, System, Line and
            // Facebook.
            case "Facebook":
                //facebook
                if (DrawConfig.getInstance().mSettingManager.isDayStyle() || (activity instanceof PreviewBookDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                }
                break;
        }
    }
}
