/*
 * Shows a two-tab screen of card records for one task id taken from the launching Intent. start
 * and createIntent put the id under "taskId", and initView reads it back under the same key and
 * closes the screen when the id is null or empty. Otherwise it runs bindViews, initTitle and
 * initListener in that order. bindViews must come before initListener, which uses the views it
 * finds and the titles it fills. The titles list is shared with the navigator adapter, so title
 * positions line up with fragment positions 0 and 1.
 */
package com.jalvilia.page.wordCollectTask.record;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mvvm.base.BaseActivity;
import com.novel.jalvilia.R;
import com.jalvilia.storyon.databinding.ActivityCardRecordBinding;
import com.jalvilia.util.TitleBarViews;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CardRecordActivity extends BaseActivity<ActivityCardRecordBinding> {

    public TitleBarViews titleBar;

    public List<String> titles = new ArrayList<>();



    public CardRecordNavigatorAdapter navigatorAdapter;

    public String taskId;

    //绑定控件
    private void bindViews() {
        // These fields must be set before initListener, which calls methods on both and would
        // throw on null.
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.vp_comment);

        // Each call appends, so running bindViews twice would double the tab titles while the
        // pager still holds two fragments.
        titles.add(getResources().getString(R.string.received_card));
        titles.add(getResources().getString(R.string.card_sent));

    }

    public static void start(Context context,String taskId){
        context.startActivity(createIntent(context,taskId));
    }
    public static Intent createIntent(Context context,String taskId){
        Intent intent = new Intent(context, CardRecordActivity.class);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_record;
    }

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    //创建分页并关联指示器
    private void initListener() {
        // Each fragment gets its position and the same taskId, and the list order fixes which
        // title from bindViews labels which page.
        fragments.add(CardRecordFragment.getInstance(0,taskId));
        fragments.add(CardRecordFragment.getInstance(1, taskId));


        pagerAdapter = new BaseFragmentAdapter(fragments,getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        magicIndicator.canScrollHorizontally(1);
        CommonNavigator navigator = new CommonNavigator(getApplicationContext());
        // Adjust mode lets the titles share the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        // The adapter holds the same titles list and pager, so clicking a title moves this pager.
        navigatorAdapter = new CardRecordNavigatorAdapter(getApplicationContext(), titles, viewPager);
        navigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(navigator);
        // Forwards page scroll and selection events to the indicator, which drives the select,
        // enter and leave callbacks of the title views.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    public List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter pagerAdapter;

    //页面数据初始化方法
    @Override
    public void initView() {
        // The key must match the one written in createIntent, or the id reads as null and the
        // screen closes at once.
        taskId = getIntent().getStringExtra("taskId");
        if (taskId == null || taskId.isEmpty()) {
            finish();
            return;
        }
        bindViews();
        //初始化头
        initTitle();
        initListener();
    }

    //页面数据初始化方法
    @Override
    public void initData() {


    }

    private void initTitle() {
        titleBar = new TitleBarViews(this);
        titleBar.titleText.setText(getResources().getString(R.string.card_record));

        // The back arrow only finishes this activity.
        titleBar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardRecordActivity.this.finish();
            }
        });
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
    }


}
