/*
 * Opens ArticleInfoActivity for article 1 with the intent from getIntentIsShowChat, after logging
 * in against the StubServer. The first test checks that the activity reaches RESUMED with a
 * two-page ViewPager on page 1. The second posts a sticky ArticlePageDetailResponse on the
 * EventBus before opening. It then checks that the chat fragment's private data list starts with a
 * GetChatRoomListResponse carrying the article title. The sticky event is removed in a finally
 * block so later tests never receive it.
 */
package com.sky;

import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;
import com.sky.sea.home.article.ArticleChatFragment;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.GetChatRoomListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import eventbus.EventBusManager;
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
        // Runs the tasks posted during setup, so lifecycle and pager state are settled before they
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        ViewPager pager = activity.findViewById(R.id.vp_article_info);
        assertEquals(2, pager.getAdapter().getCount());
        // The show-chat intent must open the pager on its second page, index 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void articleDetailPostedBeforeOpeningHeadsTheChat() throws Exception {
        logIn(server, "articles@example.com");
        // Posted before the activity is built; as a sticky event it is still delivered to
        // subscribers that register later.
        EventBusManager.getInstance().postSticky(ArticlePageDetailResponse.getclazz("{\"title\":\"Harbour lights\"}"));
        try {
            ArticleInfoActivity activity = Robolectric.buildActivity(ArticleInfoActivity.class,
                    ArticleInfoActivity.getIntentIsShowChat(app, "1", "")).setup().get();
            ShadowLooper.idleMainLooper();
            // Searches the attached fragments for the chat page; the test returns after checking
            // the first one found.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof ArticleChatFragment)) continue;
                // data is a private field, so it is read by reflection.
                java.lang.reflect.Field data = ArticleChatFragment.class.getDeclaredField("data");
                data.setAccessible(true);
                Object first = ((List<?>) data.get(fragment)).get(0);
                assertTrue(first instanceof GetChatRoomListResponse);
                assertEquals("Harbour lights", ((GetChatRoomListResponse) first).getMessageContent());
                return;
            }
            // Reached only when no ArticleChatFragment was attached.
            throw new AssertionError("no chat page");
        } finally {
            // Sticky events stay on the shared bus after delivery, so this removal keeps them from
            // reaching later tests.
            EventBusManager.getInstance().removeStickyEvent(ArticlePageDetailResponse.class);
        }
    }
}
