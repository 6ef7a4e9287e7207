/*
 * Binds share and action entries into the item_share layout, choosing the icon in iv_type from
 * each entry's originCode. The originCode is written into tv_type and that view is then hidden, so
 * only the icon shows. useThemeIcons, fixed at construction, picks between two icon tables:
 * without it each code maps to one fixed drawable; with it seven codes switch to an alternate
 * drawable when ReadSettingUtil reports a non-day mode, except inside NovelDetailActivity, which
 * always gets the first set.
 */
package com.jalvilia.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;

import java.util.List;

public class ShareWithoutNameAdapter extends BaseQuickAdapter<GetTaskCardContentResp.Origin, BaseViewHolder> {

    /**
     * Read only to test whether the host is NovelDetailActivity, which keeps the first icon set in
     * any reading mode.
     */
    public Activity activity;
    /**
     * When false, the reading mode is never consulted.
     */
    public boolean useThemeIcons;

    public ShareWithoutNameAdapter(List<GetTaskCardContentResp.Origin> data, Activity activity, boolean useThemeIcons) {
        // Each row inflates R.layout.item_share; the data list is handed to BaseQuickAdapter as
        // given.
        super(R.layout.item_share, data);
        this.activity = activity;
        this.useThemeIcons = useThemeIcons;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetTaskCardContentResp.Origin origin) {
        // Concatenation turns a null code into the text "null", but the switch below still throws
        // NullPointerException on a null originCode.
        baseViewHolder.setText(R.id.tv_type, origin.originCode + "");
        // Passing true to setGone hides the label; its text stays on the view but is not shown.
        baseViewHolder.setGone(R.id.tv_type, true);
        if (!useThemeIcons) {
            // Codes match exactly and case-sensitively; a code with no case sets no image, so
            // iv_type keeps whatever drawable it already had, which for a recycled row is the
            // previous entry's icon.
            switch (origin.originCode) {
                case "System":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.system_share);
                    break;
                case "Wechat":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;
                case "Telegram":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    break;
                case "Line":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.line_share);
                    break;
                case "Facebook":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    break;
                case "Messenger":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Zalo":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
                case "Whatsapp":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    break;
                case "Twitter":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    break;
                case "Email":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "Copy":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    break;
                // The remaining codes come in yes and no pairs, so the caller changes the shown
                // state by supplying the other code; nothing else is read to decide it.
                case "articleReport":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;
                case "articleCollectyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case "articlereisrecommendyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                case "WechatMoments":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
            }
        } else {
            // Same seventeen codes as the plain table; only System, Telegram, Line, Facebook,
            // Whatsapp, Twitter and Copy depend on reading mode, and the rest map to the same
            // drawables as before.
            switch (origin.originCode) {
                case "System":
                    // isDay is read at each bind, so switching mode changes icons only on rows
                    // bound after the switch.
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.system_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.system_share2);
                    }
                    break;
                // Wechat, Messenger, Zalo and Email keep one drawable in both modes.
                case "Wechat":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;
                case "Telegram":
                    // Example: code Telegram with isDay false and a host other than
                    // NovelDetailActivity gives telegram_share2; the same entry inside
                    // NovelDetailActivity, or with isDay true, gives telegram_share.
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                    }
                    break;
                case "Line":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.line_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.line_share2);
                    }
                    break;
                case "Facebook":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                    }
                    break;
                case "Messenger":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Zalo":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
                case "Whatsapp":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                    }
                    break;
                case "Twitter":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                    }
                    break;
                case "Email":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "Copy":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    }else {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                    }
                    break;
                // These codes also ignore reading mode.
                case "articleReport":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;
                case "articleCollectyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case "articlereisrecommendyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                // WechatMoments has its own icon, separate from the one used for Wechat.
                case "WechatMoments":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
            }
        }
    }
}
