/*
 * Binds each share or article-action option to the item_share row layout. The label comes from the
 * option's name and the icon is chosen by the option's code. Most share channels have two icon
 * forms: the standard one in day reading mode or when the host activity is NovelDetailActivity,
 * and an alternate one otherwise. Codes with a single icon ignore the mode.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder> {
    public String shareText;
    public Activity activity;
    public ShareAdapter(List<GetNovelShareUrlResp.Origin> data, String shareText, Activity activity) {
        super(R.layout.item_share, data);
        this.shareText = shareText;
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, GetNovelShareUrlResp.Origin item) {
        // Concatenation with an empty string turns a null originName into the text null rather
        // than failing.
        helper.setText(R.id.tv_type, item.originName + "");
        // Codes are matched exactly, including case, and a null originCode makes this switch throw
        // NullPointerException. A code with no case sets no icon, so iv_type keeps whatever image
        // the row already had, which may come from an earlier item bound to the same holder.
        switch (item.originCode) {
            case "Facebook":
                // The day-or-detail test is repeated in each two-icon case: Facebook, Whatsapp,
                // Twitter, Line, Telegram, Copy and System. Reading mode is read on every bind, so
                // a change in mode shows only on rows bound after it.
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                }
                break;
            case "Whatsapp":
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                }

                break;
            // WechatMoments, Messenger, Zalo, Wechat and Email each have one icon that is used in
            // every mode.
            case "WechatMoments":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                break;
            case "Messenger":
                helper.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                break;
            case "Twitter":
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                }

                break;
            case "Line":
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share2);
                }

                break;
            case "Zalo":
                helper.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                break;
            case "Telegram":
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                }

                break;
            case "Wechat":
                helper.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                break;
            case "Email":
                helper.setImageResource(R.id.iv_type, R.drawable.email_share);
                break;
            case "Copy":
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                }
                break;
            case "System":
                if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share);
                }else {
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share2);
                }
                break;
            // The article codes pair a state with its icon: collect yes or no, report, and
            // recommend yes or no, each in one form whatever the mode.
            case "articleCollectyes":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                break;
            case "articleCollectno":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                break;
            case "articleReport":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                break;
            case "articlereisrecommendyes":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                break;
            case "articlereisrecommendno":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                break;
        }
    }
}
