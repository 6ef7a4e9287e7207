/*
 * Centered popup that lets the user give a word card to someone else by entering an invitation
 * code. onCreate darkens the global popup backdrop, looks up the views, and sets the title, hint
 * and click handlers. It then fills in the card details, or dismisses at once if there is no card.
 * Tapping send with a non-empty code hides the keyboard and calls sendCard, which locks the button
 * and issues the request. Its callback, onSendResult, either switches the popup to a success state
 * and broadcasts the card, or unlocks the button for another try.
 */
package com.jalvilia.widget.dialog;

import span.GradientSpan;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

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

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.ChangeTaskCardUserReq;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.util.RoundCornerUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.jalvilia.util.ToastUtils2;

import eventbus.EventChannel;
import com.lxj.xpopup.XPopup;

public class SendCardDialog extends CenterPopupView {
    public Activity activity;
    public WordCard card;
    public TextView titleView;
    public TextView originalInfoView;
    public TextView sendButton;
    public EditText inviteCodeInput;
    public ImageView bookCoverView;
    public ImageView closeButton;
    public TextView wordNameView;
    public TextView cardIdView;
    public SendCardDialog(Activity activity, WordCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
    }

    private void onSendClick(View v) {
        // Only emptiness is checked, so a code made of spaces is sent as typed. With no text, a
        // toast asks for the code and nothing is sent.
        if(inviteCodeInput.getText().toString().isEmpty()){
            ToastUtils2.showShort(activity, R.string.enter_invitation_code);
        }else{
            KeyboardUtils.hideSoftInput(inviteCodeInput);
            sendCard();
        }
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    /**
     * Runs from the request callback: a non-null response counts as success and null as failure.
     * On success the card is posted on the PresentCard channel for other listeners, and the title
     * becomes the success string in the same gradient as the opening title. The input and send
     * button are also hidden, leaving only close. On failure the button that sendCard locked is
     * made clickable again.
     */
    public final void onSendResult(Object json){
        if(json != null){
            EventChannel.get("PresentCard").post(card);
            int startColor = 0xFFFFC07A;
            int endColor = 0xFFFFEBBB;
            GradientSpan gradientSpan = new GradientSpan(startColor, endColor);
            SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.successfully_presented));
            builder.setSpan(gradientSpan,0, builder.length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(builder);
            inviteCodeInput.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
        }else {
            sendButton.setClickable(true);
        }
    }

    /**
     * Requires card to be non-null and the views from initView to be bound. cardMode decides the
     * origin line: an empty cardMode leaves it untouched, gift uses the giver's name, and any
     * other value uses the app name. giftTime is appended after the formatted text in every
     * branch.
     */
    public void initData(){
        Glide.with(activity)
                .load(card.itemImage)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .transform(new CenterCrop(),new RoundedCorners(RoundCornerUtils.getCornerRadius(activity,activity.getResources().getDimensionPixelOffset(R.dimen.dp_2))))
                .into(bookCoverView);
        if(!TextUtils.isEmpty(card.cardMode)){
            if(card.cardMode.equals("gift")){
                if(!TextUtils.isEmpty(card.giftUserName)){
                    // Names longer than 10 characters are cut to their first 10 plus an ellipsis.
                    // For example, the 12-character name ABCDEFGHIJKL shows as ABCDEFGHIJ.... A
                    // name of exactly 10 characters is shown whole.
                    if(card.giftUserName.length() > 10){
                        originalInfoView.setText(activity.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...") + card.giftTime);
                    }else {
                        originalInfoView.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                    }
                }else {
                    // Reached when giftUserName is null or empty, and that value is passed to the
                    // format as it is.
                    originalInfoView.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                }
            }else {
                originalInfoView.setText(activity.getString(R.string.someone_present, activity.getString(R.string.app_name)) + card.giftTime);
            }
        }
        // The font is loaded from the app's assets on every call, and a missing file makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/constanb.ttf");
        wordNameView.setTypeface(typeface);
        wordNameView.setText(card.cardName);
        cardIdView.setText(card.cardCode);
    }
    public void initListener(){
        SpannableString spString = new SpannableString(activity.getString(R.string.enter_invitation_code));
        // The second argument true makes 12 a size in density-independent pixels, so the hint is
        // 12dp whatever the input's own text size is.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12,true);
        spString.setSpan(sizeSpan, 0,spString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inviteCodeInput.setHint(spString);

        int startColor = 0xFFFFC07A;
        int endColor = 0xFFFFEBBB;
        GradientSpan gradientSpan = new GradientSpan(startColor, endColor);
        SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.present_card));
        // The gradient span covers the whole title, from index 0 to its length.
        builder.setSpan(gradientSpan,0, builder.length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(builder);
        closeButton.setOnClickListener(view -> {
            onCloseClick(view);
        });
        sendButton.setOnClickListener(view -> {
            onSendClick(view);
        });
    }

    public void initView(){
        titleView = findViewById(R.id.tv_title);
        originalInfoView = findViewById(R.id.tv_original_info);
        sendButton = findViewById(R.id.tv_send);
        bookCoverView = findViewById(R.id.iv_book_cover);
        closeButton = findViewById(R.id.redpacket_close);
        inviteCodeInput = findViewById(R.id.et_invite_code);
        wordNameView = findViewById(R.id.tv_word_name);
        cardIdView = findViewById(R.id.tv_card_id);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_send;
    }

    @Override
    public void onCreate() {
        // Darker backdrop while this dialog is open; restored in onDismiss
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        // initView must run before initListener and initData, which use the fields it assigns. The
        // listeners and title are set up before the card check, so they run even when card is null
        // and the popup is then dismissed.
        initView();
        initListener();
        if (card == null) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public void onDismiss() {
        // The shadow color is set through XPopup, not on this popup. Restoring it here
        // keeps the darker backdrop from onCreate from carrying over to later dialogs.
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    public void sendCard(){
        // The button stays unclickable until onSendResult re-enables it after a failure, so a
        // second tap cannot send another request while one is pending. After a success the button
        // is hidden instead.
        sendButton.setClickable(false);
        JavaToKotlinNet.INSTANCE.changeTaskCardUserReq(
                new ChangeTaskCardUserReq(card.taskId,card.taskCardId,inviteCodeInput.getText().toString()),
                (onSuccess)-> {
                    onSendResult(onSuccess);
                });
    }
}
