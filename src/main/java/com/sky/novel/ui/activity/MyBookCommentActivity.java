/*
 * Shows the user's own comments in two swipeable pages, one for book comments and one for
 * paragraph comments, with a tab strip above them. onCreate inflates the layout, then initAllView
 * looks up the pager and strip and fills the tab titles, initTitle sets up the title bar, and
 * initListener builds the pages and binds the strip to the pager. initListener uses the views and
 * titles that initAllView prepares, so it must run after it.
 */
package com.sky.novel.ui.activity;

import com.jalvilia.util.TitleBarViews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.novel.jalvilia.R;
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment;
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;
import com.sky.sea.adapter.CommentNavigatorAdapter;
import com.sky.sea.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyBookCommentActivity extends BaseActivity {
    private TitleBarViews title;
    private MagicIndicator magic_indicator;
    private ViewPager vp_comment;

    private CommentNavigatorAdapter navigatorAdapter;
    /**
     * Tab labels, in the same order as fragments: index 0 is books and index 1 is paragraphs, so
     * the two lists must stay aligned.
     */
    private List<String> titleList = new ArrayList<>();
    private BaseFragmentAdapter baseFragmentAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Builds the launch Intent without starting it; open builds the same Intent and starts it at
     * once.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MyBookCommentActivity.class);
        return intent;
    }

    private void initAllView() {
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        vp_comment = (ViewPager) findViewById(R.id.vp_comment);
        titleList.add(getResources().getString(R.string.books));
        titleList.add(getResources().getString(R.string.paragraph));
    }

    private void initListener() {
        fragments.add(new MyBookCommentFragment());
        fragments.add(new MyParagraphCommentFragment());
        // The adapter pages through fragments in list order, so tab i shows fragments.get(i).
        baseFragmentAdapter = new BaseFragmentAdapter(fragments, getSupportFragmentManager());
        vp_comment.setAdapter(baseFragmentAdapter);
        magic_indicator.canScrollHorizontally(1);
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode makes the two tabs share the strip width.
        commonNavigator.setAdjustMode(true);
        // The navigator adapter gets the same titles and the same pager that the strip is bound to
        // below.
        navigatorAdapter = new CommentNavigatorAdapter(getApplicationContext(), titleList, vp_comment);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // Binding keeps the strip's indicator in step with pager swipes.
        ViewPagerHelper.bind(magic_indicator, vp_comment);
        baseFragmentAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        title = new TitleBarViews(this);
        title.titleText.setText(R.string.my_comments);
        // The back icon just closes this screen.
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);

    }

    public static void open(Context context) {
        Intent intent = new Intent(context, MyBookCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybook_comment);
        initAllView();
        initTitle();
        initListener();
    }
}
