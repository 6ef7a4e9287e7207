/*
 * Shows a centred popup that shares a text or a link through a horizontal row of channel buttons.
 * onCreate binds the views and sets up the close button, the invite link and the optional checkbox
 * row. It switches to a darker palette in night reading mode when no referenceId was given. A tap
 * on a channel sends either content or shareLink through ShareUtils.share, records the share with
 * saveShareInfo and closes the popup. ShareHelper.requesting is true from onShow until onDismiss.
 */
package com.jalvilia.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mvvm.utils.AppUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveShareInfoReq;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LinkTextUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ShareUtils;

import com.lxj.xpopup.XPopup;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ShareNewDialog extends CenterPopupView {
    Activity activity;
    String content;
    String shareLink;
    String shareTitle;
    String referenceId;
    List<GetNovelShareUrlResp.Origin> shareOrigins;
    /**
     * Only the first constructor can turn the checkbox row on. The second always sets it false.
     */
    private boolean showCheckbox;

    public ShareNewDialog(Activity activity, String shareTitle,String content,String shareLink, List<GetNovelShareUrlResp.Origin> shareOrigins, boolean boxVisible) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.shareLink = shareLink;
        this.shareOrigins = shareOrigins;
        this.shareTitle = shareTitle;
        this.showCheckbox = boxVisible;
    }

    /**
     * With a non-empty referenceId this form keeps the day colours in onCreate, even in night
     * reading mode.
     */
    public ShareNewDialog(Activity activity, String shareTitle,String content,String shareLink, List<GetNovelShareUrlResp.Origin> shareOrigins,String referenceId) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.shareLink = shareLink;
        this.shareOrigins = shareOrigins;
        this.showCheckbox = false;
        this.referenceId = referenceId;
        this.shareTitle = shareTitle;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_new;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        RelativeLayout rl_dialog = findViewById(R.id.rl_container);
        // These two ids come from com.belsavan.easyad.R, so dialog_share_new must use those library
        // ids.
        LinearLayout ll_content = findViewById(com.belsavan.easyad.R.id.ll_content);
        LinearLayout ll_checkbox = findViewById(R.id.ll_checkbox);
        TextView tv_share_content = findViewById(R.id.tv_share_content);
        TextView tv_share_type = findViewById(R.id.tv_share_type);
        TextView tv_checkbox = findViewById(R.id.tv_checkbox);
        TextView tv_share_explain = findViewById(R.id.tv_share_explain);
        CheckBox iv_checkbox = findViewById(R.id.iv_checkbox);
        RecyclerView recyclerView = findViewById(com.belsavan.easyad.R.id.recycler_view);
        // The adapter gets the same shareOrigins list that onShareItemClick indexes, so a click
        // position maps to the same origin.
        ShareAdapter adapter = new ShareAdapter(shareOrigins, content,activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        ImageView iv_close_dialog = findViewById(R.id.iv_close_dialog);
        View v_1 = findViewById(R.id.v);
        View v_2 = findViewById(R.id.v1);
        // The dark palette needs both night mode and an empty referenceId. The first constructor
        // leaves referenceId null, so TextUtils.isEmpty is true and night mode alone decides.
        if (!ReadSettingUtil.INSTANCE.isDay() && TextUtils.isEmpty(referenceId)){
            rl_dialog.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            ll_content.setBackgroundResource(R.drawable.bg_share_new2);
            v_1.setBackgroundColor(Color.parseColor("#555555"));
            v_2.setBackgroundColor(Color.parseColor("#555555"));
            tv_title.setTextColor(Color.parseColor("#ACACAC"));
            tv_title.setTextColor(Color.parseColor("#9F9E9E"));
            tv_share_content.setTextColor(Color.parseColor("#999999"));
            tv_share_type.setTextColor(Color.parseColor("#888888"));
            tv_checkbox.setTextColor(Color.parseColor("#666666"));
            tv_share_explain.setTextColor(Color.parseColor("#ACACAC"));
            iv_checkbox.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_selector_h);
        }
        iv_close_dialog.setOnClickListener(this::onCloseClicked);
        String shareStr1 = AppUtils.INSTANCE.getString(activity, R.string.Share_books_with_friends);
        String shareStr2 = AppUtils.INSTANCE.getString(activity, R.string.Share_books_with_friends2);
        // A tap on the linked part of the explanation text opens the home screen on the invite tab
        // and closes the popup.
        LinkTextUtil.setColoredLinks(activity, tv_share_explain, shareStr1, shareStr2, this::openInviteTab);
        ll_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row flips the checkbox itself and stores the new state in the app-wide
                // show-share flag that copy() reads.
                iv_checkbox.setChecked(!iv_checkbox.isChecked());
                App.Companion.setShowShare(iv_checkbox.isChecked());
            }
        });
        tv_share_content.setText(content);
        adapter.setOnItemClickListener(this::onShareItemClick);
        if (showCheckbox)
            ll_checkbox.setVisibility(View.VISIBLE);
        else
            ll_checkbox.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Resetting the flag on every dismiss, including after a share or the close button, pairs
        // it with the true set in onShow.
        ShareHelper.requesting = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        ShareHelper.requesting = true;
    }

    @Override
    public BasePopupView show() {
        BasePopupView basePopupView = null;
        // Returns null instead of showing when there is no activity or it is finishing or
        // destroyed, so callers must allow a null result.
        if (activity == null) return basePopupView;
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing())
                return basePopupView;
        }

        return super.show();
    }

    public final void onShareItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Fast repeat taps on the same view id are dropped before anything is shared or recorded.
        if (RepeatClickUtil.isRepeatClick(view.getId()))
            return;
        if (CollectionUtils.isEmpty(shareOrigins)) return;
        try {
            // The copy code shows the copy popup and then shares content. The three codes named
            // below get only shareLink, and every other code gets content.
            if ("Copy".equals(shareOrigins.get(position).originCode)) {
                copy();
                ShareUtils.share(activity, shareOrigins.get(position).originCode, content);
            } else if (!"Whatsapp".equals(shareOrigins.get(position).originCode) &&
                    !"Line".equals(shareOrigins.get(position).originCode) &&
                    !"Telegram".equals(shareOrigins.get(position).originCode))
                ShareUtils.share(activity, shareOrigins.get(position).originCode, content);
            else
                ShareUtils.share(activity, shareOrigins.get(position).originCode, shareLink);
            // The share is recorded with the dialog title and the channel code, and no result
            // callback is given.
            JavaToKotlinNet.INSTANCE.saveShareInfo(new SaveShareInfoReq(shareTitle, shareOrigins.get(position).originCode), null);
            // The popup closes only after a share succeeds. An exception is printed and leaves the
            // dialog open.
            dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openInviteTab(View view) {
        activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
        dismiss();
    }

    private void copy() {
        // When the app-wide show-share flag is set, for example by ticking the checkbox row, no
        // copy popup is shown.
        if (App.Companion.getShowShare())
            return;
        new XPopup.Builder(activity).asCustom(new CopyDialog(activity)).show();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
