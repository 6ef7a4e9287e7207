/*
 * Popup for handing a word card to another user by invitation code. LL1IL first applies a parsed
 * color through IL1Iii.I丨L, then fills the view fields, styles the hint and title, and wires the
 * buttons. It then fills the cover, origin line, name and code from the card, or calls ll丨L1ii
 * when there is no card. Sending posts a ChangeTaskCardUserReq. On success it broadcasts the card
 * on the PresentCard topic and hides the input. onDismiss applies a second color before
 * super.onDismiss.
 */
package com.sky.novel.ui.dialog;

import Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.I1I;
import Llu4e281.Llu4e281.IL1Iii.Lil.iIi1.Iu4e28L.u4e28u4e28u4e281u4e28_2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.common.text.span.GradientTextSpan;
import app.base.support.event.TopicEventType;
import app.base.support.util.ClipboardHelper;
import app.base.support.util.ToastUtils;
import app.bus.core.livedata.LiveDataBus;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.ChangeTaskCardUserReq;
import com.sky.novel.net.response.WordCard;
import com.sky.sea.util.KeyboardUtils;

public class SendCardDialog extends CenterPopupView {
    public TextView sendButton;
    public TextView wordName;
    public TextView cardId;
    public TextView titleView;
    public TextView originalInfo;
    public EditText inviteCodeInput;
    public ImageView coverImage;
    public ImageView closeButton;
    /**
     * Card being sent. It may be null, in which case LL1IL skips loadCardInfo.
     */
    public WordCard card;

    public Activity activity;

    public SendCardDialog(@NonNull Activity activity, WordCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
    }

    private void onSendClick(View v) {
        // Only a fully empty string is rejected here. Input made only of spaces still goes to the
        // server.
        if (inviteCodeInput.getText().toString().isEmpty()) {
            ToastUtils.show(activity, R.string.enter_invitation_code);
            return;
        }

        // The keyboard is hidden only after the code passes the check, so an empty entry leaves it
        // open for typing.
        KeyboardUtils.hideSoftInput(inviteCodeInput);

        sendCard();
    }

    public void sendCard() {
        // Disabling the button stops a second request while one is pending. Only onFail re-enables
        // it, and onSuccess hides it instead.
        this.sendButton.setClickable(false);
        PostEngine.request(
                new ChangeTaskCardUserReq(this.card.taskId,
                this.card.taskCardId,
                this.inviteCodeInput.getText().toString()), getContext(),
                new RtReqCallBack<Object>() {
                    @Override
                    public void onFail() {
                        super.onFail();
                        sendButton.setClickable(true);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        // Subscribers to TopicEventType.PresentCard receive the same WordCard
                        // object that was sent.
                        LiveDataBus.AppEventHub.getInstance()
                            .with(TopicEventType.PresentCard)
                            .postValue(card);
                        // Replaces the gradient title set in setupViews with plain text.
                        titleView.setText(getResources().getString(R.string.successfully_presented));
                        inviteCodeInput.setVisibility(View.GONE);
                        sendButton.setVisibility(View.GONE);
                    }
        });
    }

