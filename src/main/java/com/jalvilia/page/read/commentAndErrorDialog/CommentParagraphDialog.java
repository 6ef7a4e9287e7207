/*
 * Bottom popup where a reader writes a comment on one paragraph of a chapter and sends it to the
 * server. On creation it binds its views, shows the paragraph text after a label, restores an
 * earlier non-blank draft from the paragraph, applies day or night colours and asks for the soft
 * keyboard. A text watcher keeps the send button's style in step with whether the box is empty.
 * Sending goes through JavaToKotlinNet, and the canSubmit flag drops repeat taps until the reply
 * arrives. A successful reply clears the box, closes the popup and calls commitSuccess.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.jalvilia.widget.ColorLinkSpanWithContext;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.lxj.xpopup.util.KeyboardUtils;
import com.jalvilia.util.LinkTextUtil;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.belsavan.easyad.R;
import com.safedk.android.utils.Logger;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class CommentParagraphDialog extends BaseBottomPopupView implements View.OnClickListener, XPopupCallback {

    /**
     * Host activity, used for resources, for the lifecycle check in show() and for starting the
     * policy page.
     */
    Activity activity;

    private ChapterBean chapter;
    private Paragraph paragraph;

    private TextView sendButton;
    private EditText commentInput;

    private RelativeLayout rootLayout;

    private View dividerView;

    private TextView paragraphText;
    private TextView protocolText;

    private RelativeLayout commentContainer;

    private ImageView editIcon;

    /**
     * Receives the typed text and the success notice; onDismiss skips it when it is null.
     */
    private CommentDialogListener listener;

    public CommentParagraphDialog(Activity activity, ChapterBean chapter, Paragraph paragraph, CommentDialogListener listener) {
        super(activity);
        this.activity = activity;
        this.chapter = chapter;
        this.paragraph = paragraph;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_comment_paragraph;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the dialog, so the
     * delayed keyboard request runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Cleared when a send starts and set again as soon as the network callback runs, failed or
     * not, so taps while a request is pending are ignored.
     */
    private boolean canSubmit = true;

    /**
     * Without a chapter and a paragraph there is nothing to show or send, so the popup closes at
     * once. The return comes before commentInput is bound, and onDismiss relies on that null to
     * skip saving.
     */
    @Override
    public void onCreated(BasePopupView popupView) {
        super.onCreate();
        if (chapter == null || paragraph == null) {
            dismiss();
            return;
        }
        dividerView = findViewById(com.novel.jalvilia.R.id.v_line);
        paragraphText = findViewById(com.novel.jalvilia.R.id.tv_paragraph_content);
        protocolText = findViewById(com.novel.jalvilia.R.id.tv_user_protocol);

        rootLayout = findViewById(com.novel.jalvilia.R.id.rl_root);
        commentContainer = findViewById(com.novel.jalvilia.R.id.rl_comment);

        sendButton = findViewById(com.novel.jalvilia.R.id.tv_send);
        commentInput = findViewById(com.novel.jalvilia.R.id.et_comment_content);

        editIcon = findViewById(com.novel.jalvilia.R.id.iv_edit);

        // Ideographic full-width spaces become ordinary spaces first, because trim() only strips
        // characters up to U+0020. For example, two leading full-width spaces before "Hello" leave
        // just "Hello".
        String paragraphContent = paragraph.getParagraphContent().replace('　', ' ').trim();

        paragraphText.setText(getResources().getText(com.novel.jalvilia.R.string.original)+ ":" +paragraphContent);

        // Posted rather than called directly, so the keyboard is requested after onCreated has
        // finished.
        handler.postDelayed(() -> showKeyboard(),10L);

        // The day or night palette is read once here, while updateSendButton reads the mode again
        // on every call.
        if (ReadSettingUtil.INSTANCE.isDay()) {

            rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            protocolText.setTextColor(activity.getResources().getColor(R.color.color_ACACAC));
            paragraphText.setTextColor(activity.getResources().getColor(R.color.color7));
            commentContainer.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_search);
            commentInput.setHighlightColor(activity.getResources().getColor(R.color.color_gary_a7a7a9));
            dividerView.setBackgroundColor(activity.getResources().getColor(R.color.coloreeeff1));
            editIcon.setImageResource(com.novel.jalvilia.R.drawable.icon_comment_edit);

        } else {

            rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_262626));
            protocolText.setTextColor(activity.getResources().getColor(R.color.color7));
            paragraphText.setTextColor(activity.getResources().getColor(R.color.color_ACACAC));
            commentContainer.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_search_night);
            commentInput.setHighlightColor(activity.getResources().getColor(R.color.colorbdbdbd));
            // Only the night branch sets the input text colour; in day mode the colour comes from
            // the layout.
            commentInput.setTextColor(activity.getResources().getColor(com.novel.jalvilia.R.color.colorD4D4D4));

            dividerView.setBackgroundColor(activity.getResources().getColor(com.novel.jalvilia.R.color.color333333));
            editIcon.setImageResource(com.novel.jalvilia.R.drawable.icon_comment_edit_night);

        }

        // A blank or whitespace-only draft is not restored. The cursor moves to the end so typing
        // continues after the draft. This runs before the watcher is added, so the closing
        // updateSendButton call sets the button style for it.
        if (paragraph.getLastComment() != null && !paragraph.getLastComment().trim().isEmpty()) {

            commentInput.setText(paragraph.getLastComment());
            commentInput.setSelection(commentInput.getText().toString().length());

        }

        sendButton.setOnClickListener(this::onSendClick);

        //设置文本内容改变监听
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including the programmatic clear after a successful send.
            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });

        //处理蓝色字体的点击事件
        LinkTextUtil.setSpanForPattern(protocolText,
                new ColorLinkSpanWithContext(view -> {
                    // The span is placed on the protocol text by LinkTextUtil using the two string
                    // resources. A tap on it opens the page configured under the comment-forbidden
                    // link key.
                    openCommentForbiddenPage(view);
                }, getContext(), false),
                AppUtils.INSTANCE.getString(getContext(), com.novel.jalvilia.R.string.note_please_follow),
                AppUtils.INSTANCE.getString(getContext(), com.novel.jalvilia.R.string.community_policy_word));

        // Sets the first button style for whatever the box holds now, either the restored draft or
        // nothing.
        updateSendButton();

    }

    /**
     * Looks up the configured link and opens it in H5Activity; if no intent is returned, nothing
     * starts.
     */
    private void openCommentForbiddenPage(View v) {
        String url = PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden");

        startActivitySafely(activity, H5Activity.Companion.getIntent(getContext(), url));
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

    }

    /**
     * Every dismissal after the views are built passes the current text to saveComment, including
     * an empty string after a successful send.
     */
    @Override
    public void onDismiss() {
        if (commentInput == null) {
            super.onDismiss();
            return;
        }
        KeyboardUtils.hideSoftInput(commentInput);

        if (listener != null) {
            listener.saveComment(commentInput.getText().toString());
        }

        super.onDismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public int getMaxHeight() {

        // A maxHeight of 0 means it was not set, so the popup is capped at 90% of the app height;
        // for example, an app height of 2000 px gives 1800.
        return popupInfo.maxHeight == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getAppHeight(getContext()) * 0.9f) : popupInfo.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        // An unset width (0) falls back to the full app width.
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is destroyed or finishing, so
        // callers must accept a null result.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing())
            return super.show();
        else
            return null;
    }

    @Override
    public boolean onBackPressed() {
        // Reports the back key as not consumed by this popup.
        return false;
    }

    @Override
    public int getPopupHeight() {
        // Passes popupInfo's height through unchanged, including 0.
        return popupInfo.popupHeight;
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }

    @Override
    public void onDrag(BasePopupView popupView, int distance, float fraction, boolean upOrLeft) {
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    // 记录调用后再启动，Intent 为空时不启动
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(commentInput);
    }

    private void onSendClick(View v) {
        submitComment();
    }

    private void submitComment() {
        // Ignores the tap when there is no chapter or paragraph, when the text is blank after
        // trimming, or while a send is pending. The untrimmed text is what gets sent.
        if (chapter == null || paragraph == null || commentInput.getText().toString().trim().isEmpty() || !canSubmit)
            return;

        canSubmit = false;

        // The chapter and paragraph ids are turned into strings by concatenation; for example,
        // chapter id 42 is sent as "42".
        JavaToKotlinNet.INSTANCE.sendParagraphComment(
                chapter.getNovelId(), "" + chapter.getNovelChapterId(), "" + paragraph.getParagraphId(),
                commentInput.getText().toString(), o -> {
                    // The flag is re-enabled first so a failed send can be tried again. On the
                    // failure marker the text and the popup stay as they are.
                    canSubmit = true;
                    if (o == "ServiceFail") {
                        return null;
                    }

                    // The box is cleared before dismissing so the sent text is not passed back as
                    // a draft, and commitSuccess follows the dismissal.
                    commentInput.setText("");
                    dismiss();
                    listener.commitSuccess();
                    return null;
                }
        );
    }

    //按输入内容和日夜模式刷新发送按钮的颜色与背景
    private void updateSendButton() {
            // This checks the raw text, so a box holding only spaces gets the active style, while
            // submitComment trims before it decides.
            if (commentInput.getText().toString().isEmpty()) {
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    sendButton.setTextColor(activity.getResources().getColor(R.color.white));
                    sendButton.setBackgroundResource(com.novel.jalvilia.R.drawable.button_gray_5);
                } else {
                    sendButton.setTextColor(activity.getResources().getColor(R.color.colorbdbdbd));
                    sendButton.setBackgroundResource(com.novel.jalvilia.R.drawable.button_gray_5_night);
                }

            } else {
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    sendButton.setTextColor(activity.getResources().getColor(R.color.white));
                    sendButton.setBackgroundResource(com.novel.jalvilia.R.drawable.button_green_5);
                } else {
                    sendButton.setTextColor(activity.getResources().getColor(R.color.color_E3E3E3));
                    sendButton.setBackgroundResource(com.novel.jalvilia.R.drawable.button_green_5_night);
                }

            }
    }
}
