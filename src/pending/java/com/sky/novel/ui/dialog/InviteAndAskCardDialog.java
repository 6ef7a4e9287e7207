/*
 * A centered popup with an invite tab and an optional ask tab that loads share text and share
 * channels for each and lets the user share or copy that text. LL1IL binds views, builds the tabs
 * and lists, then starts loadCards, which fetches the invite content and, unless inviteOnly, the
 * ask content. The two responses are cached in inviteResp and askResp, and updateMode draws only
 * the one matching the current mode, so a response that arrives for the tab not shown waits until
 * that tab is selected. The lists cardOrigins and lackCardNames back the share adapter and the
 * word grid and are refilled in place. Copying or a failed load for the visible tab closes the
 * dialog.
 */
package com.sky.novel.ui.dialog;

import app.common.base.widget.tab.TabTitleAdapter;
import app.common.base.widget.span.GradientTextSpan;
import app.common.base.util.CollectionUtils;
import app.common.support.tools.ClickUtils;
import app.common.support.tools.ShareUtils;
import Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii;
import Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.ILil;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.adaper.ShareWithoutNameAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.request.GetTaskCardContentReq;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 邀请好友 赠送卡片弹窗
 */
public class InviteAndAskCardDialog extends CenterPopupView {
    public Activity activity;

    /**
     * Empty by default; only the third constructor sets it. When non-empty, the ask tab shows this
     * single word instead of the card grid, it is sent with the ask request, and a null value
     * makes LL1IL close the dialog right after setup.
     */
    public String word = "";

    public MagicIndicator tabIndicator;


    public LinearLayout askCardLayout;

    public ImageView closeButton;


    public TextView titleView;
    public TextView tipsView;

    public RecyclerView shareTypeList;

    public CommonAdapter wordAdapter;

    public RelativeLayout oneWordLayout;

    public TextView wordView;

    public RecyclerView cardList;

    public TextView shareContentView;

    public LinearLayout copyValueLayout;

    public ShareWithoutNameAdapter shareAdapter;
    /**
     * Null until the matching request succeeds; updateMode reads them on every tab switch, so they
     * act as a cache for both tabs.
     */
    public GetTaskCardContentResp inviteResp;
    public GetTaskCardContentResp askResp;

    /**
     * Sent with both the invite and the ask request.
     */
    public String inviteCode = "";

    public enum CardMode {
        Invite, Ask
    }

    public TabTitleAdapter tabAdapter;

    public TextView getCardsView;

    /**
     * Position 0 is always the invite title; position 1, the ask title, exists only when
     * inviteOnly is false.
     */
    public List<String> tabTitles = new ArrayList<>();

    /**
     * These lists are the adapters' own data and are cleared and refilled in place, so they must
     * not be replaced with new list objects.
     */
    public List<String> lackCardNames = new ArrayList<>();
    public List<GetTaskCardContentResp.Origin> cardOrigins = new ArrayList<>();

    /**
     * The tab currently shown; updateMode ignores any mode other than this one.
     */
    public CardMode mode;

    public InviteAndAskCardDialog(@NonNull Activity context, CardMode cardMode, String str2) {
        super(context);
        this.activity = context;
        this.mode = cardMode;
        this.inviteCode = str2;
    }

    /**
     * When true, the ask tab and the ask request are both left out, so askResp stays null.
     */
    public boolean inviteOnly;

    public InviteAndAskCardDialog(@NonNull Activity context, CardMode cardMode, boolean z,String str2) {
        super(context);
        this.activity = context;
        this.mode = cardMode;
        this.inviteOnly = z;
        this.inviteCode = str2;
    }

    public InviteAndAskCardDialog(@NonNull Activity context, CardMode cardMode, String str,  String str2) {
        super(context);
        this.activity = context;
        this.mode = cardMode;
        word = str;
        this.inviteCode = str2;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_ask_card;
    }

    @Override
    public void I丨iL() {
        super.I丨iL();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is gone or finishing; callers must handle
        // null.
        if(activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    private void onCloseClicked(View view) {
        ll丨L1ii();
    }

    private void onCopyClicked(View view) {
        copyShareContent();
    }

    public void bindViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close_dialog);
        askCardLayout = (LinearLayout) findViewById(R.id.ll_ask_card);
        tabIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        shareTypeList = (RecyclerView) findViewById(R.id.rv_share_type);
        oneWordLayout = (RelativeLayout) findViewById(R.id.layout_one_word);
        cardList = (RecyclerView) findViewById(R.id.rv_card);
        wordView = (TextView) findViewById(R.id.tv_word);
        shareContentView = (TextView) findViewById(R.id.tv_share_content);
        copyValueLayout = (LinearLayout) findViewById(R.id.ll_copy_value);
        getCardsView = (TextView) findViewById(R.id.tv_get_cards);
    }


