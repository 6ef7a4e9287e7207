package com.jalvilia.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.module.LoadMoreModule;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.WhitespaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.widget.TagView;
import com.jalvilia.widget.RoundImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds NovelBean rows into item_new_list_main_new. The constructors choose plain rows, rows with
 * the free tag always hidden (noTag), or rows whose name highlights a keyword.
 */
public class BookTypeAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> implements LoadMoreModule {

    public BookTypeAdapter(@Nullable List<NovelBean> data) {
        super(R.layout.item_new_list_main_new, data);

    }

    /**
     * When true, the free tag stays hidden even for books whose vip is not 1.
     */
    private boolean noTag = false;

    public BookTypeAdapter(@Nullable List<NovelBean> data, boolean noTag) {
        super(R.layout.item_new_list_main_new, data);
        this.noTag = noTag;
    }

    /**
     * Read at bind time, so setKeyword only changes rows bound after the call. Null or empty means
     * names are shown without highlighting.
     */
    public String keyword;

    public BookTypeAdapter(@Nullable List<NovelBean> data, String keyword) {
        super(R.layout.item_new_list_main_new, data);
        this.keyword = keyword;

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * colorId is a color int, not a resource id. Pattern.quote makes search literal: "a.b" matches
     * only those three characters, not "axb". Every non-overlapping match is coloured,
     * case-sensitively.
     */
    public static SpannableString findSearch(int colorId, String str, String search) {
        SpannableString spannableString = new SpannableString(str);
        Pattern p = Pattern.compile(Pattern.quote(search));
        Matcher m = p.matcher(spannableString);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spannableString.setSpan(new ForegroundColorSpan(colorId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final NovelBean data) {

        if (data == null) return;

        // findSearch is only reached with a non-empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.tv_bookname, data.getName());
        } else {
            holder.setText(R.id.tv_bookname, findSearch(Color.parseColor("#EF322E"), data.getName(), keyword));
        }

        // Only non-empty summaries are trimmed and formatted. Null or empty values are set as they
        // are.
        if(!TextUtils.isEmpty(data.getSummary())) {
            holder.setText(R.id.tv_bookdesc, WhitespaceUtils.trim(data.getSummary().trim()));
        }else{
            holder.setText(R.id.tv_bookdesc, data.getSummary());
        }

        holder.setText(R.id.tv_bookauthor, data.getAuthor());//状态(0=缺省,1=连载中,2=已完结)

        TextView tv_state_serialization = holder.getView(R.id.tv_state_serialization);
        TextView tv_state_free = holder.getView(R.id.tv_state_free);
        TextView tv_state_end = holder.getView(R.id.tv_state_end);
        RoundImageView image = holder.getView(R.id.iv_book);

        TagView tagView = holder.getView(R.id.tagView);

        // vip 1 or noTag hides the free tag. The else branch must show it again because holders
        // are reused.
        if (data.getVip() == 1 || noTag) {
            tv_state_free.setVisibility(View.GONE);
        }else{
            tv_state_free.setVisibility(View.VISIBLE);
        }

        // Status 1 shows only the serialization tag and 2 shows only the end tag. Any other value,
        // including 0, hides both.
        switch (data.getStatus()) {
            case 1:
                tv_state_serialization.setVisibility(View.VISIBLE);
                tv_state_end.setVisibility(View.GONE);
                break;
            case 2:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.VISIBLE);
                break;
            default:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.GONE);
                break;
        }

        Glide.with(holder.itemView.getContext())
                .load(data.getPhoto())
                .placeholder(R.drawable.ic_book_list_default)
                .thumbnail(Glide.with(getContext())
                        .load(R.drawable.ic_book_list_default)
                        .transform(new RoundedCorners(getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                        )
                )
                .into(image);


        // The sign shows only when contractOnlyOne is exactly 1.
        image.setShowBadge(data.contractOnlyOne==1);

        tagView.setData(data.labelList);

        // The listener is replaced on every bind, so a recycled row opens the book it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that RepeatClickUtil reports as too fast are dropped, so the detail page is not
                // opened twice.
                if (RepeatClickUtil.isFastClick(view.getId())) return;
                NovelDetailActivity.open(holder.itemView.getContext(), data);
            }
        });
    }
}
