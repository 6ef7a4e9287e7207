/*
 * Hosts a two-page pager of notices and messages under a title bar with a back button and a
 * right-hand clear action. onCreate reads the optional show-type extra, builds both fragments into
 * one list that feeds the pager adapter and the indicator, and then picks the starting page. The
 * right text is shown only while the message page (index 1) is selected. Clicking it opens a clear
 * dialog when the message fragment holds items. Activity results go to each fragment in the list,
 * and presenter callbacks show a loading dialog or a toast.
 */
package com.sky.sea.home.message;

import shared.novel.core.adapter.MessageNavigatorAdapter;
import shared.novel.core.presenter.MyCommentPresenterImpl;
import shared.novel.core.presenter.contract.MyCommentView;
import shared.novel.core.presenter.contract.MyCommentPresenter;
import shared.novel.core.util.ToastUtils2;
import shared.novel.core.util.dialog.ClearMessageDialog;
import shared.novel.core.util.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;

import indicator.magic.ext.pager.IndicatorBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MessageAndNoticeActivity extends BaseActivity implements View.OnClickListener, MyCommentView {

    @ViewInject(com.lzy.ninegrid.R.id.title_iv_left_image)
    public ImageView title_iv_left_image;
    @ViewInject(R.id.title_tv_right_text)
    public TextView title_tv_right_text;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @ViewInject(R.id.vp_message_info)
    public ViewPager vp_message_info;
    private MessageNavigatorAdapter messageAndNoticeNavigatorAdapter;

    private MessageFragment messageFragment;
    private NoticeFragment noticeFragment;
    /**
     * Show-type values passed through getIntent: JUMP_NOTICE selects the first page, while the
     * other branch in initAllView takes any non-empty value other than JUMP_NOTICE, not only
     * JUMP_MESSAGE.
     */
    private final String JUMP_MESSAGE = "0";
    private final String JUMP_NOTICE = "1";
    private String mShowType;
    private static final String SHOWTYPE = "showType";

    private MyCommentPresenter presenter;

    /**
     * Holds the pages in pager order, with notice at index 0 and message at index 1. It is also
     * the list that receives forwarded activity results.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public MessageAndNoticeActivity() {
    }

    /**
     * Builds the launch intent by putting messageType under SHOWTYPE, which onCreate reads back;
     * for example "1" opens the notice page.
     */
    public static Intent getIntent(Context context, String messageType) {
        Intent intent = new Intent(context, MessageAndNoticeActivity.class);
        intent.putExtra(SHOWTYPE, messageType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice_layout);
        ViewUtils.inject(this);
        presenter = new MyCommentPresenterImpl(this);
        // Without the extra, mShowType stays null, so initAllView keeps the pager on its default
        // first page.
        if (getIntent().hasExtra(SHOWTYPE)) {
            mShowType = getIntent().getStringExtra(SHOWTYPE);
        }
        // Order matters here: initAllView reads mShowType and the title views set up just before
        // it, and the page listener is added only afterwards. That is why initAllView sets the
        // starting page's title state by hand.
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    private boolean isFront = false;

    private void initData() {

    }

    private void initListener() {
        vp_message_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Keeps the clear action visible only on the message page; index 0 is the notice page,
            // which has no clear action.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    title_tv_right_text.setVisibility(View.GONE);
                } else {
                    title_tv_right_text.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The right text starts out visible, and initAllView hides it again when the notice page is
     * requested.
     */
    private void initTitle() {
        title_iv_left_image.setImageResource(R.drawable.back);
        title_iv_left_image.setVisibility(View.VISIBLE);
        title_tv_right_text.setText(com.belsavan.easyad.R.string.empty);
        title_tv_right_text.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.tv_e9445b));
        title_tv_right_text.setVisibility(View.VISIBLE);
    }

    private void initAllView() {
        // Titles follow the order of fragmentList, notice first and message second, and the
        // indicator uses the same order.
        String[] mTitleArr = new String[]{getString(com.belsavan.easyad.R.string.notice), getString(com.belsavan.easyad.R.string.message)};
        List<String> titleList = Arrays.asList(mTitleArr);

        // Both fragments share one empty Bundle as their arguments.
        Bundle bundle = new Bundle();
        messageFragment = new MessageFragment();
        messageFragment.setArguments(bundle);
        noticeFragment = new NoticeFragment();
        noticeFragment.setArguments(bundle);
        fragmentList.add(noticeFragment);
        fragmentList.add(messageFragment);

        SaveHistoryPagerAdapter mAdapter_sphp = new SaveHistoryPagerAdapter(getSupportFragmentManager(), mTitleArr, fragmentList);
        // A limit of 2 keeps both pages attached, so messageFragment stays created and the clear
        // action can read getDataSize even while the notice page is showing.
        vp_message_info.setOffscreenPageLimit(2);
        vp_message_info.setAdapter(mAdapter_sphp);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(messageAndNoticeNavigatorAdapter = new MessageNavigatorAdapter(this, titleList, vp_message_info));
        magic_indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's page changes.
        IndicatorBinder.bind(magic_indicator, vp_message_info);

        // Visibility is set explicitly because the page listener is not attached yet. For example,
        // showType "1" opens page 0 with the clear text hidden, and "0" or any other non-empty
        // value opens page 1 with it shown.
        if (!TextUtils.isEmpty(mShowType)) {
            if (mShowType.equals(JUMP_NOTICE)) {
                vp_message_info.setCurrentItem(0);
                title_tv_right_text.setVisibility(View.GONE);
            } else {
                vp_message_info.setCurrentItem(1);
                title_tv_right_text.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void dealMessageRedDotSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }


    @Override
    public void showLoading(String loadingString) {
        LoadingDailog.show(MessageAndNoticeActivity.this, loadingString);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
    }

    @Override
    public void msg(String reason) {
        ToastUtils2.show(this, reason);
    }

    /**
     * Each fragment in fragmentList receives the same request code, result code and data,
     * whichever one started the request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    @OnClick({R.id.title_iv_left_image, R.id.title_tv_right_text})
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_iv_left_image:
                finish();
                break;
            case R.id.title_tv_right_text:
                // The analytics event is logged on every accepted tap, even when there is nothing
                // to clear. The dialog opens only when the message list has at least one item.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_empty"));
                if (messageFragment != null) {
                    if (messageFragment.getDataSize() > 0) {
                        new ClearMessageDialog().show(this);
                    }
                }
                break;
        }
    }
}
