/*
 * Binds each share or article-action entry from a GetNovelShareUrlResp origin list into the
 * item_share layout, writing its originCode as the label and choosing an icon from it.
 * BaseQuickAdapter inflates item_share for each row and calls convert for every bound item, and
 * all the per-row work happens there. For seven codes the icon depends on the reader's day style
 * from the DrawConfig singleton and on whether the host activity is PreviewBookDetailActivity;
 * every other listed code maps to one fixed drawable. The share text given at construction is kept
 * in a public field and is not read during binding.
 */
package com.sky.novel.adaper;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

/**
 * Grid of share targets and article actions. Each item's originCode picks the icon and is also
 * shown as the label text.
 */
public class ShareAdapter extends BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder> {
    /**
     * Holds the text passed to the constructor; it is public, so code holding the adapter can read
     * or replace it after construction.
     */
    public String shareContent;
    /**
     * Host activity, checked only with instanceof: a PreviewBookDetailActivity host always gets
     * the day drawable for the themed codes, even in night style.
     */
    private Activity activity;

    /**
     * Passes item_share as the row layout to BaseQuickAdapter, which inflates it for each row, and
     * hands the list to the base class as the adapter's data.
     */
    public ShareAdapter(@Nullable List<GetNovelShareUrlResp.Origin> data, String shareContent, Activity activity) {
        super(R.layout.item_share, data);
        this.shareContent = shareContent;
        this.activity = activity;
    }

    /**
     * Runs on every bind, including reuse of a recycled holder, so the label and icon are set
     * again for each item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, GetNovelShareUrlResp.Origin item) {
        // A null originCode shows as "null" here, but the switch below throws NullPointerException
        // on a null string.
        holder.setText(R.id.tv_type, item.originCode + "");
        // Matching uses String.equals, so codes must match these strings letter for letter,
        // including mixed casing such as "articlereisrecommendno". A code not listed sets no icon
        // and leaves iv_type as it was.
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
            // Fixed-icon case with no style or host check, like Zalo, Wechat, Messenger, Email and
            // the article action codes.
            case "WechatMoments":
                //微信朋友圈
                holder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                break;
            // Example: originCode "Twitter" with isDayStyle false and a host other than
            // PreviewBookDetailActivity gives twitter_share2; the same item inside
            // PreviewBookDetailActivity gives twitter_share.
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
            // Article actions share this switch with share targets. Each state has its own code
            // and icon: collect yes/no and recommend yes/no.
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
            // System follows the same day or night rule, choosing between system_share and
            // system_share2.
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
