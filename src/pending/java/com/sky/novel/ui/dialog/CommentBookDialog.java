/*
 * A bottom popup where the user gives a book a star rating and an optional written review, then
 * sends it to the server. LL1IL looks up the views, seeds the star value and text, and adds
 * listeners that turn the publish label grey or green from the minimum-length rule and
 * hasChanges(). Close, back and publish depend on originalStar. With a prior rating (non-zero) and
 * edits, the user must first confirm in CommentBackDialog or CommentUpdateDialog. A first rating
 * is sent at once. On success submitComment reports the star through resultCallback and sets
 * commentPosted, which onDismiss checks before reporting a cancellation.
 */
package com.sky.novel.ui.dialog;

import base.common.ui.dialog.callback.DialogActionCallback;
import base.common.ui.dialog.listener.CommentResultListener;
import base.common.util.toast.ToastUtils2;
import base.popup.core.StatusBarUtils;
import base.popup.core.listener.PopupStateListener;
import base.popup.core.util.ScreenUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.event.ShowBarEvent;
import com.belsavan.ad.utils.SPUtils;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.SaveNovelCommendReq;
import com.jalvilia.net.response.UploadCommentResp;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.xl.ratingbar.MyRatingBar;

import event.bus.core.EventBusManager;

/**
 * 描述: 评论书籍 Dialog
 */
public class CommentBookDialog extends BottomPopupView implements View.OnClickListener, PopupStateListener {
    /**
     * The no-argument Handler binds to the constructing thread's Looper; it is used only to delay
     * showing the keyboard.
     */
    public Handler handler = new Handler();

    public ImageButton closeButton;
    public TextView publishText;
    public TextView pointText;
    public TextView editLimitText;

    public MyRatingBar ratingBar;
    public EditText commentEdit;
    public Activity activity;
    /**
     * Star value the dialog opens with; the constructor raises 0 to 1, so the bar never starts
     * empty.
     */
    public int initialStar;
    public CommentResultListener resultCallback;

    /**
     * Must be non-null: LL1IL trims it and hasChanges() compares it with the trimmed edit text.
     */
    public String commentText;
    public String bookId;
    /**
     * Zero is handled as "not yet rated": hasChanges() is then always true, publish submits
     * without confirmation, and close and back skip the confirm dialog.
     */
    public int originalStar; // 原始星评
    /**
     * Set only after a successful submission; onDismiss reads it to skip onCommentCancelled.
     */
    public boolean commentPosted;


    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed() {

    }


    @Override
    public void onStateChanged() {

    }

    /**
     * starCount becomes originalStar. For example, initialStar 0 and starCount 0 opens at "1.0",
     * and hasChanges() is true.
     */
    public CommentBookDialog(@NonNull Activity activity, int initialStar, String commentText, String bookId, int starCount, CommentResultListener resultCallback) {
        super(activity);
        this.activity = activity;
        this.initialStar = initialStar;
        if (initialStar == 0) {
            this.initialStar = 1;
        }
        this.resultCallback = resultCallback;
        this.commentText = commentText;
        this.bookId = bookId;
        this.originalStar = starCount;
    }

