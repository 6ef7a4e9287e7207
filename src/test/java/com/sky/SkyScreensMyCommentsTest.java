/*
 * Signs in against a fresh StubServer and checks that three comment fragments come up with views
 * and reach RESUMED. Two further tests call the fragments' success callbacks directly with lists
 * parsed from JSON. They then read each fragment's private "data" list by reflection to check how
 * many rows remain. shown hosts a fragment, page parses a response, and rows reads the list; the
 * tests combine these three helpers.
 */
package com.sky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.login.AccountTestSupport;
import com.sky.sea.home.comment.CommentRespondedFragment;
import com.sky.sea.home.comment.MyCommentFragment;
import com.sky.sea.home.hotarticle.HotChatAndArticleFragment;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** The older version's my-comments and replies-to-me fragments come up with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensMyCommentsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        AccountTestSupport.signIn(server, "mycomments@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void olderFragmentsOpen() {
        for (Fragment fragment : new Fragment[]{new MyCommentFragment(), new CommentRespondedFragment(), new HotChatAndArticleFragment()}) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
            assertTrue(fragment.getClass().getSimpleName(), fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }
    }

    /**
     * Hosts the fragment in a new FragmentActivity, runs the main looper, and returns the same
     * instance typed as its own class, so tests can call its callbacks directly.
     */
    private static <T extends Fragment> T shown(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Parses a JSON string into the list response the fragments' callbacks accept.
     */
    private static GetNewArticleCommendListResponse page(String json) {
        return new Gson().fromJson(json, GetNewArticleCommendListResponse.class);
    }

    /**
     * getDeclaredField looks only at the fragment's own class, so the "data" field must be
     * declared there and not inherited from a superclass.
     */
    private static List<?> rows(Fragment fragment) throws ReflectiveOperationException {
        java.lang.reflect.Field data = fragment.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (List<?>) data.get(fragment);
    }

    @Test
    public void emptyRefreshClearsOldComments() throws ReflectiveOperationException {
        MyCommentFragment fragment = shown(new MyCommentFragment());
        // A one-row page is loaded first; the empty page that follows uses the same second
        // argument, 1.
        fragment.getArticleCommendListSuccess(page("{\"list\":[{\"commendId\":\"7\"}]}"), 1);
        fragment.getArticleCommendListSuccess(page("{\"list\":[]}"), 1);
        // The empty page must leave no rows, which means the earlier row was cleared rather than
        // kept.
        assertEquals(0, rows(fragment).size());
    }

    @Test
    public void deleteAfterShorterRefreshKeepsList() throws ReflectiveOperationException {
        CommentRespondedFragment fragment = shown(new CommentRespondedFragment());
        // After this call the list holds exactly one row.
        fragment.getReplyArticleCommendListSuccess(page("{\"list\":[{\"commendId\":\"7\"}]}"), 1);
        // The delete callback is given index 2, which is past the end of the one-row list.
        fragment.deleteMessageSuccess(new ArticleCommentResponse(), 2);
        // The list still holds its single row, so an out-of-range delete changes nothing and does
        // not throw.
        assertEquals(1, rows(fragment).size());
    }
}
