/*
 * Bottom sheet where a reader writes a comment on one paragraph of a chapter and posts it. The
 * constructor takes the chapter, the paragraph and a listener. onCreate binds the views, shows the
 * paragraph text, restores any earlier draft and applies day or night colors. Typing restyles the
 * send button, and sending posts the text through PostEngine, guarded by canSubmit. Every
 * dismissal after setup closes the soft keyboard and hands the field's text to the listener as a
 * draft.
 */
package com.sky.novel.ui.dialog;

import app.helper.activity.launch.ActivityLauncher;
import app.core.base.widget.comment.ParagraphCommentListener;
import app.core.base.setting.SettingManager;
import app.core.common.util.AppConfigManager;
import app.core.common.util.StringResUtils;
import app.core.common.util.TextLinkUtils;
import app.core.common.util.span.ClickableLinkSpan;
import Llu4e281.L11u4e28u4e28u4e281.ILil.Ilil.LlLI1;
import Llu4e281.L11u4e28u4e28u4e281.ILil.iIu4e28LLL1.Iu4e28L;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.SendNovelParagraphCommentRequest;
import com.sky.novel.pojo.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.KeyboardUtils;

public class CommentParagraphDialog extends BottomPopupView implements View.OnClickListener, LlLI1 {

    private RelativeLayout rootLayout;
    private TextView sendTv;
    private ImageView editIcon;
    private EditText commentEdit;
    private Activity activity;
    private ChapterBean chapterBean;
    private Paragraph paragraph;
    /**
     * True when no send request is in flight. sendComment clears it before posting and both
     * callbacks set it back, so repeated taps while waiting send only one request.
     */
    private boolean canSubmit = true;

    private ParagraphCommentListener listener;
    private TextView paragraphContentTv;
    private TextView protocolTv;
    private View divider;

    private RelativeLayout commentLayout;


    public CommentParagraphDialog(@NonNull Activity context, ChapterBean chapterBean, Paragraph paragraph, ParagraphCommentListener listener) {
        super(context);
        this.activity = context;
        this.chapterBean = chapterBean;
        this.paragraph = paragraph;
        this.listener = listener;
    }

    /**
     * The handler is created at construction, so it uses the looper of the thread that builds the
     * dialog. It is used only for the delayed keyboard hide.
     */
    private Handler handler = new Handler();

