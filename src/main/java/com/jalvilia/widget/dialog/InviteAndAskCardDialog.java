/*
 * Centered popup with an Invite tab and, unless inviteOnly is set, an Ask tab for getting cards
 * from friends. onCreate darkens XPopup's shared shadow and wires the views, tabs and adapters. It
 * then sends one card-content request per tab. Each response is cached in inviteCardContent or
 * askCardContent and passed to refreshView, which redraws only if that tab is still the selected
 * showType. Both tabs fill the same originList and shareContentTv, so the share row and the copied
 * text follow whichever tab was drawn last. Share, copy, check-in, lucky-draw and read actions
 * hang off these views, and several of them dismiss the dialog first.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.jalvilia.adapter.InviteTabNavigatorAdapter;
import com.jalvilia.adapter.ShareWithoutNameAdapter;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetTaskCardContentReq;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.belsavan.ad.utils.ScreenUtils;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventChannel;
import span.GradientSpan;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.lxj.xpopup.XPopup;

public class InviteAndAskCardDialog extends CenterPopupView {
    /**
     * Selected tab. It is set by the constructor and by tab clicks, and it is read by
     * refreshView's guard and by the failure branches in initData.
     */
    public SHOW_TYPE showType;

    public Activity activity;

    /**
     * Stays "" unless the third constructor sets it. When empty, the Ask tab shows the
     * missing-card grid; otherwise it shows this code in the one-word layout. A null value makes
     * onCreate dismiss.
     */
    public String inviteCode = "";
    public String shareCode = "";

    public InviteTabNavigatorAdapter tabAdapter;

    /**
     * Index 0 is the invite title and index 1 the ask title, matching the position-to-type mapping
     * in onTabSelected.
     */
    public List<String> tabTitles = new ArrayList();

    public ImageView closeIv;

    public TextView titleTv;

    public TextView tipsTv;

    public RecyclerView shareTypeRv;

    public RecyclerView cardRv;

    public RelativeLayout oneWordLayout;

    public TextView wordTv;

    /**
     * Backing list owned by wordAdapter. refreshView clears and refills it in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<String> lackCardNames = new ArrayList<>();

    public CommonAdapter wordAdapter;

    public ShareWithoutNameAdapter shareAdapter;

    public TextView shareContentTv;

    public LinearLayout copyLayout;

    public TextView getCardsTv;

    public TextView moreMethodTv;

    public HorizontalScrollView moreGetScroll;

    public LinearLayout signLayout;

    public LinearLayout luckyDrawLayout;

    public LinearLayout readLayout;

    /**
     * Backing list of shareAdapter, shared by both tabs. Each refresh clears it and refills it
     * from the current tab's response, and onShareItemClick reads the item's originCode from it by
     * position.
     */
    public List<GetTaskCardContentResp.Origin> originList = new ArrayList<>();

    public MagicIndicator tabIndicator;

    public LinearLayout askCardLayout;

    /**
     * tempView1 and tempView2 are spacers resized in refreshView according to how many extra
     * methods the invite response lists; tempView3 is only looked up.
     */
    public View tempView3;

    public View tempView2;

    public View tempView1;

    /**
     * When true only the invite tab title is added and the ask request is never sent.
     */
    public boolean inviteOnly;

    /**
     * Null until the matching request returns a non-null response. Cached so a later tab switch
     * can redraw without another request.
     */
    public GetTaskCardContentResp inviteCardContent;
    public GetTaskCardContentResp askCardContent;

    public enum SHOW_TYPE {
        Invite,
        Ask,
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * Leaves inviteCode as "", so the Ask tab shows the card grid and the ask request carries an
     * empty code.
     */
    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE type, String shareCode) {
        super(activity);
        this.activity = activity;
        this.showType = type;
        this.shareCode = shareCode;
    }


    /**
     * inviteOnly 为 true 时只显示邀请页签
     *
     * @param activity
     * @param type
     * @param inviteOnly
     */
    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE type, boolean inviteOnly, String shareCode) {
        // Besides hiding the ask tab, inviteOnly also keeps initData from sending the ask request.
        super(activity);
        this.activity = activity;
        this.showType = type;
        this.inviteOnly = inviteOnly;
        this.shareCode = shareCode;
    }

    /**
     * A non-empty inviteCode is sent with the ask request and shown as a single word in the Ask
     * tab instead of the card grid.
     */
    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE type, String inviteCode, String shareCode) {
        super(activity);
        this.activity = activity;
        this.showType = type;
        this.inviteCode = inviteCode;
        this.shareCode = shareCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_ask_card;
    }

    @Override
    public void onCreate() {
        //加深弹窗遮罩颜色，格式：aarrggbb，aa代表透明度，关闭时恢复为 #9F000000
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        // The shadow colour is held by XPopup for all dialogs, so onDismiss must restore
        // #9F000000 for the ones shown later.
        super.onCreate();
        // The order matters: initListener uses the views found by initView, and initData's
        // callbacks call refreshView, which needs the adapters created in initListener.
        initView();
        initListener();
        initData();
        // inviteCode is null only if the third constructor was given null. The requests from
        // initData have already been sent by then, so their callbacks may still run after the
        // dismiss.
        if (inviteCode == null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Returns null instead of the popup when the Activity is gone or closing, so callers that
     * chain on the result must handle null.
     */
    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    public void initView() {
        closeIv = findViewById(R.id.iv_close_dialog);
        askCardLayout = findViewById(R.id.ll_ask_card);
        tabIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        titleTv = findViewById(R.id.tv_title);
        tipsTv = findViewById(R.id.tv_tips);
        shareTypeRv = findViewById(R.id.rv_share_type);
        oneWordLayout = findViewById(R.id.layout_one_word);
        cardRv = findViewById(R.id.rv_card);
        wordTv = findViewById(R.id.tv_word);
        shareContentTv = findViewById(R.id.tv_share_content);
        copyLayout = findViewById(R.id.ll_copy_value);
        getCardsTv = findViewById(R.id.tv_get_cards);
        moreMethodTv = findViewById(R.id.tv_more_method);
        signLayout = findViewById(R.id.ll_sign);
        luckyDrawLayout = findViewById(R.id.ll_lucky_draw);
        readLayout = findViewById(com.belsavan.easyad.R.id.ll_read);
        moreGetScroll = findViewById(R.id.hs_more_get);
        tempView3 = findViewById(R.id.v_temp_3);
        tempView2 = findViewById(R.id.v_temp_2);
        tempView1 = findViewById(R.id.v_temp_1);
    }

    public void initListener() {

        // Tab titles are built here rather than in initView because the list must be ready before
        // the navigator adapter is created below.
        tabTitles.add(getResources().getString(R.string.invita_tab));
        if (!inviteOnly) {
            tabTitles.add(getResources().getString(R.string.ask_for));
        }
        // 初始化magic_indicator
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        // Adjust mode lets the one or two tabs share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        tabAdapter = new InviteTabNavigatorAdapter(getContext(), tabTitles, new TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // Every position other than 0 maps to Ask. With inviteOnly there is only position
                // 0, so Ask cannot be reached by clicking.
                showType = position == 0 ? SHOW_TYPE.Invite : SHOW_TYPE.Ask;
                refreshView(showType);
            }
        });
        commonNavigator.setAdapter(tabAdapter);
        tabIndicator.setNavigator(commonNavigator);

        closeIv.setOnClickListener(v -> onCloseClick(v));

        // 渐变文字
        GradientSpan gradientSpan = new GradientSpan(-16262, -5189);
        // The gradient span covers the whole string, from 0 to its length, between two fixed
        // colour ints.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(activity.getString(R.string.get_cards));
        spannableString.setSpan(gradientSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getCardsTv.setText(spannableString);

        // The adapter keeps a reference to lackCardNames, which is why later updates change that
        // list in place.
        wordAdapter = new CommonAdapter<String>(getContext(), R.layout.item_ask_card_word, lackCardNames) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_word, s);
            }
        };
        // Missing card names are laid out five per row.
        cardRv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        cardRv.setAdapter(wordAdapter);
        cardRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The offsets are raw pixels, not dp. The top offset is left at 0, so vertical
                // spacing comes only from the bottom gap.
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
            }
        });

        // The adapter holds originList by reference, so refreshView refills it and then calls
        // notifyDataSetChanged.
        shareAdapter = new ShareWithoutNameAdapter(originList, activity, false);
        shareTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        shareTypeRv.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> onShareItemClick(adapter, view, position));

        // Runs before any response has arrived, so the current tab is drawn in its empty state:
        // share text "" and the extra-method views hidden.
        refreshView(showType);

        copyLayout.setOnClickListener(v -> onCopyClick(v));

    }

    public void initData() {
        // Type 1 is the invite request and carries only shareCode. Type 2 is the ask request and
        // also carries inviteCode.
        GetTaskCardContentReq inviteReq = new GetTaskCardContentReq(1, shareCode);
        GetTaskCardContentReq askReq = new GetTaskCardContentReq(2, inviteCode, shareCode);
        // The two responses may arrive in either order. Each is cached first, and refreshView
        // draws it only if its tab is still selected; otherwise it is shown when the user switches
        // to that tab.
        JavaToKotlinNet.INSTANCE.getTaskCardContent(inviteReq, new J2KCallBackWithT<GetTaskCardContentResp>() {
            @Override
            public void backT(GetTaskCardContentResp resp) {
                if (resp != null) {
                    inviteCardContent = resp;
                    refreshView(SHOW_TYPE.Invite);
                } else {
                    // A failed invite request closes the dialog only if the Invite tab is showing
                    // when the callback runs. If another tab is showing, the Invite tab later
                    // renders empty.
                    switch (showType) {
                        case Invite:
                            dismiss();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        if (!inviteOnly) {
            JavaToKotlinNet.INSTANCE.getTaskCardContent(askReq, new J2KCallBackWithT<GetTaskCardContentResp>() {
                @Override
                public void backT(GetTaskCardContentResp resp) {
                    if (resp != null) {
                        askCardContent = resp;
                        refreshView(SHOW_TYPE.Ask);
                    } else {
                        // Mirrors the invite case: a null ask response dismisses only while the
                        // Ask tab is the one shown.
                        switch (showType) {
                            case Ask:
                                dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }

    public final void onCopyClick(View v) {
        copy();
    }

    public final void refreshView(SHOW_TYPE type) {
        // 只刷新当前显示的页签
        if (type != showType) return;
        switch (type) {
            case Invite:
                askCardLayout.setVisibility(View.GONE);
                // Moves the indicator to tab 0 so it also matches when the refresh comes from code
                // rather than a click.
                tabIndicator.onPageSelected(0);
                tabAdapter.notifyDataSetChanged();

                titleTv.setText(getResources().getString(R.string.invite_friends_conpound_cards));
                tipsTv.setText(getResources().getString(R.string.friends_bind_invitation_code));
                if (inviteCardContent != null) {
                    originList.clear();
                    originList.addAll(inviteCardContent.originList);
                    shareContentTv.setText(inviteCardContent.getShareContent());
                    List<String> methods = inviteCardContent.methodCollection;
                    // A null or empty methodCollection hides the whole extra-methods area,
                    // including all three method entries.
                    if (methods != null && methods.size() > 0) {
                        moreMethodTv.setVisibility(View.VISIBLE);
                        moreGetScroll.setVisibility(View.VISIBLE);
                        // Only entries named in the list are shown and given click handlers.
                        // Entries not listed are not hidden here and keep their earlier
                        // visibility.
                        if (inviteCardContent.methodCollection.contains("signIn")) {
                            signLayout.setVisibility(View.VISIBLE);
                            signLayout.setOnClickListener(v -> onSignClick(v));
                        }
                        if (inviteCardContent.methodCollection.contains("lottery")) {
                            luckyDrawLayout.setVisibility(View.VISIBLE);
                            luckyDrawLayout.setOnClickListener(v -> onLuckyDrawClick(v));
                        }
                        if (inviteCardContent.methodCollection.contains("readNovel")) {
                            readLayout.setVisibility(View.VISIBLE);
                            readLayout.setOnClickListener(v -> onReadClick(v));
                        }

                        // The size counts every entry, including names other than the three
                        // matched above. Example: ["signIn","lottery"] gives 2 and 35 dp spacers,
                        // while four entries give 17 dp.
                        int methodSize = inviteCardContent.methodCollection.size();
                        switch (methodSize) {
                            case 1:
                            case 2:
                            case 3:
                                // The same LayoutParams object is set on both tempView1 and
                                // tempView2, so the two spacers share one width.
                                LinearLayout.LayoutParams tempView1Lp = (LinearLayout.LayoutParams) tempView1.getLayoutParams();
                                tempView1Lp.width = ScreenUtils.dip2px(activity, 35);
                                tempView1.setLayoutParams(tempView1Lp);
                                tempView2.setLayoutParams(tempView1Lp);
                                break;
                            default:
                                LinearLayout.LayoutParams tempView1Lp2 = (LinearLayout.LayoutParams) tempView1.getLayoutParams();
                                tempView1Lp2.width = ScreenUtils.dip2px(activity, 17);
                                tempView1.setLayoutParams(tempView1Lp2);
                                tempView2.setLayoutParams(tempView1Lp2);
                                tempView2.setLayoutParams(tempView1Lp2);
                                break;
                        }
                    } else {
                        moreMethodTv.setVisibility(View.GONE);
                        moreGetScroll.setVisibility(View.GONE);
                        signLayout.setVisibility(View.GONE);
                        luckyDrawLayout.setVisibility(View.GONE);
                        readLayout.setVisibility(View.GONE);
                    }
                } else {
                    // No invite content has been received yet, so the shared list and share text
                    // are cleared to keep the Ask tab's data from showing here.
                    originList.clear();
                    shareContentTv.setText("");
                    moreMethodTv.setVisibility(View.GONE);
                    moreGetScroll.setVisibility(View.GONE);
                    signLayout.setVisibility(View.GONE);
                    luckyDrawLayout.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                }
                shareAdapter.notifyDataSetChanged();
                break;
            case Ask:
                // The extra-method views belong only to the Invite tab, so they are hidden here in
                // every case.
                askCardLayout.setVisibility(View.VISIBLE);
                moreMethodTv.setVisibility(View.GONE);
                moreGetScroll.setVisibility(View.GONE);
                signLayout.setVisibility(View.GONE);
                luckyDrawLayout.setVisibility(View.GONE);
                readLayout.setVisibility(View.GONE);

                // Selects indicator page 1 so the tab strip matches when Ask is the initial
                // showType.
                tabIndicator.onPageSelected(1);
                tabAdapter.notifyDataSetChanged();

                titleTv.setText(getResources().getString(R.string.ask_friends_missing_cards));
                tipsTv.setText(getResources().getString(R.string.friends_present_cards_by_invitation_code));
                // Sets the grid or word layout before content arrives. The block under
                // askCardContent repeats the same choice once data exists.
                if (TextUtils.isEmpty(inviteCode)) {

                    oneWordLayout.setVisibility(View.GONE);
                    cardRv.setVisibility(View.VISIBLE);

                } else {

                    oneWordLayout.setVisibility(View.VISIBLE);
                    cardRv.setVisibility(View.GONE);

                    wordTv.setText(inviteCode);
                }

                if (askCardContent != null) {
                    originList.clear();
                    originList.addAll(askCardContent.originList);
                    if (TextUtils.isEmpty(inviteCode)) {
                        cardRv.setVisibility(View.VISIBLE);
                        oneWordLayout.setVisibility(View.GONE);
                        lackCardNames.clear();
                        // The grid is filled only when there is no inviteCode. With a code,
                        // lackCardNameList is ignored and the code itself is shown.
                        lackCardNames.addAll(askCardContent.lackCardNameList);
                        wordAdapter.notifyDataSetChanged();
                    } else {
                        cardRv.setVisibility(View.GONE);
                        oneWordLayout.setVisibility(View.VISIBLE);
                        wordTv.setText(inviteCode);
                    }
                    shareContentTv.setText(askCardContent.getShareContent());
                } else {
                    // Clearing here keeps invite origins and text from staying visible under the
                    // Ask tab while its request is pending or after it failed.
                    originList.clear();
                    shareContentTv.setText("");
                }
                shareAdapter.notifyDataSetChanged();
                break;
        }
    }

    public final void onLuckyDrawClick(View v) {
        // The lucky-wheel URL is looked up by menu key and opened in H5Activity. Nothing opens if
        // the intent comes back null.
        startActivitySafely(activity, H5Activity.Companion.getIntent(activity, PageMenuUtils.getLinkUrl("app_h5_lucky_wheel")));
    }

    public final void onSignClick(View v) {
        LinkJumper.openCheckIn(activity);
    }

    public final void onReadClick(View v) {
        // The dialog is dismissed and the Activity finished before the event is posted. The event
        // goes on the "Chang_Table_ReadNovel" channel with an empty payload, for whatever screen
        // listens there.
        dismiss();
        activity.finish();
        EventChannel.channel("Chang_Table_ReadNovel").post("");
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public final void copy() {
        // The share text is "" whenever the current tab has no content, because refreshView sets
        // it that way. In that case copying does nothing and the dialog stays open.
        if (shareContentTv.getText().toString().isEmpty()) {
            return;
        }
        dismiss();
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and holds the full share text shown in the dialog.
        ClipData clip = ClipData.newPlainText(null, shareContentTv.getText().toString());
        clipboard.setPrimaryClip(clip);
        // A separate CopyDialog popup is opened on the Activity after this dialog has been
        // dismissed.
        new XPopup.Builder(activity)
                .asCustom(new CopyDialog(activity))
                .show();
    }

    public final void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Sharing is ignored while no content is loaded, when the same view id is clicked again
        // too soon according to RepeatClickUtil, or when there are no origins.
        if (shareContentTv.getText().toString().isEmpty()) {
            return;
        } else if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        } else if (originList.isEmpty()) {
            return;
        }
        try {
            // For the "Copy" origin the text is copied and this dialog dismissed. shareToPlatform
            // is still called afterwards with that same code.
            if ("Copy".equals(originList.get(position).originCode)) {
                copy();
            }
            // The share content is passed as both the first and the second text argument, with
            // empty strings for the next two.
            new ShareHandler(activity).shareToPlatform(shareContentTv.getText().toString(), shareContentTv.getText().toString(), "", "", originList.get(position).originCode);
        } catch (Exception e) {
            // Errors are only printed. This covers an out-of-range position in originList and any
            // exception from the share call.
            e.printStackTrace();
        }
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        // Writes a fixed marker string to the log before each launch, including when the intent is
        // null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }


}