    @Override
    public void LL1IL() {

        // A color is passed to IL1Iii.I丨L before setup, and onDismiss passes a different one back.
        IL1Iii.I丨L(Color.parseColor("#E6000000"));

        super.LL1IL();

        // Views must be bound before setupViews uses them, and setupViews must build the adapters
        // before loadCards, whose callbacks call updateMode.
        bindViews();


         setupViews();
        loadCards();


        // A null word closes the dialog only after setup and both requests have already started.
        if (word == null) {
            ll丨L1ii();
        }

    }

    @Override
    public ILil getPopupAnimator() {
        return new Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.I1I(getPopupContentView(),
                Llu4e281.L11u4e28u4e28u4e281.ILil.Iu4e28L.I1I.ScaleAlphaFromCenter);
    }

    public void setupViews() {
        tabTitles.add(getResources().getString(com.belsavan.easyad.R.string.invita_tab));
        if(!inviteOnly) {
            tabTitles.add(getResources().getString(R.string.ask_for));
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        tabAdapter = new TabTitleAdapter(getContext(), tabTitles, new TabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                // Index 0 maps to Invite and any other index to Ask, matching the order of
                // tabTitles.
                mode = index == 0 ? CardMode.Invite : CardMode.Ask;
                updateMode(mode);
            }
        });

        commonNavigator.setAdapter(tabAdapter);
        tabIndicator.setNavigator(commonNavigator);

        closeButton.setOnClickListener(v -> onCloseClicked(v));

