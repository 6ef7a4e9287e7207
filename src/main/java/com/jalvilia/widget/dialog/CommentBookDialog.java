/*
 * Shows a bottom sheet for writing or editing a book review: a star rating plus up to 500
 * characters of text, sent with saveNovelComment. pointView holds the score as text such as "4.0",
 * and isChanged and saving parse it back. An originalScore of 0 marks a new review. For an
 * existing review, closing with edits asks through CommentBackDialog, and publishing edits asks
 * through CommentCoverDialog first. A successful save calls scoreListener.add and sets published.
 * Any other close calls scoreListener.justClose from onDismiss.
 */
package com.jalvilia.widget.dialog;

import app.callback.DismissListener;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.UploadCommentResp;
import com.jalvilia.util.ToastUtils2;
import com.belsavan.ad.utils.SPUtils;
import com.xl.ratingbar.MyRatingBar;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class CommentBookDialog extends BaseBottomPopupView implements View.OnClickListener, XPopupCallback {

    public Activity activity;
    public ImageButton closeButton;
    public TextView publishButton;
    public MyRatingBar ratingBar;
    public EditText commentEdit;
    public TextView pointView;
    public TextView limitView;
    public ActionListener scoreListener;
    public String originalContent;
    public String bookId;
    public int originalScore;
    public int initialStar;
    /**
     * Set only after a successful save, so that onDismiss can skip justClose.
     */
    public boolean published;
    public Handler handler = new Handler();

    public CommentBookDialog(Activity context, int score, String content, String bookId, int originalScore, ActionListener listener) {
        super(context);
        this.activity = context;
        this.initialStar = score;
        // A score of 0 still shows one star. For example, a new review with originalScore 0 opens
        // with initialStar 1 and pointView "1.0".
        if (score == 0) {
            initialStar = 1;
        }
        this.scoreListener = listener;
        this.originalContent = content;
        this.bookId = bookId;
        this.originalScore = originalScore;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_book;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public int getPopupHeight() {
        return popupInfo.maxWidth;
    }

    @Override
    public int getMaxHeight() {
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getScreenHeight(getContext()) * 0.9f) : popupInfo.maxHeight;
    }

    /**
     * Truncates the float rating, so 3.5 is shown as "3.0". Publish turns green when the trimmed
     * text is empty or longer than 5 characters and isChanged() holds. For example, "abcdef" (6)
     * gives green and "abc" gives grey.
     */
    public final void onRatingChanged(MyRatingBar ratingBar, float v) {
        pointView.setText((int)v + ".0");
        if ((commentEdit.getText().toString().trim().length() > 5 || commentEdit.getText().toString().trim().isEmpty()) && isChanged()) {
            publishButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
        } else {
            publishButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color999999));
        }
    }

    /**
     * True if the trimmed text differs from originalContent, the score in pointView differs from
     * originalScore, or originalScore is 0, so a new review always counts as changed. For example,
     * with originalScore 4, pointView "4.0" and the same text, it is false. Needs a non-null
     * originalContent and a filled pointView.
     */
    public final boolean isChanged() {
        return !originalContent.equals(commentEdit.getText().toString().trim()) || originalScore != (int) Double.parseDouble(pointView.getText().toString())||originalScore==0;
    }

    @Override
    public boolean onBackPressed(BasePopupView m) {
        // Only an existing review with edits asks before leaving. Returning true consumes the back
        // press while CommentBackDialog decides.
        boolean markedChanged = isChanged() && originalScore != 0;
        if (markedChanged) {
            KeyboardUtils.hideSoftInput(commentEdit);
            new XPopup.Builder(activity).asCustom(new CommentBackDialog(activity, new DismissListener() {
                @Override
                public void dismiss() {
                    KeyboardUtils.hideSoftInput(commentEdit);
                    CommentBookDialog.this.dismiss();
                }

                @Override
                public void nothing() {
                    KeyboardUtils.showSoftInput(commentEdit);
                }
            })).show();
            return true;
        }
        return false;
    }

    @Override
    public void beforeShow(BasePopupView m) {

    }

    @Override
    public void beforeDismiss(BasePopupView m) {
        // Hides the keyboard before the close animation as well as after it in doAfterDismiss.
        KeyboardUtils.hideSoftInput(commentEdit);
    }

    @Override
    public void doAfterDismiss() {
        KeyboardUtils.hideSoftInput(commentEdit);
        super.doAfterDismiss();
    }

    /**
     * Looks up every view the other handlers use, so it must run before any rating, text or click
     * event.
     */
    @Override
    public void onCreated(BasePopupView m) {
        super.onCreate();
        closeButton = findViewById(R.id.ibt_close);
        publishButton = findViewById(R.id.tv_publish);
        pointView = findViewById(R.id.tv_point);

        limitView = findViewById(R.id.tv_edit_limit);
        ratingBar = findViewById(R.id.star_bar);
        commentEdit = findViewById(R.id.edit_comment);
        pointView.setText(initialStar + ".0");
        ratingBar.setStar(initialStar);
        ratingBar.setOnRatingChangeListener((ratingBar, v) -> {
            onRatingChanged(ratingBar, v);
        });
        closeButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        // Sets the initial publish color by comparing stars only. A new review (originalScore 0,
        // initialStar 1) starts green, and an existing review opened at its own score starts grey.
        if (originalScore != initialStar) {
            publishButton.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_019118));
        } else {
            publishButton.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color999999));
        }
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The minimum length comes from SPUtils with a default of 5, and the text must be
                // strictly longer than it unless it is empty.
                if ((commentEdit.getText().toString().trim().length() > SPUtils.getInt("commend_send_chat_min_word_limit", 5) || commentEdit.getText().toString().trim().isEmpty()) && isChanged()) {
                    publishButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                } else {
                    publishButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color999999));
                }
                // The length check uses trimmed text but the cut uses the raw editable. setText
                // fires this watcher again with at most 500 characters, and that second pass
                // updates the counter.
                if (commentEdit.getText().toString().trim().length() > 500) {
                    commentEdit.setText((editable.toString()).substring(0, 500));
                    commentEdit.setSelection(500);
                } else {
                    // Counts trimmed characters, for example "12/ 500".
                    limitView.setText(commentEdit.getText().toString().trim().length() + "/ 500");
                }
            }
        });
        // Posted with a 10 ms delay instead of called directly, so the keyboard request runs after
        // onCreated has returned.
        handler.postDelayed(() -> {
            showKeyboard();
        }, 10);
        // Setting the saved text fires the watcher, which colors the publish button and fills the
        // counter. The cursor is then moved to the end.
        if (!originalContent.trim().isEmpty()) {
            commentEdit.setText(originalContent);
            commentEdit.setSelection(commentEdit.getText().toString().length());
        }
    }

    public final void showKeyboard() {
        KeyboardUtils.showSoftInput(commentEdit);
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView m, int height) {

    }

    @Override
    public void onDrag(BasePopupView m, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onClickOutside(BasePopupView m) {

    }

    @Override
    public void onShow(BasePopupView m) {

    }

    @Override
    public void onDismiss(BasePopupView m) {
        KeyboardUtils.hideSoftInput(commentEdit);
        // Any close without a successful save, including a null save result, ends up here as
        // justClose.
        if (!published) {
            scoreListener.justClose();
        }
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_close:
                // Same rule as the back press: only an existing, edited review gets the
                // CommentBackDialog prompt.
                if (isChanged() && originalScore != 0) {
                    KeyboardUtils.hideSoftInput(commentEdit);
                    new XPopup.Builder(activity).asCustom(new CommentBackDialog(activity, new DismissListener() {
                        @Override
                        public void dismiss() {
                            KeyboardUtils.hideSoftInput(commentEdit);
                            CommentBookDialog.this.dismiss();
                        }

                        @Override
                        public void nothing() {
                            KeyboardUtils.showSoftInput(commentEdit);
                        }
                    })).show();

                } else {
                    KeyboardUtils.hideSoftInput(commentEdit);
                    CommentBookDialog.this.dismiss();
                }
                break;
            case R.id.tv_publish:
                // Accepts empty text (a rating alone) or text longer than the limit. With the
                // default 5, six characters pass, and five characters show the toast below.
                if (commentEdit.getText().toString().trim().length() > SPUtils.getInt("commend_send_chat_min_word_limit", 5) || commentEdit.getText().toString().trim().length() == 0) {
                    // A new review is saved directly. An existing one is saved only after
                    // CommentCoverDialog confirms, and an unchanged existing review makes the
                    // publish tap do nothing.
                    if (originalScore == 0) {
                        saveComment(bookId,commentEdit.getText().toString().trim(),pointView.getText().toString());
                    } else {
                        if (isChanged()) {
                            KeyboardUtils.hideSoftInput(commentEdit);
                            new XPopup.Builder(activity)
                                    .asCustom(new CommentCoverDialog(activity, new DismissListener() {
                                        @Override
                                        public void dismiss() {
                                            saveComment(bookId, commentEdit.getText().toString().trim(), pointView.getText().toString());

                                        }

                                        @Override
                                        public void nothing() {
                                            KeyboardUtils.showSoftInput(commentEdit);
                                        }
                                    }))
                                    .show();
                        }
                    }
                } else {
                    ToastUtils2.showLong(activity, String.format(getResources().getString(R.string.comment_min_words, SPUtils.getInt("commend_send_chat_min_word_limit", 5) + "")));
                }
                break;
        }
    }

    public void saveComment(String rrecommendId,String content,String score) {
        // Turns the displayed score into an integer string, for example "4.0" into "4".
        score = (int) Double.parseDouble(score)+"";
        KeyboardUtils.hideSoftInput(commentEdit);
        JavaToKotlinNet.INSTANCE.saveNovelComment(rrecommendId,content,score,  t -> {
            onSaveResult(t);

        });
    }

    /**
     * A null result closes the sheet without setting published, so onDismiss reports justClose.
     * Non-null results of any other type are ignored and the sheet stays open.
     */
    public final void onSaveResult(Object t) {
        if (t == null) {
            dismiss();
            return;
        }
        if (t instanceof UploadCommentResp) {
            UploadCommentResp uploadCommentResp = (UploadCommentResp) t;
            // 1 and 2 mean the user is banned from commenting
            switch (uploadCommentResp.getCommentForbidden()) {
                case 1:
                // The sheet stays open and BeingBannedDialog gets the ban code as a string plus
                // the ban time.
                case 2:
                    long banTime = uploadCommentResp.getCommentForbiddenTime();
                    new XPopup.Builder(activity)
                            .asCustom(new BeingBannedDialog(activity, uploadCommentResp.getCommentForbidden() + "", banTime))
                            .show();

                    break;
                // Any other value is a successful save: the listener gets the integer score, and
                // published is set before dismiss so onDismiss skips justClose.
                default:
                    ToastUtils2.showLong(activity, R.string.comment_success);
                    KeyboardUtils.hideSoftInput(commentEdit);
                    scoreListener.add((int) Double.parseDouble(pointView.getText().toString()));
                    published = true;
                    dismiss();

                    break;
            }
        }

    }
}