    public void setupViews() {
        SpannableString string = new SpannableString(
                activity.getString(R.string.enter_invitation_code)
        );

        /*
         * 参数一：new AbsoluteSizeSpan(12, true)：true指以dp为单位，false为px单位
         * 参数二：0：开始位置
         * 参数三：string.length()：结束位置
         * 参数四：Spannable.SPAN_EXCLUSIVE_EXCLUSIVE）：字体前后都不包括,
         */
        AbsoluteSizeSpan ab = new AbsoluteSizeSpan(12, true);

        // The 12dp size span covers the whole hint, from index 0 to its length.
        string.setSpan(ab, 0, string.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        inviteCodeInput.setHint(string);

        final int startColor = 0xFFFFC07A;
        final int endColor = 0xFFFFEBBB;
        // The gradient runs from startColor to endColor across the whole present_card title.
        GradientTextSpan gradient = new GradientTextSpan(startColor,endColor);
        SpannableStringBuilder sp = new SpannableStringBuilder(activity.getString(R.string.present_card));
        sp.setSpan(gradient,0,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(sp);

        closeButton.setOnClickListener(this::onCloseClick);
        sendButton.setOnClickListener(this::onSendClick);
    }

    @Override
    public void I丨iL() {
        super.I丨iL();
    }

    @Override
    public BasePopupView show() {
        // As in the other dialogs, null is returned and nothing is shown once the activity is
        // destroyed or finishing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }
        return null;
    }

    public void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        originalInfo = (TextView) findViewById(R.id.tv_original_info);
        sendButton  = (TextView) findViewById(R.id.tv_send);
        coverImage = (ImageView) findViewById(R.id.iv_book_cover);
        closeButton = (ImageView) findViewById(R.id.redpacket_close);
        inviteCodeInput = (EditText)findViewById(R.id.et_invite_code);
        wordName= (TextView) findViewById(R.id.tv_word_name);
        cardId= (TextView) findViewById(R.id.tv_card_id);
    }

    @Override
    public void LL1IL() {
        Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii.I丨L(Color.parseColor("#E6000000"));
        super.LL1IL();
        // findViews must run before setupViews and loadCardInfo, because both dereference the
        // fields it fills.
        findViews();
        setupViews();
        if (card != null) {
            loadCardInfo();
        }
        if (card == null) {
            ll丨L1ii();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_send;
    }

    @Override
    public Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.ILil getPopupAnimator() {
        return new I1I(
                getPopupContentView(), Llu4e281.L11u4e28u4e28u4e281.ILil.Iu4e28L.I1I.ScaleAlphaFromCenter);
    }

    @Override
    public void onDismiss(){
        Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii.I丨L(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    private void onCloseClick(View view) {
        ll丨L1ii();
    }

    public void loadCardInfo() {
        // Loads card.itemImage into coverImage and passes ic_book_list_default to both I1L丨11L and
        // L丨1丨1丨I. It applies two transformations; the second is built from dp_2 scaled by
        // ClipboardHelper.scaleSize.
        Llu4e281.Llu4e281.IL1Iii.ILil.iIlLiL(activity).ll丨L1ii(card.itemImage)
            .I1L丨11L(R.drawable.ic_book_list_default)
            .L丨1丨1丨I(R.drawable.ic_book_list_default)
            .丨i1丨1i(
                    new Llu4e281.Llu4e281.IL1Iii.Lil.iIi1.Iu4e28L.u4e28il_2(),
                    new u4e28u4e28u4e281u4e28_2(
                        ClipboardHelper.scaleSize(activity,activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                    )
            ).iI丨1LI(coverImage);

        // A null or empty cardMode leaves originalInfo with whatever text the layout gives it.
        if (!TextUtils.isEmpty(card.cardMode)) {
            if (card.cardMode.equals("gift")) {
                if (!TextUtils.isEmpty(card.giftUserName)) {
                    // Names longer than 10 characters are cut. A 13-character name becomes its
                    // first 10 characters plus "...", and giftTime is appended after the formatted
                    // string.
                    if (card.giftUserName.length() > 10) {
                        originalInfo.setText(activity.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...") + card.giftTime);
                    } else {
                        originalInfo.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                    }
                } else {
                    // Reached for a null or empty giftUserName, which is still passed into the
                    // format.
                    originalInfo.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                }
            } else {
                // Any mode other than "gift" names the app itself as the giver.
                originalInfo.setText(activity.getString(R.string.someone_present, activity.getString(com.belsavan.easyad.R.string.app_name)) + card.giftTime);
            }
        }


        // The font is read from assets again on each loadCardInfo call.
        Typeface typeface=Typeface.createFromAsset(activity.getAssets(), "fonts/constanb.ttf");
        wordName.setTypeface(typeface);
        wordName.setText(card.cardName);

        cardId.setText(card.cardCode);
    }
}
