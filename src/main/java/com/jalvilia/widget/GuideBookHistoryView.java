/*
 * A guide panel that inflates its own layout, then shows a book cover, a title and a last-read
 * chapter or video number, with a close button and a continue action. The constructors run
 * initView first, so every view field is bound before any setter is called. The chapter and video
 * setters share one TextView, so the last call wins. The cover is loaded with Glide into a default
 * placeholder that is also used on error.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.novel.jalvilia.R;

public class GuideBookHistoryView extends RelativeLayout {

    public ImageView closeButton;
    public TextView goTaskText;
    public TextView titleText;
    public TextView chapterNoText;
    public RelativeLayout taskLayout;
    public ImageView bookPhoto;
    public Context context;

    public GuideBookHistoryView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GuideBookHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GuideBookHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    // Clicks on the task layout are consumed and do nothing
    public static void onTaskLayoutClick(View view) {
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.guide_book_histroy_view_layout, this, true);
        closeButton = findViewById(R.id.iv_close_guide);
        bookPhoto = findViewById(R.id.iv_bookphoto);
        titleText = findViewById(R.id.tv_task_title);
        goTaskText = findViewById(R.id.tv_go_task);
        chapterNoText = findViewById(R.id.tv_book_chapter_no);
        taskLayout = findViewById(R.id.ll_guide_task);
    }

    public void setBookPhoto(String url) {
        // Glide refuses to start a load for a destroyed activity, so the cover is left unchanged
        // in that case; a non-activity context always loads.
        if (context instanceof Activity){
            if (((Activity) context).isDestroyed()){
                return;
            }
        }
        // A null or failing URL still leaves the default book image in place.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(bookPhoto);
    }

    public void setLeftListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setRootViewListener(OnClickListener listener) {
        goTaskText.setOnClickListener(listener);
        // Only the continue text gets the caller's listener.
        taskLayout.setOnClickListener(v -> onTaskLayoutClick(v));
    }

    public void setTitle(String title) {
        // A null or empty title keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    public void setVideoNo(String videoNo) {
        if (!TextUtils.isEmpty(videoNo)) {
            // The number is formatted into a string resource; the continue text below is set even
            // when videoNo is empty.
            chapterNoText.setText(context.getString(R.string.key100_nl, videoNo));
        }
        goTaskText.setText(context.getString(R.string.reset_continue));
    }

    public void setchapterNo(String chapterNo) {
        if (!TextUtils.isEmpty(chapterNo)) {
            // Writes the same TextView as setVideoNo but leaves the continue text unchanged.
            chapterNoText.setText(context.getString(R.string.last_read_chapter_no, chapterNo));
        }
    }
}
