/*
 * Share sheet that lists the share channels from origins in a horizontal list. It also shows the
 * share text, a tip whose link opens the main activity on TAB2, and an optional checkbox row.
 * Tapping a channel shares either the text or the URL, records the choice with
 * SaveNovelShareRecordReq, then calls ll丨L1ii. The second constructor carries copyText and forces
 * the checkbox off; a non-empty copyText also keeps the day styling at night.
 * ShareDialogState.showing is set after super.I丨iL and cleared in onDismiss.
 */
package com.sky.novel.ui.dialog;

import Llu4e281.ILu4e28u4e28l.IL1Iii.IL1Iii.IL1Iii.Iu4e28iL.Iu4e28L;
import Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.util.CollectionUtils;
import app.base.common.util.ShareDialogState;
import app.base.support.util.ClickUtils;
import app.base.support.util.ShareUtils;
import app.base.support.util.StringResUtils;
import app.base.support.util.TextLinkUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.adaper.ShareAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.SaveNovelShareRecordReq;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.MainApplication;

import java.util.List;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class ShareNewDialog extends CenterPopupView {
    public Activity activity;
    public String shareContent;
    /**
     * copyText is set only by the second constructor. With the first it stays null, which
     * TextUtils.isEmpty treats as empty.
     */
    public String shareUrl,copyText;
    public String shareRecordId;
    /**
     * The adapter and the item click handler share this channel list. The handler looks up entries
     * by adapter position.
     */
    public List<GetNovelShareUrlResp.Origin> origins;
    /**
     * Decides whether the checkbox row is visible or gone at the end of LL1IL.
     */
    public boolean showCheckbox;

    public ShareNewDialog(@NonNull Activity activity, String shareRecordId, String shareContent, String shareUrl, List<GetNovelShareUrlResp.Origin> origins, boolean showCheckbox) {
        super(activity);
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.origins = origins;
        this.shareRecordId = shareRecordId;
        this.showCheckbox = showCheckbox;
    }

    public ShareNewDialog(@NonNull Activity activity, String shareRecordId, String shareContent, String shareUrl, List<GetNovelShareUrlResp.Origin> origins, String copyText) {
        super(activity);
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.origins = origins;
        this.showCheckbox = false;
        this.copyText=copyText;
        this.shareRecordId = shareRecordId;
    }

    @Override
    public void I丨iL() {
        super.I丨iL();
        ShareDialogState.showing = true;
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when there is no activity, or when it is destroyed or
        // finishing.
        if (activity == null) return null;
        if (activity instanceof Activity) {
            if (((Activity) activity).isDestroyed() || ((Activity) activity).isFinishing()) return null;
        }
        super.show();
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_new;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        TextView tvTitle = findViewById(R.id.tv_title);
        RelativeLayout rlContainer = findViewById(R.id.rl_container);
        LinearLayout llContent = findViewById(R.id.ll_content);
        LinearLayout llCheckBox = findViewById(R.id.ll_checkbox);
        TextView tvContent = findViewById(R.id.tv_share_content);
        TextView tvShareType = findViewById(R.id.tv_share_type);
        TextView tvCheckBox = findViewById(R.id.tv_checkbox);
        TextView tvTip = findViewById(R.id.tv_share_explain);
        CheckBox checkBox = findViewById(R.id.iv_checkbox);
        RecyclerView recyclerView = findViewById(com.belsavan.easyad.R.id.recycler_view);
        ShareAdapter mAdapter = new ShareAdapter(origins, shareContent, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        ImageView closeButton = findViewById(R.id.iv_close_dialog);

        View v=findViewById(R.id.v);
        View v1=findViewById(R.id.v1);
        boolean isDay = DrawConfig.getInstance().mSettingManager.isDayStyle();
        // Night colors apply only when the reader is not in day style and copyText is null or
        // empty. Otherwise the layout keeps its own look.
        if (!isDay&&TextUtils.isEmpty(copyText)){
            rlContainer.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            llContent.setBackgroundResource(R.drawable.bg_share_new2);
            v.setBackgroundColor(Color.parseColor("#555555"));
            v1.setBackgroundColor(Color.parseColor("#555555"));
            tvTitle.setTextColor(Color.parseColor("#ACACAC"));
            tvTitle.setTextColor(Color.parseColor("#9F9E9E"));
            tvContent.setTextColor(Color.parseColor("#999999"));
            tvShareType.setTextColor(Color.parseColor("#888888"));
            tvCheckBox.setTextColor(Color.parseColor("#666666"));
            tvTip.setTextColor(Color.parseColor("#ACACAC"));
            checkBox.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_selector_h);
        }
        closeButton.setOnClickListener(this::onCloseClick);
        String tip = StringResUtils.getString(activity, R.string.Share_books_with_friends);
        String tip2 = StringResUtils.getString(activity, R.string.Share_books_with_friends2);
        TextLinkUtils.appendLinkText(activity, tvTip, tip, tip2, this::onFriendsShareClick);

        llCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles the box itself, and the new state is copied to the
                // app-wide MainApplication.showShare flag.
                checkBox.setChecked(!checkBox.isChecked());
                MainApplication.showShare = checkBox.isChecked();
            }
        });

        tvContent.setText(shareContent);
        mAdapter.setOnItemClickListener(new Iu4e28L() {
            @Override
            public void IL1Iii(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Repeated taps inside ClickUtils' window, keyed by the item view id, are ignored.
                if (ClickUtils.isFastClick(view.getId())) return;
                if (CollectionUtils.isEmpty(origins)) {
                    return;
                }
                try {
                    // For the "Copy" channel, the copy prompt is shown before the content text is
                    // shared.
                    if ("Copy".equals(origins.get(position).originCode)) {
                        ShareNewDialog.this.showCopyDialog();
                        ShareUtils.share(activity, origins.get(position).originCode, ShareNewDialog.this.shareContent);
                    } else if ("Whatsapp".equals(origins.get(position).originCode)
                        ||"Line".equals(origins.get(position).originCode)
                        ||"Telegram".equals(origins.get(position).originCode)
                    ) {
                        // These three channels receive shareUrl instead of the share text.
                        ShareUtils.share(activity, origins.get(position).originCode, shareUrl);
                    } else {
                        ShareUtils.share(activity, origins.get(position).originCode, ShareNewDialog.this.shareContent);
                    }
                    // Every channel, "Copy" included, is recorded against shareRecordId with its
                    // origin code.
                    PostEngine.request(new SaveNovelShareRecordReq(shareRecordId, origins.get(position).originCode), activity,
                            new RtReqCallBack<String>() {
                                @Override
                                public void onSuccess(String s) {
                                }
                            });
                    ll丨L1ii();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // showCheckbox alone decides the row's visibility, and the second constructor always makes
        // it gone.
        if (showCheckbox) {
            llCheckBox.setVisibility(View.VISIBLE);
        } else {
            llCheckBox.setVisibility(View.GONE);
        }

    }

    @Override
    public int getMaxWidth() {
        // A nonzero Ilil.丨il is used as the width cap. At 0 the cap is the int result of
        // iIu4e28L.ll丨L1ii(getContext()) times 1f.
        return Ilil.丨il == 0 ? (int) (Llu4e281.L11u4e28u4e28u4e281.ILil.iIu4e28LLL1.Iu4e28L.ll丨L1ii(getContext()) * 1f) : Ilil.丨il;
    }

    private void onCloseClick(View v) {
        ll丨L1ii();
    }

    private void onFriendsShareClick(View v) {
        activity.startActivity(com.sky.novel.ui.activity.NovelMainActivity.getIntent(activity, NovelMainActivity.TAB2));
        ll丨L1ii();
    }

    public final void showCopyDialog() {
        // Nothing is shown while MainApplication.showCopy is true.
        if (MainApplication.showCopy) return;
        IL1Iii.IL1Iii_2 builder = new IL1Iii.IL1Iii_2(activity);
        BasePopupView copyDialog = new CopyDialog(activity);
        // CopyDialog is passed to the builder's IL1Iii before show is called on it.
        builder.IL1Iii(copyDialog);
        copyDialog.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing the flag pairs with I丨iL setting it, so other code reading ShareDialogState
        // sees the sheet closed.
        ShareDialogState.showing = false;
    }
}
