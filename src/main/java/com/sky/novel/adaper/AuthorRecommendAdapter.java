/*
 * Binds recommended authors with name, fan count, intro, avatar, a follow toggle and a line about
 * their latest update. The follow toggle changes the item's state and fan count locally, redraws
 * the list, and then sends the follow request without handling any reply. Tapping a row opens the
 * author page and logs a discover click event. A divider is shown only under the last row.
 */
package com.sky.novel.adaper;

import com.bumptech.glide.Glide;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.FollowAuthorReq;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.page.author.AuthorActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 作者推荐
 */
public class AuthorRecommendAdapter extends BaseQuickAdapter<GetFindRecommendAuthorListResp.AuthorBean, BaseViewHolder> {

    private Context context;

    public AuthorRecommendAdapter(@Nullable List<GetFindRecommendAuthorListResp.AuthorBean> data, Context context) {
        super(R.layout.view_item_author_recommend, data);
        this.context = context;
    }

    /**
     * @param authorBean 作者关注/取消关注
     */
    private void collect(GetFindRecommendAuthorListResp.AuthorBean authorBean, int isFans) {
        // The callback is null, so nothing here reacts to the request's outcome and the local
        // change made before it stays as it is.
        JavaToKotlinNet.INSTANCE.followAuthor(new FollowAuthorReq(authorBean.authonId, isFans), null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetFindRecommendAuthorListResp.AuthorBean item) {

        helper.setText(R.id.tv_name, item.penName);
        helper.setText(R.id.tv_funs, item.fansNum + "");
        helper.setText(R.id.tv_summary, item.homePageIntro);
        //加载缓存图片
        Glide.with(helper.itemView.getContext())
                .load(item.photo)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(((ImageView) helper.getView(R.id.iv_avatar)));
        RelativeLayout rlFollow = helper.getView(R.id.rl_follow);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        ImageView iv = helper.getView(R.id.iv);


        //判断关注情况
        if (item.isFans==0) {
            // isFans 0 means not followed: the follow style is used and icon iv is shown. Any
            // other value shows the followed style and hides the icon.
            rlFollow.setBackgroundResource(R.drawable.bg_follow);
            tvFollow.setText(com.belsavan.easyad.R.string.follow);
            tvFollow.setTextColor(context.getResources().getColor(R.color.white000));
            iv.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv,false);
        } else {
            rlFollow.setBackgroundResource(R.drawable.bg_follow2);
            tvFollow.setText(com.belsavan.easyad.R.string.followed);
            tvFollow.setTextColor(context.getResources().getColor(R.color.color_777777));
            iv.setVisibility(View.GONE);
            helper.setGone(R.id.iv,true);
        }


        helper.getView(R.id.rl_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }

                // Without a user id the tap goes to LoginUtil.isLogin and the follow state does
                // not change.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    LoginUtil.INSTANCE.isLogin(context);
                } else {
                    if (item.isFans == 0) {
                        // The follow is applied before the request, e.g. fansNum 10 becomes 11 and
                        // the row redraws before the request is sent.
                        item.isFans = 1;
                        item.fansNum += 1;
                        // Rebinds every row, not only this one.
                        notifyDataSetChanged();
                        collect(item, 1);
                    } else {
                        // Here isFans is already nonzero, so fans always ends as 0 and this branch
                        // unfollows, e.g. fansNum 11 becomes 10.
                        int fans = 0;
                        if (item.isFans == 0) {
                            fans = 1;
                        } else {
                            fans = 0;
                        }
                        item.isFans = fans;
                        item.fansNum -= 1;
                        notifyDataSetChanged();
                        collect(item, fans);
                    }

                }

            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                // The author id is passed as its decimal string both to the page and to the event.
                AuthorActivity.open(context, item.authonId + "");

                EventUtils.INSTANCE.sendDiscoverClickEvent("author", item.authonId + "");
            }
        });

        TextView tvUpdate = helper.getView(R.id.tv_update);
        String updateContent = "";
        // updateState 0 formats a chapter update line, 1 formats a new book line, and any other
        // value hides the view.
        if (item.updateState == 0) { //章节更新
            tvUpdate.setVisibility(View.VISIBLE);
            updateContent = context.getString(R.string.updated_chapters_chapter, item.updateTime, item.novelName, item.chapterNo, item.chapterTitle);

        } else if (item.updateState == 1) {  //新书更新啦
            tvUpdate.setVisibility(View.VISIBLE);
            updateContent = context.getString(R.string.has_launched_new_book, item.updateTime, item.novelName);
        } else {  //未更新
            tvUpdate.setVisibility(View.GONE);
        }

        // Setting "" in the hidden case clears text left over from a recycled row.
        tvUpdate.setText(updateContent);

        View vItemLine = helper.getView(R.id.v_item_line);
        // Only the last position shows the divider; with 5 items only position 4 does.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            vItemLine.setVisibility(View.VISIBLE);
        } else {
            vItemLine.setVisibility(View.GONE);
        }

    }
}
