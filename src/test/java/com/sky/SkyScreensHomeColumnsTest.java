/*
 * Hosts the home column pager fragment and the article list fragment against a signed-in
 * StubServer session. The first test polls until the pager's adapter holds columns, then hosts a
 * list for the News column. The second test feeds a parsed article-list response straight into the
 * list fragment and checks that its adapter grew. newsList builds the list's argument Bundle and
 * hosts it through the shared host helper.
 */
package com.sky;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.sky.sea.home.main.HomeArticleListFragment;
import com.sky.sea.home.main.HomeArticleTypeFragment;
import com.sky.sea.net.response.ArticleListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The older version's home column fragments come up with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensHomeColumnsTest {
    private StubServer server;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        AccountTestSupport.signIn(server, "homecolumns@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /**
     * Puts the fragment into a new FragmentActivity, runs the main looper, and asserts that it has
     * a view and is at least RESUMED. Every fragment in this file is hosted through this helper.
     */
    private void host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
        assertTrue(fragment.getClass().getSimpleName(), fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    @Test
    public void homeColumnsOpen() throws InterruptedException {
        HomeArticleTypeFragment home = new HomeArticleTypeFragment();
        host(home);
        ViewPager pager = home.getView().findViewById(R.id.vp_article);
        // Polls for up to 50 rounds of 100 ms, which is five seconds, and stops early once columns
        // appear. The loop condition calls getAdapter() directly, so the pager must already have
        // an adapter when host returns.
        for (int i = 0; i < 50 && pager.getAdapter().getCount() == 0; i++) {  // the column list comes from the stand-in
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("columns", pager.getAdapter().getCount() > 0);

        newsList("1");  // ArticleList / RecommendNewsList are older-only Methods: the list stays up on its error path
    }

    @Test
    public void recommendRefreshWithoutTopArticlesShowsTheArticles() {
        // With isLoadHotComment set to "0", the list is hosted for the refresh test.
        HomeArticleListFragment list = newsList("0");
        // The item count is taken before the refresh, so the test checks for growth rather than an
        // absolute count.
        int before = list.srv_article_list.getAdapter().getItemCount();
        // The success callback is called directly with a response holding one article; false is
        // passed as its second argument.
        list.getArticleListSuccess(new Gson().fromJson("{\"articleList\":[{\"articleid\":\"7\",\"title\":\"Rain\"}]}",
                ArticleListResponse.class), false);  // the answer carries no topArticleList
        assertTrue("articles", list.srv_article_list.getAdapter().getItemCount() > before);
    }

    /** The recommended News column's article list, hosted. */
    private HomeArticleListFragment newsList(String isLoadHotComment) {
        HomeArticleListFragment list = new HomeArticleListFragment();
        // Every argument is stored as a String, including the flags "recommend" and
        // "isLoadHotComment".
        Bundle args = new Bundle();
        args.putString("catalogid", "1");
        args.putString("catalogname", "News");
        args.putString("recommend", "1");
        args.putString("isLoadHotComment", isLoadHotComment);
        list.setArguments(args);
        host(list);
        return list;
    }
}
