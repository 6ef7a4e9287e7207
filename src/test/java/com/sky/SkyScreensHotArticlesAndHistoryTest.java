/*
 * Signs in against a fresh StubServer and then opens four activities from their own getIntent
 * factories, plus four fragments hosted in plain FragmentActivity instances. Each must reach
 * RESUMED and show content. A further test removes TopicFragment at once and pumps the looper, so
 * that a response arriving afterwards finds it detached. Two CommentListAdapter tests bind one row
 * to the first comment, then rebind the same row to the second comment. This checks that the
 * report/delete icon and the star rating are reset rather than carried over from the earlier
 * comment.
 */
package com.sky;

import static com.jalvilia.page.novelDetail.NovelDetailTest.boundFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvm.utils.UserSession;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.novel.jalvilia.R;
import com.sky.novel.adaper.CommentListAdapter;
import com.jalvilia.page.login.AccountTestSupport;
import com.sky.novel.ui.activity.CommentListActivity;
import com.sky.sea.home.history.HisTopFragment;
import com.sky.sea.home.history.SaveHistoryActivity;
import com.sky.sea.home.history.TopicFragment;
import com.sky.sea.home.history.ViewHistoryFragment;
import com.sky.sea.home.hotarticle.HotArticleFragment;
import com.sky.sea.home.work.HotArticleActivity;
import com.sky.sea.home.work.MyTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The older version's screens moved into the build open by Intent with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SkyScreensHotArticlesAndHistoryTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);  // as App.onCreate does
        server = AccountTestSupport.start(app);
        AccountTestSupport.signIn(server, "hotarticles@example.org", "secret12");
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void olderScreensOpen() throws ClassNotFoundException {
        // Each Intent comes from the activity's own factory, so it carries the extras and
        // component that callers use.
        Intent[] intents = {
                CommentListActivity.getIntent(app, "1001"),
                MyTopicActivity.getIntent(app),
                HotArticleActivity.getIntent(app),
                SaveHistoryActivity.getIntent(app),
        };
        for (Intent intent : intents) {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The short class name serves as the assertion message for both checks.
            String name = intent.getComponent().getShortClassName();
            assertEquals(name, Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
            // This requires the content view to have at least one child, which means a layout was
            // inflated into it, not only that the container exists.
            assertTrue(name, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
        // Fragments are hosted in a bare FragmentActivity rather than in their usual screens.
        for (Fragment fragment : new Fragment[]{new HotArticleFragment(), new ViewHistoryFragment(), new TopicFragment(), new HisTopFragment()}) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
            assertTrue(fragment.getClass().getSimpleName(), fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }
    }

    @Test
    public void topicsAnswerAfterLeavingIsDropped() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicFragment fragment = new TopicFragment();
        // The add and remove commit back to back, so any request started on creation is answered
        // only after the fragment has left.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // 50 rounds of 40 ms give about two seconds for that answer to arrive and be run.
        for (int i = 0; i < 50; i++) {  // the stand-in's answer arrives on the main looper
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The view stays null, showing that the late answer did not bring the fragment's view
        // back; the test also fails if the callback throws.
        assertNull(fragment.getView());
    }

    /** A row reused for the user's own comment shows the delete icon instead of report. */
    @Test
    public void reusedRowOfOwnCommentShowsDelete() {
        // The activity is built first so that it can serve as the adapter's context.
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, CommentListActivity.getIntent(app, "1001")).setup().get();
        List<ArticleCommentResponse> comments = new ArrayList<>();
        // The first comment belongs to a different user; pickNum is given in both comments.
        comments.add(new Gson().fromJson("{\"commendUserId\":\"someone-else\",\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        // The second comment uses the signed-in user's id from UserSession, which marks it as the
        // user's own comment.
        comments.add(new Gson().fromJson("{\"commendUserId\":\"" + UserSession.getUserId() + "\",\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        CommentListAdapter adapter = new CommentListAdapter(R.layout.item_comment_finovel_layout, comments, activity);
        BaseViewHolder row = boundFirstRow(adapter, activity);
        ImageView action = row.getView(R.id.iv_comment_report_or_delete);
        // The first binding is expected to show the report icon for the other user's comment.
        assertEquals(R.drawable.icon_comment_repotr, shadowOf(action.getDrawable()).getCreatedFromResId());
        // Binding the same holder to position 1 mimics a recycled row, so the icon must be
        // replaced, not left from position 0.
        adapter.bindViewHolder(row, 1);
        assertEquals(R.drawable.icon_comment_p_delete, shadowOf(action.getDrawable()).getCreatedFromResId());
    }

    /** A row reused for a comment without a score shows no stars. */
    @Test
    public void reusedRowOfUnscoredCommentShowsNoStars() {
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, CommentListActivity.getIntent(app, "1001")).setup().get();
        List<ArticleCommentResponse> comments = new ArrayList<>();
        // The first comment has a score of 4 and the second has 0.
        comments.add(new Gson().fromJson("{\"novelScore\":4,\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        comments.add(new Gson().fromJson("{\"novelScore\":0,\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        CommentListAdapter adapter = new CommentListAdapter(R.layout.item_comment_finovel_layout, comments, activity);
        BaseViewHolder row = boundFirstRow(adapter, activity);
        // A delta of 0f makes the rating comparison exact.
        assertEquals(4f, ((RatingBar) row.getView(R.id.star_bar)).getRating(), 0f);
        adapter.bindViewHolder(row, 1);
        // After the rebind, the stars must drop to 0 instead of keeping the 4 from the earlier
        // comment.
        assertEquals(0f, ((RatingBar) row.getView(R.id.star_bar)).getRating(), 0f);
    }
}