        GradientTextSpan gradientTextSpan = new GradientTextSpan(0xFFFFC07A, 0xFFFFEBBB);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(activity.getString(R.string.get_cards));
        // The gradient spans the whole label, from index 0 to its length.
        stringBuilder.setSpan(gradientTextSpan, 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getCardsView.setText(stringBuilder);

        wordAdapter = new CommonAdapter<String>(getContext(), R.layout.item_ask_card_word, lackCardNames) {
            @Override
            public void convert(ViewHolder holder, String cardName, int position) {
                holder.setText(R.id.tv_word, cardName);
            }
        };
        // Lacking card names fill a five-column grid, each cell padded by 10 pixels left, right
        // and bottom.
        cardList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        cardList.setAdapter(wordAdapter);
        cardList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
            }
        });


        shareAdapter = new ShareWithoutNameAdapter(cardOrigins, activity);
        shareTypeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        shareTypeList.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener((adapter1, view, position) ->
                onShareItemClick(adapter1, view, position));

        // At this point neither response has arrived, so this call clears the share list and text
        // for the initial tab.
        updateMode(mode);

        copyValueLayout.setOnClickListener(v -> onCopyClicked(v));
    }


    private void onShareItemClick(BaseQuickAdapter adapter1, View view, int pos) {

        // Nothing happens without share text, on a rapid repeat tap, or when there are no
        // channels.
        if (shareContentView.getText().toString().isEmpty()) {
            return;
        }
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        if (CollectionUtils.isEmpty(cardOrigins)) {
            return;
        }
        try {

            // The Copy channel copies and closes, and the same code is then still passed to
            // ShareUtils.share.
            if ("Copy".equals(cardOrigins.get(pos).originCode)) {
                copyShareContent();
            }

            ShareUtils.share(activity, cardOrigins.get(pos).originCode, shareContentView.getText().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void copyShareContent() {
        if (shareContentView.getText().toString().isEmpty()) {
            return;
        }

        // The dialog is closed first, then the text goes onto the system clipboard, and a
        // CopyDialog built through IL1Iii.IL1Iii_2 is shown.
        ll丨L1ii();
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, shareContentView.getText().toString()));
        IL1Iii.IL1Iii_2 builder = new IL1Iii.IL1Iii_2(activity);
        BasePopupView dialog = new CopyDialog(activity);
        builder.IL1Iii(dialog);
        dialog.show();
    }



    public final void updateMode(CardMode m) {

        // Late responses for the other tab are held back here; if the ask response arrives while
        // Invite is shown, askResp is stored but nothing redraws until the user selects the ask
        // tab, which calls this again with Ask.
        if (m != mode) {
            return;
        }

        switch (m) {
            case Invite:
                askCardLayout.setVisibility(View.GONE);
                tabIndicator.I1I(0);
                tabAdapter.refresh();
                titleView.setText(getResources().getString(R.string.invite_friends_conpound_cards));
                tipsView.setText(getResources().getString(R.string.friends_bind_invitation_code));

                // Without a response the share list and text are emptied, so the previous tab's
                // content is not left showing.
                if (inviteResp != null) {
                    cardOrigins.clear();
                    cardOrigins.addAll(inviteResp.originList);
                    shareContentView.setText(inviteResp.getShareContent());
                } else {
                    cardOrigins.clear();

                    shareContentView.setText("");
                }
                shareAdapter.notifyDataSetChanged();

                break;
            case Ask:
                askCardLayout.setVisibility(View.VISIBLE);
                tabIndicator.I1I(1);
                tabAdapter.refresh();
                titleView.setText(getResources().getString(R.string.ask_friends_missing_cards));
                tipsView.setText(getResources().getString(R.string.friends_present_cards_by_invitation_code));

                // The word or the card grid is chosen once before the response check and again
                // inside it, so the layout is right even while askResp is still null.
                if (word != null && !word.isEmpty()) {
                    oneWordLayout.setVisibility(View.VISIBLE);
                    cardList.setVisibility(View.GONE);
                    wordView.setText(word);
                } else {
                    oneWordLayout.setVisibility(View.GONE);
                    cardList.setVisibility(View.VISIBLE);
                }

                if (askResp != null) {
                    cardOrigins.clear();
                    cardOrigins.addAll(askResp.originList);


                    if (word == null || word.isEmpty()) {
                        cardList.setVisibility(View.VISIBLE);
                        oneWordLayout.setVisibility(View.GONE);
                        // The lacking card names are refilled only when there is no word, since
                        // the grid is hidden otherwise.
                        lackCardNames.clear();
                        lackCardNames.addAll(askResp.lackCardNameList);
                        wordAdapter.notifyDataSetChanged();
                    } else {
                        cardList.setVisibility(View.GONE);
                        oneWordLayout.setVisibility(View.VISIBLE);
                        wordView.setText(word);
                    }
                    shareContentView.setText(askResp.getShareContent());
                } else {
                    cardOrigins.clear();
                    shareContentView.setText("");
                }

                shareAdapter.notifyDataSetChanged();
                break;

        }
    }

    public void loadCards() {

        GetTaskCardContentReq request;
        // The invite request takes type 1 with the invite code; the ask request takes type 2 with
        // the word and the same code.
        request = new GetTaskCardContentReq(1,inviteCode);
        GetTaskCardContentReq requestAsk;
        requestAsk = new GetTaskCardContentReq(2, word,inviteCode);

        PostEngine.request(request, activity, new RtReqCallBack<GetTaskCardContentResp>() {

            @Override
            public void onSuccess(GetTaskCardContentResp data) {
                inviteResp = data;

                updateMode(CardMode.Invite);
            }

            @Override
            public void done() {

                super.done();
            }

            @Override
            public void onFail() {

                // A failed invite load closes the dialog only if the invite tab is the one shown.
                switch (mode) {
                    case Invite:
                        ll丨L1ii();
                        break;
                }

            }
        });
        // In invite-only mode the ask request is never sent and the ask tab does not exist.
        if (!inviteOnly) {


            PostEngine.request(requestAsk, activity, new RtReqCallBack<GetTaskCardContentResp>() {

                @Override
                public void onSuccess(GetTaskCardContentResp data) {
                    askResp = data;

                    updateMode(CardMode.Ask);
                }

                @Override
                public void done() {

                    super.done();
                }

                @Override
                public void onFail() {

                    // A failed ask load closes the dialog only if the ask tab is the one shown.
                    switch (mode) {
                        case Ask:
                        ll丨L1ii();
                            break;
                    }


                }
            });
        }
    }

    @Override
    public void onDismiss() {

        // Passes the second color to IL1Iii.I丨L before the superclass finishes dismissing, pairing
        // with the call at the start of LL1IL.
        IL1Iii.I丨L(Color.parseColor("#9F000000"));

        super.onDismiss();
    }

    /**
     * Called by the tab adapter with the tapped tab's position.
     */
    public interface TabSelectListener {
        void onTabSelected(int index);
    }


}
