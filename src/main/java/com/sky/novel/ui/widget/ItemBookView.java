/*
 * Binds one novel record to a book card view. initView, run from the constructor, inflates the
 * card layout into this RelativeLayout and caches its children. setData then fills the status
 * labels, title, author, cover, badge and tags, and installs a click handler that opens the
 * novel's detail screen. setData may be called repeatedly on the same view, and each call
 * overwrites every part it sets.
 */
package com.sky.novel.ui.widget;

import com.jalvilia.util.RoundCornerUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public class ItemBookView extends RelativeLayout {
    public TextView endStateText;
    public TextView freeStateText;
    public TextView serializationStateText;
    public TextView bookNameText;
    public TextView authorText;
    public RoundImageView coverImage;
    public TagView tagView;

    public ItemBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        RoundCornerUtils.getScreenWidth(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_new_book_child3, this);
        serializationStateText = (TextView) view.findViewById(R.id.tv_state_serialization);
        freeStateText = (TextView) view.findViewById(R.id.tv_state_free);
        endStateText = (TextView) view.findViewById(R.id.tv_state_end);
        bookNameText = (TextView) view.findViewById(R.id.tv_book_name);
        authorText = (TextView) view.findViewById(R.id.tv_author);
        coverImage = (RoundImageView) view.findViewById(R.id.iv_img);
        tagView = (TagView) view.findViewById(R.id.tagView);
    }

    /**
     * Any exception thrown while binding, such as from a null novel, is caught and dropped. The
     * steps after the failing one are then skipped, and those views keep their previous state.
     */
    public void setData(final NovelBean novel) {
        try {
            // A vip value of 1 hides the free label; any other value, including 0, shows it.
            if (novel.getVip() == 1) {
                freeStateText.setVisibility(GONE);
            } else {
                freeStateText.setVisibility(VISIBLE);
            }
            // Status 1 shows only the serialization label, 2 shows only the end label, and any
            // other value hides both, so a reused card never keeps a stale label.
            switch (novel.getStatus()) {
                case 1:
                    serializationStateText.setVisibility(VISIBLE);
                    endStateText.setVisibility(GONE);
                    break;
                case 2:
                    serializationStateText.setVisibility(GONE);
                    endStateText.setVisibility(VISIBLE);
                    break;
                default:
                    serializationStateText.setVisibility(GONE);
                    endStateText.setVisibility(GONE);
                    break;
            }
            String language = com.example.mvvm.utils.LanguageUtils.getLanguageCode();
            if ("zh_CN".equals(language)) {
                bookNameText.setText(novel.getName());
            } else {
                bookNameText.setText(novel.getName());
            }

            authorText.setText(novel.getAuthor());

            // The photo loads into the cover with the default book drawable as placeholder, and
            // the same drawable with rounded corners as the thumbnail.
            Glide.with(getContext()).load(novel.getPhoto()).placeholder(R.drawable.ic_book_list_default).thumbnail(Glide.with(getContext()).load(R.drawable.ic_book_list_default).transform(new RoundedCorners(RoundCornerUtils.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))))).into(coverImage);
            coverImage.setShowBadge(novel.contractOnlyOne == 1);
            tagView.setData(novel.labelList);
            // The listener is replaced on every call so that clicks open the latest novel; repeats
            // that RepeatClickUtil flags as fast clicks are dropped.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RepeatClickUtil.isFastClick(v.getId()))
                        return;
                    NovelDetailActivity.open(getContext(), novel);
                }
            });
        } catch (Exception ignored) {
        }
    }
}
