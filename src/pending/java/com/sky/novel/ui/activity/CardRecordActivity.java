/*
 * Shows a card record screen with two swipeable tabs, each a CardRecordFragment built for the same
 * task id, one with index 0 and one with index 1. The tabs sit under titles for received and sent
 * cards. onCreate reads the task id, then initAllView finds the pager and indicator and fills the
 * titles, and initTitle sets up the back button. initListener then builds the fragments, the pager
 * adapter and the tab navigator, and binds the indicator to the pager. The titles must exist
 * before initListener runs, because the navigator adapter is built from titleList.
 */
package com.sky.novel.ui.activity;

import base.widget.title.view.TitleBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;
import com.sky.novel.ui.fragment.CardRecordFragment;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.adapter.CardRecordNavigatorAdapter;
import com.sky.sea.base.BaseActivity;

import indicator.magic.pager.helper.IndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CardRecordActivity extends BaseActivity {
    private ViewPager vp_comment;
    private MagicIndicator magic_indicator;
    private List<String> titleList = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    private CardRecordNavigatorAdapter navigatorAdapter;
    private BaseFragmentAdapter baseFragmentAdapter;
    private TitleBar title;
    private String taskId;



    /**
     * Builds the launch Intent carrying "taskId". This static two-argument method is separate from
     * Activity.getIntent(), which onCreate calls to read the extra back.
     */
    public static Intent getIntent(Context context, String taskId) {
        Intent intent = new Intent(context, CardRecordActivity.class);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    private void initAllView() {
        magic_indicator = (MagicIndicator) this.findViewById(R.id.magic_indicator);
        vp_comment = (ViewPager) this.findViewById(R.id.vp_comment);
        // The title order matches the fragment order in initListener: index 0 first, index 1
        // second.
        titleList.add(this.getResources().getString(R.string.received_card));
        titleList.add(this.getResources().getString(R.string.card_sent));

    }

    private void initListener() {
        fragments.add(CardRecordFragment.getInstance(0, taskId));
        fragments.add(CardRecordFragment.getInstance(1, taskId));
        baseFragmentAdapter = new BaseFragmentAdapter(fragments, getSupportFragmentManager());
        vp_comment.setAdapter(baseFragmentAdapter);
        magic_indicator.canScrollHorizontally(1);
        final CommonNavigator navigator = new CommonNavigator(this.getApplicationContext());
        navigator.setAdjustMode(true);
        // Built from titleList, so it gets the two titles added in initAllView.
        navigatorAdapter = new CardRecordNavigatorAdapter(this.getApplicationContext(), titleList, vp_comment);

        navigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(navigator);
        IndicatorBinder.bind(magic_indicator, vp_comment);
        baseFragmentAdapter.notifyDataSetChanged();


    }

    private void initTitle() {
        title = new TitleBar(this);
        title.titleView.setText(this.getResources().getString(R.string.card_record));
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);
    }

    public static void open(Context context, String taskId) {
        context.startActivity(getIntent(context, taskId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybook_comment);
        taskId = getIntent().getStringExtra("taskId");
        initAllView();
        initTitle();
        initListener();
        // A null or empty taskId closes the screen, but only after the views, title and tabs have
        // been set up.
        if (taskId == null || taskId.isEmpty()){
            finish();
        }
    }


}