    @Override
    public BasePopupView show() {
        // A destroyed or finishing activity cannot host the popup, so show returns null instead of
        // the dialog, and callers must allow for that.
        if (activity == null || activity.isDestroyed()||activity.isFinishing()) {
            return null;
        } else {
            super.show();
            return this;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without both the chapter and the paragraph there is nothing to show or send, so the
        // dialog closes before any view lookup.
        if (chapterBean == null || paragraph == null) {
            dismiss();
            return;
        }
        divider = findViewById(R.id.v_line);
        paragraphContentTv = findViewById(R.id.tv_paragraph_content);
        protocolTv = findViewById(R.id.tv_user_protocol);
        rootLayout = findViewById(R.id.rl_root);
        commentLayout=findViewById(com.belsavan.easyad.R.id.rl_comment);
        sendTv = findViewById(R.id.tv_send);
        commentEdit = findViewById(R.id.et_comment_content);
        editIcon=findViewById(R.id.iv_edit);

        String paragraphContent=paragraph.getParagraphContent();
        paragraphContent=paragraphContent.replace('\u3000',' ');
        paragraphContent=paragraphContent.trim();
        paragraphContentTv.setText(getResources().getText(com.belsavan.easyad.R.string.original)+":"+paragraphContent);

        handler.postDelayed(() -> {
            hideKeyboard();
        }, 10);

        // Both branches color the same views. Only the night branch also sets the input's text
        // color, so the day branch keeps the layout's value.
        if (SettingManager.getInstance().isDayStyle()) {
            rootLayout.setBackgroundColor(activity.getResources().getColor(com.mbridge.msdk.R.color.white));
            protocolTv.setTextColor(activity.getResources().getColor(R.color.color_ACACAC));
            paragraphContentTv.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color7));
            commentLayout.setBackgroundResource(R.drawable.bg_search);
            commentEdit.setHighlightColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_gary_a7a7a9));
            divider.setBackgroundColor(activity.getResources().getColor(R.color.coloreeeff1));
            editIcon.setImageResource(R.drawable.icon_comment_edit);
        } else {
            rootLayout.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            protocolTv.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color7));
            paragraphContentTv.setTextColor(activity.getResources().getColor(R.color.color_ACACAC));
            commentLayout.setBackgroundResource(R.drawable.bg_search_night);
            commentEdit.setHighlightColor(activity.getResources().getColor(R.color.colorbdbdbd));
            commentEdit.setTextColor(activity.getResources().getColor(R.color.colorD4D4D4));
            divider.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
            editIcon.setImageResource(R.drawable.icon_comment_edit_night);
        }

        // A saved draft is restored only when it holds more than whitespace. The cursor goes to
        // its end so typing continues the draft.
        if (paragraph.getLastComment() != null && !paragraph.getLastComment().trim().isEmpty()) {
            commentEdit.setText(paragraph.getLastComment());
            commentEdit.setSelection(commentEdit.getText().toString().length());
        }

        sendTv.setOnClickListener(this::onSendClick);

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSendButton();
            }
        });

        // Makes part of the protocol text a clickable span that runs openCommentRules.
        TextLinkUtils.setLinkText(protocolTv, new ClickableLinkSpan(
                        getContext(),
                        this::openCommentRules),

                StringResUtils.getString(getContext(), R.string.note_please_follow),
                StringResUtils.getString(getContext(), R.string.community_policy_word)
        );

        // Styles the button once for the starting text, because the watcher fires only on later
        // edits.
        refreshSendButton();
    }

    private void openCommentRules(View view){
        ActivityLauncher.startActivity(TaskContreActivity.getIntent(getContext(), AppConfigManager.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
    }

    @Override
    public int getMaxHeight() {
        int maxHeight = Ilil.ILL;
        // A zero value falls back to 90% of what Iu4e28L.LlLI1 returns for this context, truncated
        // to int; for example 2000 gives 1800.
        return maxHeight == 0 ? (int) (Iu4e28L.LlLI1(getContext()) * .9f) : maxHeight;
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = Ilil.丨il;
        // Uses the same zero fallback as getMaxHeight, but at the full value from Iu4e28L.ll丨L1ii.
        return maxWidth == 0 ? (int) (Iu4e28L.ll丨L1ii(getContext()) * 1f) : maxWidth;
    }

    @Override
    protected int getPopupHeight() {
        return Ilil.丨il;
    }

    /**
     * Empty text gets the gray background and any other text gets the green one, each in a day or
     * night variant. The check uses the raw text, spaces included.
     */
    private void refreshSendButton() {
        if (commentEdit.getText().toString().isEmpty()) {
            if (SettingManager.getInstance().isDayStyle()) {
                sendTv.setTextColor(activity.getResources().getColor(com.mbridge.msdk.R.color.white));
                sendTv.setBackgroundResource(R.drawable.button_gray_5);
            } else {
                sendTv.setTextColor(activity.getResources().getColor(R.color.colorbdbdbd));
                sendTv.setBackgroundResource(R.drawable.button_gray_5_night);
            }
        } else {
            if (SettingManager.getInstance().isDayStyle()) {
                sendTv.setTextColor(activity.getResources().getColor(com.mbridge.msdk.R.color.white));
                sendTv.setBackgroundResource(R.drawable.button_green_5);
            } else {
                sendTv.setTextColor(activity.getResources().getColor(R.color.color_E3E3E3));
                sendTv.setBackgroundResource(R.drawable.button_green_5_night);
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDismiss() {
        // These views stay null when onCreate dismissed early, so they are checked before touching
        // the keyboard or saving the draft.
        if (commentEdit != null) {
            KeyboardUtils.closeSoftInput(commentEdit);
        }
        // Whatever the field holds at dismissal becomes the draft, including partial text left
        // when the user closes without sending.
        if (listener != null && commentEdit != null) {
            listener.saveDraft(commentEdit.getText().toString());
        }
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_paragraph;
    }

    @Override
    public void Ilil() {
    }

    public void I丨iL() {
    }

    @Override
    public void I1I() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void onSendClick(View view) {
        sendComment();
    }

    private void sendComment() {
        // Text that is empty after trimming is never posted.
        if (chapterBean == null || paragraph == null
                || commentEdit.getText().toString().trim().isEmpty()) {
            return;
        }
        if (canSubmit) {
            canSubmit = false;
            PostEngine.request(new SendNovelParagraphCommentRequest("" + chapterBean.getNovelId(),
                            "" + chapterBean.getNovelChapterId(),
                            "" + paragraph.getParagraphId(),
                            commentEdit.getText().toString()),
                    activity, new RtReqCallBack<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            canSubmit = true;
                            // The field is cleared before dismiss so that onDismiss saves an empty
                            // draft and a sent comment is not restored next time.
                            commentEdit.setText("");
                            dismiss();
                            listener.onCommentSent();
                        }

                        @Override
                        public void onFail() {
                            // On failure the text stays in the field and the dialog is not
                            // dismissed here, so another tap can retry once canSubmit is reset.
                            super.onFail();
                            canSubmit = true;
                        }
                    });

        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(commentEdit);
    }
}
