/*
 * Hosts two pages in a ViewPager, a saved list and a viewing history, and runs one title-bar right
 * button for both. The button's label and action come from rightstate. Page switches and EventBus
 * events keep it in step: page 0 shows edit or cancel depending on isedit, and page 1 shows empty.
 * A click on the button is not handled here; it is turned into an EventBus key that the pages act
 * on. Setup is deferred through mHandler, and a static instance is kept from onCreate until
 * onDestroy.
 */
package com.sky.sea.home.history;

import com.sky.sea.net.EventKeys;
import callback.BackDataListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.jalvilia.page.follow.BookRackFragment;
import com.jalvilia.App;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户 - 收藏和历史浏览界面
 */
public class SaveHistoryActivity extends BaseActivity implements BackDataListener {

    @ViewInject(com.novel.jalvilia.R.id.title_iv_left_image)
    private ImageView title_iv_left_image;

    @ViewInject(com.novel.jalvilia.R.id.xTablayout)
    private XTabLayout xTablayout;

    @ViewInject(com.novel.jalvilia.R.id.vp_savehistor)
    private ViewPager vp_savehistor;

    /**
     * 头部标题 - 右边控件
     */
    @ViewInject(com.novel.jalvilia.R.id.title_tv_right_text)
    private TextView title_tv_right_text;

    /**
     * Message code for redrawing the right title text from rightstate; it must differ from 1,
     * which triggers first-time setup.
     */
    private final int CHANGTITLERIGHT = 2;
    /**
     * Holds one of "edit", "cancel" or "empty" and decides both the right button's label and which
     * event its click posts; any other value makes both switches do nothing.
     */
    private String rightstate = "edit";
    /**
     * Set only by the MESSAGECTIVITYCANCEL/MESSAGECTIVITYEDIT events, so that returning to page 0
     * restores cancel while editing and edit otherwise.
     */
    private boolean isedit;

    private HisTopFragment mHisTopicFragment; //主题
    /**
     * Written only through onBackData and read when "empty" is clicked, to pick between the
     * history-delete and topic-delete events.
     */
    private int mSelPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.novel.jalvilia.R.layout.save_history_activity);
        ViewUtils.inject(this);

        // Published before setup runs, so the back button's click handler can use it as the
        // Context for starting NovelMainActivity.
        instance = this;
        EventBusManager.getInstance().register(this);
        // Setup is queued on the main looper instead of run inline, so it runs after onCreate
        // returns and the injected views exist.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference and dropping queued messages stops later event or handler
        // work from touching views of a destroyed activity.
        instance = null;
        EventBusManager.getInstance().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    private static SaveHistoryActivity instance;

    public static SaveHistoryActivity getInstance() {
        return instance;
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SaveHistoryActivity.class);
        return intent;
    }

    /**
     * Runs on the main thread; message 1 does setup once, and CHANGTITLERIGHT only copies
     * rightstate into the label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The order matters: initData must create mHisTopicFragment before
                    // initViewPager, which adds it as a page only when it is non-null.
                    initTitle();
                    initData();
                    initViewPager();
                    break;
                case CHANGTITLERIGHT:
                    //更改标题右边状态
                    switch (rightstate) {
                        case "edit"://编辑
                            title_tv_right_text.setText(com.belsavan.easyad.R.string.edit);
                            break;
                        case "cancel"://取消编辑
                            title_tv_right_text.setText(com.belsavan.easyad.R.string.cancel);
                            break;
                        case "empty"://清空历史
                            title_tv_right_text.setText(com.belsavan.easyad.R.string.empty);
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // Guarded so a repeated setup message reuses the same fragment and its callback instead of
        // creating a second one.
        if (mHisTopicFragment == null) {
            mHisTopicFragment = new HisTopFragment();
            mHisTopicFragment.setCallBack(this);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no NovelMainActivity instance is live, back first opens it so that
                // finishing this screen still leaves a screen to land on.
                if (null == NovelMainActivity.getInstance()) {
                    startActivity(NovelMainActivity.getIntent(instance));
                }

                finish();
            }
        });
        title_tv_right_text.setText(com.belsavan.easyad.R.string.edit);
        title_tv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only logs analytics and posts an EventBus key. The label changes
                // later, when a page answers with MESSAGECTIVITYCANCEL or MESSAGECTIVITYEDIT.
                switch (rightstate) {
                    case "edit"://编辑
                        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("savedhistory_saved_edit"));
                        EventBusManager.getInstance().post(EventKeys.MESSAGEDITCOOLECT);
                        break;
                    case "cancel"://取消编辑
                        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("savedhistory_saved_cancle"));
                        EventBusManager.getInstance().post(EventKeys.MESSAGECANCELCOOLECT);
                        break;
                    case "empty"://清空历史
                        // mSelPosition 0 posts MESSAGEHISTORYDELETE; any other value posts
                        // TOPICS_DELETE instead.
                        if (mSelPosition == 0) {
                            //历史
                            mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("savedhistory_history_empty"));
                            EventBusManager.getInstance().post(EventKeys.MESSAGEHISTORYDELETE);
                        } else {
                            EventBusManager.getInstance().post(EventKeys.TOPICS_DELETE);
                        }
                        break;
                }

            }
        });
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        String[] titles = new String[]{getString(com.belsavan.easyad.R.string.saved), getString(com.belsavan.easyad.R.string.history)};
        List<Fragment> fragments = new ArrayList<>();
        // The page order fixes the meaning of positions: 0 is the saved page and 1 is the history
        // page, matching the titles array.
        fragments.add(new BookRackFragment());//阅读收藏
        if (null != mHisTopicFragment) {
            fragments.add(mHisTopicFragment);//观看历史
        }
        SaveHistoryPagerAdapter adapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), titles, fragments);
        // A limit of 2 keeps both pages alive off screen, so their event subscriptions and loaded
        // lists survive tab switches.
        vp_savehistor.setOffscreenPageLimit(2);
        vp_savehistor.setAdapter(adapter);
        xTablayout.setupWithViewPager(vp_savehistor);

        vp_savehistor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection resets the label. For example, while editing on page 0,
                // rightstate becomes "empty" on page 1 and back to "cancel" on page 0, because
                // isedit is still true.
                if (position == 0) {
                    mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("savedhistory_saved"));
                    //收藏
                    if (isedit) {
                        rightstate = "cancel";
                        mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    } else {
                        rightstate = "edit";
                        mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    }
                } else if (position == 1) {
                    mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("savedhistory_history"));
                    rightstate = "empty";
                    mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventKeys index) {
        // Sets the text directly as well as the state, so the label changes at once without a
        // CHANGTITLERIGHT message.
        switch (index) {
            case MESSAGECTIVITYCANCEL:
                title_tv_right_text.setText(com.belsavan.easyad.R.string.cancel);
                isedit = true;
                rightstate = "cancel";
                break;
            case MESSAGECTIVITYEDIT:
                title_tv_right_text.setText(com.belsavan.easyad.R.string.edit);
                isedit = false;
                rightstate = "edit";
                break;
        }
    }

    /**
     * 回调传值，记录当前选中的位置
     */
    @Override
    public void onBackData(int type, Object value) {
        // Only this callback type is taken as the selected position; the value is cast to int, so
        // any other payload for this type would fail the cast.
        if (type == 39253) {
            mSelPosition = (int) value;
        }
    }
}