    /**
     * The view fields are assigned only here, so hasChanges(), onClick and submitComment rely on
     * this having run first.
     */
    @Override
    public void LL1IL() {
        super.LL1IL();
        closeButton = findViewById(R.id.ibt_close);
        publishText = findViewById(R.id.tv_publish);
        pointText = findViewById(R.id.tv_point);
        editLimitText = findViewById(R.id.tv_edit_limit);
        ratingBar = findViewById(R.id.star_bar);
        commentEdit = findViewById(R.id.edit_comment);
        // pointText keeps the star as "N.0" and is parsed back by hasChanges() and submitComment,
        // so it, not the bar, is the score source: 4 becomes "4.0", then 4.0, then 4.
        pointText.setText(initialStar + ".0");
        ratingBar.setStar(initialStar);
        ratingBar.setOnRatingChangeListener((ratingBar, rating) -> {
            pointText.setText(((int) rating) + ".0");
            // && binds tighter than ||, so the label is grey when the text is non-empty but no
            // longer than the limit (default 5), or when nothing changed. With limit 5, "great"
            // stays grey, while empty text with a changed star is green.
            if (commentEdit.getText().toString().trim().length() <= SPUtils.getInt("commend_send_chat_min_word_limit", 5) && !commentEdit.getText().toString().trim().isEmpty() || !hasChanges()) {
                publishText.setTextColor(activity.getResources().getColor(R.color.color999999));
            } else {
                publishText.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            }
        });

        closeButton.setOnClickListener(this);
        publishText.setOnClickListener(this);

        // This initial color looks only at the star; if a pre-filled comment is set below, the
        // text watcher recolors the label.
        if (originalStar != initialStar) {
            publishText.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_019118));
        } else {
            publishText.setTextColor(getResources().getColor(R.color.color999999));
        }

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same grey/green rule as the rating listener, so both inputs keep the label
                // consistent.
                if (commentEdit.getText().toString().trim().length() <= SPUtils.getInt("commend_send_chat_min_word_limit", 5) && !commentEdit.getText().toString().trim().isEmpty() || !hasChanges()) {
                    publishText.setTextColor(activity.getResources().getColor(R.color.color999999));
                } else {
                    publishText.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                }
                // setText re-enters this watcher; on that second pass the text is at most 500
                // characters, so it falls through to the counter branch.
                if (commentEdit.getText().toString().trim().length() > 500) {
                    String newText = s.toString().substring(0, 500);
                    commentEdit.setText(newText);
                    commentEdit.setSelection(500);
                } else {
                    editLimitText.setText(commentEdit.getText().toString().trim().length() + "/ 500");
                }
            }
        });
        // Posted rather than called directly, so the keyboard request runs after this setup
        // returns.
        handler.postDelayed(() -> {
            showKeyboard();
        }, 10);
        // Setting the text fires the watcher, which updates the counter and label color; the
        // cursor then moves to the end.
        if (!commentText.trim().isEmpty()) {
            commentEdit.setText(commentText);
            commentEdit.setSelection(commentEdit.getText().toString().length());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Example: commentText "Nice", originalStar 4, user types "Nice " and keeps 4 stars. The
     * trimmed text matches and 4 equals 4, so the result is false.
     */
    public final boolean hasChanges() {
        return !commentText.equals(commentEdit.getText().toString().trim()) || originalStar != (int) Double.parseDouble(pointText.getText().toString()) || originalStar == 0;
    }


    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press and shows the confirmation. Cancel restores the
        // keyboard; confirming hides it and calls ll丨L1ii(). Returning false leaves back handling
        // to the superclass.
        if (hasChanges() && originalStar != 0) {
            KeyboardUtils.hideSoftInput(commentEdit);
            BasePopupView backDialog = new CommentBackDialog(activity, new DialogActionCallback() {
                @Override
                public void onCancel() {
                    KeyboardUtils.showSoftInput(commentEdit);
                }

                @Override
                public void dismiss() {
                    KeyboardUtils.hideSoftInput(commentEdit);
                    ll丨L1ii();
                }
            });
            new StatusBarUtils.PopupBuilder(activity).setPopup(backDialog);
            backDialog.L11丨丨丨1();
            return true;
        }
        return false;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_book;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_close:
                // Same rule as onBackPressed: confirm only when a prior rating exists and
                // something changed; otherwise hide the keyboard and call ll丨L1ii() directly.
                if (hasChanges() && originalStar != 0) {

                    KeyboardUtils.hideSoftInput(commentEdit);
                    BasePopupView backDialog = new CommentBackDialog(activity, new DialogActionCallback() {
                        @Override
                        public void onCancel() {
                            KeyboardUtils.showSoftInput(commentEdit);
                        }

                        @Override
                        public void dismiss() {
                            KeyboardUtils.hideSoftInput(commentEdit);
                            ll丨L1ii();
                        }
                    });
                    new StatusBarUtils.PopupBuilder(activity).setPopup(backDialog);
                    backDialog.L11丨丨丨1();
                } else {
                    KeyboardUtils.hideSoftInput(commentEdit);
                    ll丨L1ii();
                }
                break;
            case R.id.tv_publish:
                // Empty text is allowed (a rating only). Non-empty text at or below the limit
                // shows a toast that includes the limit and sends nothing.
                if (commentEdit.getText().toString().trim().length() <= SPUtils.getInt("commend_send_chat_min_word_limit", 5) && !commentEdit.getText().toString().trim().isEmpty()) {
                    ToastUtils2.show(activity, String.format(getResources().getString(com.belsavan.easyad.R.string.comment_min_words, SPUtils.getInt("commend_send_chat_min_word_limit", 5) + "")));
                } else {
                    // First rating submits directly; an existing rating with changes asks through
                    // CommentUpdateDialog; an existing rating without changes does nothing.
                    if (originalStar == 0) {
                        submitComment(bookId, commentEdit.getText().toString().trim(), pointText.getText().toString());
                    } else if (hasChanges()) {
                        KeyboardUtils.hideSoftInput(commentEdit);
                        BasePopupView updateDialog = new CommentUpdateDialog(activity, new DialogActionCallback() {
                            @Override
                            public void onCancel() {
                                KeyboardUtils.showSoftInput(commentEdit);
                            }

                            @Override
                            public void dismiss() {
                                submitComment(bookId, commentEdit.getText().toString().trim(), pointText.getText().toString());
                            }
                        });
                        new StatusBarUtils.PopupBuilder(activity).setPopup(updateDialog);
                        updateDialog.L11丨丨丨1();
                    }
                }

                break;
            default:
                break;
        }
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(commentEdit);
    }

    /**
     * Returns null without calling super when the activity is gone or finishing; callers in this
     * class ignore the returned value.
     */
    @Override
    public BasePopupView L11丨丨丨1() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        } else {
            super.L11丨丨丨1();
            return this;
        }
    }

    /**
     * 提交评论
     */
    public void submitComment(String novelId, String content, String point) {
        int score;
        double starCount = Double.parseDouble(point);

        // Only the integer part is sent: "3.0" becomes 3 and then "3".
        score = (int) starCount;

        String starNum = score + "";
        KeyboardUtils.hideSoftInput(commentEdit);
        PostEngine.request(new SaveNovelCommendReq("saveNovelCommend", novelId, content, starNum), activity, new RtReqCallBack<UploadCommentResp>() {
            @Override
            public void onSuccess(UploadCommentResp bean) {
                // Any value other than 1 or 2 is treated as success. Codes 1 and 2 show
                // BeingBannedDialog with the code and forbidden time, keep this dialog open and
                // leave commentPosted false.
                switch (bean.getCommentForbidden()) {
                    default:
                        ToastUtils2.showRes(activity, com.belsavan.easyad.R.string.comment_success);
                        KeyboardUtils.hideSoftInput(commentEdit);
                        // The star is re-read from pointText rather than taken from the score
                        // parameter.
                        resultCallback.add((int) Double.parseDouble(pointText.getText().toString()));
                        // Set before ll丨L1ii() so a later onDismiss does not report a
                        // cancellation.
                        commentPosted = true;
                        ll丨L1ii();
                        break;
                    case 1:
                        long time1 = bean.getCommentForbiddenTime();
                        BasePopupView mutedDialog = new BeingBannedDialog(activity, bean.getCommentForbidden() + "", time1);
                        new StatusBarUtils.PopupBuilder(activity).setPopup(mutedDialog);
                        mutedDialog.L11丨丨丨1();
                        break;
                    case 2:
                        BasePopupView bannedDialog = new BeingBannedDialog(activity, bean.getCommentForbidden() + "", bean.getCommentForbiddenTime());
                        new StatusBarUtils.PopupBuilder(activity).setPopup(bannedDialog);
                        bannedDialog.L11丨丨丨1();
                        break;
                }
            }

            // Adds nothing beyond super, so the dialog stays open with its text for another try.
            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    /**
     * Reports a cancellation unless a post succeeded, then posts ShowBarEvent after the superclass
     * dismissal.
     */
    @Override
    public void onDismiss() {
        KeyboardUtils.hideSoftInput(commentEdit);
        if (!commentPosted) {
            resultCallback.onCommentCancelled();
        }
        super.onDismiss();
        EventBusManager.getDefault().post(new ShowBarEvent());
    }

    @Override
    public int getMaxHeight() {
        // Zero falls back to 90% of screen height: for example, 2000 px gives 1800.
        int maxHeight = Ilil.ILL;
        if (maxHeight == 0) {
            return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.90f);
        } else {
            return maxHeight;
        }
    }

    @Override
    public int getPopupHeight() {
        // Returns the same field that getMaxWidth reads, with no fallback for zero.
        return Ilil.丨il;
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = Ilil.丨il;
        // Zero falls back to the full screen width.
        if (maxWidth == 0) {
            return (int) (ScreenUtils.getScreenWidth(getContext()) * 1.0f);
        } else {
            return maxWidth;
        }
    }

}
