/*
 * Shows an author's home page with profile, follower count, follow toggle and list of works.
 * onCreate binds the views, reads the author id from the intent and closes at once if it is empty.
 * Otherwise loadData fires two independent requests, one for the profile and one for the works.
 * Each success stores its result and calls updateUI, which does nothing until both results are
 * present, so the page is drawn once whichever reply comes first. An EmptyView in fl_content shows
 * loading, then an error with a retry that reruns loadData. Finishing the page posts a refresh
 * event.
 */
package com.jalvilia.page.author;

import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.BlurHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import eventbus.EventChannel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.adapter.AuthorContentAdapter;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.FollowAuthorReq;
import com.jalvilia.net.request.GetAuthonHomePageInfoReq;
import com.jalvilia.net.request.GetAuthonNovelListReq;
import com.jalvilia.net.response.Author;
import com.jalvilia.net.response.AuthorContent;
import com.sky.novel.pojo.AuthorEvent;
import com.jalvilia.util.viewUtils.ExpandTextView;
import com.jalvilia.page.read.EmptyView;

import java.util.ArrayList;
import java.util.List;

//作者页
public class AuthorActivity extends AppCompatActivity {

    private TextView tv_title;

    private LinearLayout linearLayout;

    private RelativeLayout rlBottom;

    private RelativeLayout rl_top;

    private NestedScrollView nestedScrollView;

    private FrameLayout fl_content;

    private RelativeLayout rl_title;

    private RelativeLayout ll;

    private RecyclerView recycler_view;

    private TextView tv_name;

    private ImageView iv_back;

    private ImageView iv_avatar;

    private RelativeLayout rl_follow;

    private ImageView iv;

    private TextView tv_follow;

    private TextView tv_funs;

    private TextView tv_number;

    private ExpandTextView tv_summary;

    private EmptyView emptyView;

    private EmptyView emptyView2;

    /**
     * Read from the intent extra "authorId". onCreate finishes the page when it is null or empty.
     */
    private String authorId;

    private AuthorContentAdapter authorContentAdapter;

    /**
     * The same list object is handed to the adapter in onCreate. updateUI clears and refills it
     * rather than replacing it, so the adapter sees the new items.
     */
    private List<AuthorContent.Content> contentList=new ArrayList<>();

    /**
     * Set by the works request and null until it succeeds, which keeps updateUI waiting.
     */
    private AuthorContent authorContent;

    /**
     * Set by the profile request. The follow click handler also changes its fan flag and fan count
     * in place.
     */
    private Author author;

    /**
     * Builds the launch intent without starting it, using the same "authorId" key that onCreate
     * reads. open below builds the same intent and starts it.
     */
    public static Intent getIntent(Context context, String authorId) {
        Intent intent=new Intent(context,AuthorActivity.class);
        intent.putExtra("authorId",authorId);
        return intent;
    }



    /**
     * Both requests run in parallel and either may finish first. A failure in either shows the
     * error state, whose retry calls this method again and reissues both requests.
     */
    private void loadData() {
        JavaToKotlinNet.INSTANCE.authonHomePageInfo(new GetAuthonHomePageInfoReq(authorId), new RtReqCallBack<Author>() {
            @Override
            public void onSuccess(Author data) {
                author = data;
                updateUI();
            }
            @Override
            public void onFail() {
                super.onFail();
                if (emptyView != null) {
                    emptyView.showErrorState();
                }
            }
        });

        JavaToKotlinNet.INSTANCE.authonNovelList(new GetAuthonNovelListReq(authorId), new RtReqCallBack<AuthorContent>() {
            @Override
            public void onSuccess(AuthorContent data) {
                authorContent = data;
                updateUI();
            }

            @Override
            public void onFail() {
                super.onFail();
                if (emptyView != null) {
                    emptyView.showErrorState();
                }
            }
        });
    }


