package com.sky;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.sky.sea.home.article.ArticleInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The older version's article page (its content and chat pages) opens as its callers start it. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensArticleInfoTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AccountTestSupport.start(app);
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void articlePageOpensOnItsChatPage() throws InterruptedException {
        logIn(server, "articles@example.com");
        ArticleInfoActivity activity = Robolectric.buildActivity(ArticleInfoActivity.class,
                ArticleInfoActivity.getIntentIsShowChat(app, "1", "")).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        ViewPager pager = activity.findViewById(R.id.vp_article_info);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
