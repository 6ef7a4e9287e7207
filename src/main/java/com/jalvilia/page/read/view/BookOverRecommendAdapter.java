/*
 * Binds each NovelBean into a recommendation row: the title, with every match of the current
 * keyword tinted red when one is set, plus the summary, author, cover, exclusive badge,
 * serialization or completed badge, and tags. The day or night mode from ReadSettingUtil picks the
 * badge backgrounds, text colours, placeholder art and whether the half-transparent overlay shows.
 * In night mode it also rewrites each tag's colour and display style before the tags reach
 * TagView. Tapping a row opens the novel's detail page unless the tap counts as a repeat. The
 * keyword is read only inside convert, so setKeyword must run before rows are bound for the
 * highlight to apply.
 */
package com.jalvilia.page.read.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.WhitespaceUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.TagView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookOverRecommendAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> implements  LoadMoreModule{
    private Context context;
    /**
     * When this is null or empty, titles show plain; otherwise convert highlights its matches.
     */
    public String keyword;
    private boolean noTag = false;
    public String ReadBookNovelID;
    public BookOverRecommendAdapter(@Nullable List<NovelBean> data, Context context) {
        super(R.layout.item_book_over_recommend, data);
        this.context = context;
    }
    /**
     * Compiles keyword as a regular expression and puts a ForegroundColorSpan of the given colour
     * over each non-overlapping match found by the matcher. For example, text "Dragon" with
     * keyword "on" gets one span from 4 to 6. Callers that want a literal match must quote the
     * keyword first, as convert does.
     */
    public static SpannableString findSearch(int color, String text, String keyword) {
        SpannableString system = new SpannableString(text);
        Pattern pattern = Pattern.compile(keyword);
        Matcher matcher = pattern.matcher(system);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            system.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return system;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    @Override
    public void convert( @NotNull  BaseViewHolder helper, NovelBean localbook) {
        // A null item returns before any view is touched, so the recycled row keeps whatever the
        // previous item set.
        if (localbook == null) {
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.tv_bookname, localbook.getName());
        } else {
            // The keyword is matched literally, not as a regular expression
            SpannableString Supplier = findSearch(Color.parseColor("#EF322E"), localbook.getName(), Pattern.quote(keyword));
            helper.setText(R.id.tv_bookname, Supplier);

        }
        // A non-empty summary is trimmed twice: once by String.trim and then by
        // WhitespaceUtils.trim. A null or empty summary goes through the else branch unchanged, so
        // trim is never called on null.
        if (!TextUtils.isEmpty(localbook.getSummary())) {
            helper.setText(R.id.tv_bookdesc, WhitespaceUtils.trim(localbook.getSummary().trim()));
        } else {
            helper.setText(R.id.tv_bookdesc, localbook.getSummary());
        }

        helper.setText(R.id.tv_bookauthor, localbook.getAuthor());

        TextView tvStateSerialization = helper.getView(R.id.tv_state_serialization);
        TextView tvStateFree = helper.getView(R.id.tv_state_free);
        TextView tvStateEnd = helper.getView(R.id.tv_state_end);
        TextView tv_bookname = helper.getView(R.id.tv_bookname);
        TextView tv_bookdesc = helper.getView(R.id.tv_bookdesc);
        TextView tv_bookauthor = helper.getView(R.id.tv_bookauthor);
        ImageView ivPersonIcon = helper.getView(R.id.iv_person_icon);

        final ImageView iv_book = helper.getView(R.id.iv_book);
        ImageView iv_exclusive = helper.getView(R.id.iv_exclusive);
        View vHalfTransparent = helper.findView(R.id.v_half_transparent);
        TagView tagView = helper.getView(R.id.tagView);

        // Every view property set in one branch is also set in the other, so a recycled row never
        // keeps colours or overlay visibility from the other mode.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            tvStateSerialization.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_book_state_serialization);
            tvStateFree.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_book_state_free);
            tvStateEnd.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_book_state_end);
            tv_bookname.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            tv_bookdesc.setTextColor(context.getResources().getColor(R.color.color999999));
            tv_bookauthor.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_B5B5B5));
            ivPersonIcon.setImageResource(R.drawable.icon_username);

            // The cover shows the default art as a placeholder while loading. A thumbnail of the
            // same art passes through the same crop and 2 dp corner rounding, so the interim image
            // has the same shape as the final cover.
            RequestBuilder<Drawable> transform = Glide.with(helper.itemView.getContext()).load(localbook.getPhoto())
                    .transform(new CenterCrop(), new RoundedCorners(getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)))
                    .placeholder(R.drawable.ic_book_list_default);
                    transform.thumbnail(Glide.with(getContext()).load(R.drawable.ic_book_list_default)
                    .transform(new CenterCrop(), new RoundedCorners(getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))))
                    .into(iv_book);
            vHalfTransparent.setVisibility(View.GONE);
        } else {
            tvStateSerialization.setBackgroundResource(R.drawable.bg_book_state_serialization_night);
            tvStateFree.setBackgroundResource(R.drawable.bg_book_state_free_night);
            tvStateEnd.setBackgroundResource(R.drawable.bg_book_state_end_night);
            tv_bookname.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            tv_bookdesc.setTextColor(context.getResources().getColor(R.color.color_777777));
            tv_bookauthor.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_6));
            ivPersonIcon.setImageResource(R.drawable.icon_username_night);
            // These tag objects are changed in place inside localbook.labelList. The day branch
            // sets no tag colour or style, so values written here remain on the beans.
            for (ArticleTag datum : localbook.labelList) {
                datum.setLabalColor("#161616");
                datum.setDisplayStyle(1);
            }
            // The night branch applies RoundedCorners before CenterCrop, the reverse of the day
            // branch's order.
            RequestBuilder<Drawable> transform = Glide.with(helper.itemView.getContext()).load(localbook.getPhoto())
                    .transform(new RoundedCorners(getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)), new CenterCrop())
                    .placeholder(R.drawable.ic_book_list_default_night);
            transform.thumbnail(Glide.with(getContext()).load(R.drawable.ic_book_list_default_night)
                    .transform(new RoundedCorners(getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)), new CenterCrop()))
                    .into(iv_book);
            vHalfTransparent.setVisibility(View.VISIBLE);
        }

        // Only the value 1 shows the exclusive badge; any other value hides it.
        if (localbook.contractOnlyOne == 1) {
            iv_exclusive.setVisibility(View.VISIBLE);
        } else {
            iv_exclusive.setVisibility(View.GONE);
        }
        // Status 1 shows only the serialization badge, 2 shows only the completed badge, and any
        // other value hides both. The free badge's visibility is never changed here, so it keeps
        // whatever it already had.
        int status = localbook.getStatus();
        switch (status) {
            case 1://连载
                tvStateSerialization.setVisibility(View.VISIBLE);
                tvStateEnd.setVisibility(View.GONE);
                break;
            case 2://完结
                tvStateSerialization.setVisibility(View.GONE);
                tvStateEnd.setVisibility(View.VISIBLE);
                break;
            default:
                tvStateSerialization.setVisibility(View.GONE);
                tvStateEnd.setVisibility(View.GONE);
                break;
        }

        tagView.setData(localbook.labelList);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that RepeatClickUtil reports as fast clicks for this view id are dropped
                // before the detail page opens.
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                // The novel id is turned into a string by appending an empty string; the last two
                // arguments are always null.
                NovelDetailActivity.open(helper.itemView.getContext(), localbook.getNovelId() + "", null, null);
            }
        });

    }
}