    public static void open(Context context,String authorId) {

        Intent intent = new Intent(context, AuthorActivity.class);
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);

    }

    /**
     * The first reply to arrive returns here early and the second does the drawing. A later
     * successful reload draws the page again.
     */
    private void updateUI() {

        if (authorContent == null || author == null) {

            return;

        }

        emptyView.hide();

        try {

            // A missing or empty novel list shows the bottom placeholder and hides the list
            // container instead of showing the count and items.
            if (authorContent == null|| CollectionUtils2.isEmpty(authorContent.novelList)) {

                rlBottom.setVisibility(View.VISIBLE);

                linearLayout.setVisibility(View.GONE);


            } else {

                ll.setVisibility(View.VISIBLE);

                contentList.clear();


                tv_number.setVisibility(View.VISIBLE);


                // The count is the list size, so three novels format the works string with 3.
                tv_number.setText(getString(R.string.works, authorContent.novelList.size()));

                for (AuthorContent.Content content : authorContent.novelList) {

                    // Items whose novelChapterId is the string "0" get type 0, and all others get
                    // type 1. A null id also gets type 1, because the comparison is made on the
                    // literal.
                    if ("0".equals(content.novelChapterId)) {

                        content.type = 0;

                    } else {

                        content.type = 1;

                    }
                }


                contentList.addAll(authorContent.novelList);

                // The adapter holds contentList, so it only needs a notify after the refill.
                authorContentAdapter.notifyDataSetChanged();



            }
        } catch (Exception e) {
        }


        // The profile part runs in its own try, so an exception in the works part does not keep
        // the header from showing.
        try {

            if (author == null) {

                return;

            }


            ll.setVisibility(View.VISIBLE);


            tv_name.setText(author.getHomePageName());

            tv_summary.setText(author.getHomePageIntro());

            // The int is turned into a String because setText with a bare int would treat it as a
            // resource id.
            tv_funs.setText(author.getFansNum() + "");




            // The default book image serves both while loading and on error.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(author.getPhoto()).placeholder(com.novel.jalvilia.R.drawable.ic_book_list_default);


            RequestBuilder<Drawable> placeholder = requestBuilder.error(com.novel.jalvilia.R.drawable.ic_book_list_default);

            // A custom target is used instead of loading straight into the avatar, so that one
            // bitmap can both be shown as the avatar and be blurred into the header background.
            placeholder.into(new CustomTarget<Drawable>() {

                @Override

                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {


                    // Only bitmap-backed drawables are used. Any other drawable type leaves both
                    // the avatar and the header unchanged.
                    if (!(resource instanceof BitmapDrawable)) {

                        return;

                    }


                    Bitmap drawableToBitmap = ((BitmapDrawable) resource).getBitmap();

                    iv_avatar.setImageBitmap(drawableToBitmap);


                    // The blurred copy is made with radius 10, sampling 9 and fast mode, and it
                    // becomes the background of the top area.
                    BlurHelper helper = BlurHelper.with(AuthorActivity.this);

                    helper.setBitmap(drawableToBitmap);

                    helper.setRadius(10);

                    helper.setSampling(9);

                    helper.setMode(BlurHelper.Mode.FAST_BLUR);


                    Bitmap bitmap = helper.blur();


                    BitmapDrawable drawable = new BitmapDrawable(bitmap);


                    rl_top.setBackground(drawable);


                }


                @Override

                public void onLoadCleared(@Nullable Drawable placeholder) {


                }


            });


            // An isFans value of 0 means not following: the follow style and the extra icon are
            // shown. Any other value shows the followed style and hides the icon.
            if (author.isFans() == 0) {

                rl_follow.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_follow);

                tv_follow.setText(R.string.follow);

                iv.setVisibility(View.VISIBLE);

            } else {

                rl_follow.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_followed);

                tv_follow.setText(R.string.followed);

                iv.setVisibility(View.GONE);

            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Every exit through finish, including the empty-id exit in onCreate and the back arrow, posts
     * RefreshAuthorEvent with an empty payload.
     */
    @Override
    public void finish() {
        super.finish();
        EventChannel.with("RefreshAuthorEvent").post("");
    }

    /**
     * Views and the adapter are set up before the id check. loadData is called before emptyView is
     * created, and the request callbacks check emptyView for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);


        tv_title = findViewById(R.id.tv_title);

        linearLayout = findViewById(R.id.linearLayout);

        rlBottom = findViewById(R.id.rlBottom);

        rl_top = findViewById(R.id.rl_top);

        nestedScrollView = findViewById(R.id.nestedScrollView);

        fl_content = findViewById(R.id.fl_content);

        rl_title = findViewById(R.id.rl_title);

        ll = findViewById(R.id.ll);

        iv_back = findViewById(R.id.iv_back);

        iv = findViewById(R.id.iv);

        tv_funs = findViewById(R.id.tv_funs);

        tv_number = findViewById(R.id.tv_number);


        tv_summary = findViewById(R.id.tv_summary);

        tv_follow = findViewById(R.id.tv_follow);

        rl_follow = findViewById(R.id.rl_follow);

        iv_avatar = findViewById(R.id.iv_avatar);

        tv_name = findViewById(R.id.tv_name);

        recycler_view = findViewById(R.id.recycler_view);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given contentList itself, which is why updateUI refills that list in
        // place.
        authorContentAdapter = new AuthorContentAdapter(this, contentList);

        recycler_view.setAdapter(authorContentAdapter);

        authorId = getIntent().getStringExtra("authorId");


        // An empty id ends the page before any request or listener is set up. finish still posts
        // the refresh event.
        if (TextUtils.isEmpty(authorId)) {

            finish(); return;
        }

        loadData();

        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                finish();

            }

        });


        rl_follow.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Taps are ignored until the profile has loaded, since the toggle reads and writes
                // author.
                if (author == null) {

                    return;
                }

                // Taps that RepeatClickUtil reports as too fast for this view id are dropped.
                if (RepeatClickUtil.isFastClick(v.getId()))

                    return;


                // A user who is not logged in cannot change the follow state here.
                if (!LoginUtil.INSTANCE.isLogin(AuthorActivity.this)) {

                    return;
                }


                // The new status is the opposite of the current one: 0 becomes 1 (follow) and any
                // other value becomes 0 (unfollow). It is stored on author before the request is
                // sent.
                int collectionStatus = author.isFans() == 0 ? 1 : 0;

                author.setFans(collectionStatus);


                // The reply is not awaited. The UI below switches immediately and the callback
                // does nothing with the result.
                JavaToKotlinNet.INSTANCE.followAuthor(new FollowAuthorReq(author.getAuthonId(), collectionStatus), new RtReqCallBack<String>() {

                    @Override

                    public void onSuccess(String data) {


                    }


                });



                // This branches on the flag that was just flipped. A value of 0 means the user has
                // just unfollowed, so the count drops by one; otherwise it rises by one. For
                // example, 12 fans and a tap to follow shows 13. Each branch posts
                // UpdateAuthorState with the new status and the author id.
                if (author.isFans() == 0) {

                    rl_follow.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_follow);

                    tv_follow.setText(R.string.follow);

                    author.setFansNum(author.getFansNum() - 1);

                    iv.setVisibility(View.VISIBLE);

                    EventChannel.with("UpdateAuthorState").post(new AuthorEvent(0, author.getAuthonId()));

                } else {

                    rl_follow.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_followed);

                    tv_follow.setText(R.string.followed);

                    author.setFansNum(author.getFansNum() + 1);

                    iv.setVisibility(View.GONE);

                    EventChannel.with("UpdateAuthorState").post(new AuthorEvent(1, author.getAuthonId()));

                }




                tv_funs.setText(author.getFansNum() + "");


            }

        });


        // The title bar stays transparent with white text and a white icon until the scroll offset
        // passes the title bar's bottom edge, then turns white with dark text.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Re-read from the layout on every scroll event, so it follows any change in the bar's
            // size.
            float titleBottom;

            @Override

            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, final int oldScrollY) {

                try {

                    titleBottom = rl_title.getBottom();


                    // With the title bottom at 150 px, scrollY 150 keeps the bar transparent and
                    // 151 switches it to white.
                    if (scrollY <= titleBottom) {

                        rl_title.setBackgroundColor(Color.TRANSPARENT);

                        tv_title.setTextColor(getResources().getColor(R.color.white));

                        iv_back.setImageResource(com.novel.jalvilia.R.drawable.icon_random_white);

                    } else {

                        rl_title.setBackgroundColor(Color.parseColor("#ffffff"));

                        tv_title.setTextColor(getResources().getColor(R.color.title_title_tv_color2));

                        iv_back.setImageResource(com.novel.jalvilia.R.drawable.icon_random);

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

        });


        // Retry reruns both requests. The view starts in the loading state and is added as the
        // last child of fl_content.
        emptyView = new EmptyView(this, new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                loadData();

            }

        });

        emptyView.showLoading();

        fl_content.addView(emptyView.getView());

    }

}
