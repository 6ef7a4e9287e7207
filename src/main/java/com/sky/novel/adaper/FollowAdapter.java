/*
 * Lists followed authors with name, fan count, intro and avatar, plus a follow button whose look
 * tracks each item's isFans flag. Button taps go to FollowClickListener, which changes the item,
 * refreshes the list and calls collect to send the follow or unfollow request. Tapping the row
 * itself opens the author's page.
 */
package com.sky.novel.adaper;

import com.bumptech.glide.Glide;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.FollowAuthorReq;
import com.jalvilia.util.RepeatClickUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.sky.novel.pojo.Follow;
import com.jalvilia.page.author.AuthorActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowAdapter extends BaseQuickAdapter<Follow, BaseViewHolder> {

    /**
     * Used for resources and for opening AuthorActivity. FollowClickListener also reads it, since
     * it is package-visible, to build its dialog.
     */
    Context context;


    public FollowAdapter(@Nullable List<Follow> data, Context context) {
        super(R.layout.view_item_follow, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Follow item) {
        helper.setText(R.id.tv_name, item.penName);
        // fansNum is joined with "" so setText gets a String; a bare int would be taken as a
        // string resource id.
        helper.setText(R.id.tv_funs, item.fansNum + "");
        helper.setText(R.id.tv_summary, item.homePageIntro);

        Glide.with(helper.itemView.getContext()).load(item.authonPhoto)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into((ImageView) helper.getView(R.id.iv_avatar));

        RelativeLayout rlFollow = helper.getView(R.id.rl_follow);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        ImageView ivFollow = helper.getView(R.id.iv);
        // Followed items get the bg_follow2 style, gray "followed" text and a hidden icon. Others
        // get bg_follow, white "follow" text and a visible icon; both states are set explicitly
        // because rows are recycled.
        if (item.isFans) {
            rlFollow.setBackgroundResource(R.drawable.bg_follow2);
            tvFollow.setText(com.belsavan.easyad.R.string.followed);
            tvFollow.setTextColor(context.getResources().getColor(R.color.color_777777));
            ivFollow.setVisibility(View.GONE);
            helper.setGone(R.id.iv, true);
        } else {
            rlFollow.setBackgroundResource(R.drawable.bg_follow);
            tvFollow.setText(com.belsavan.easyad.R.string.follow);
            tvFollow.setTextColor(context.getResources().getColor(R.color.white000));
            ivFollow.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv, false);
        }

        // A new listener per bind holds this item, so a tap acts on the data the row currently
        // shows.
        helper.getView(R.id.rl_follow).setOnClickListener(new FollowClickListener(this, item));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    //过滤多次点击
                    return;
                }
                AuthorActivity.open(context, item.authonId + "");
            }
        });
    }

    /**
     * Sends collect 1 to follow or 0 to unfollow the given author. Nothing in this method handles
     * the response.
     */
    final void collect(Follow f, int collect) {
        JavaToKotlinNet.INSTANCE.followAuthor(new FollowAuthorReq(f.authonId, collect), null);
    }
}
