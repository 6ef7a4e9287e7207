package com.jalvilia.widget.dialog;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 32: sharing a novel asks the server for the share text and records the share. */
@RunWith(RobolectricTestRunner.class)
public class NovelShareTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static View shareDialog(NovelDetailActivity host) {
        return Popups.with(host, R.id.iv_close_dialog);
    }

    @Test
    public void sharingSendsTheTextAndRecordsTheShare() throws InterruptedException {
        logIn(server, "sharer@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        NovelDetailActivity host = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        ShareHelper.shareNovel(host, "1001", false);
        await(() -> shareDialog(host) != null);
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("getNovelShareUrl ")));
        View dialog = shareDialog(host);
        RecyclerView origins = dialog.findViewById(com.belsavan.easyad.R.id.recycler_view);
        await(() -> {
            origins.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            origins.layout(0, 0, 1080, origins.getMeasuredHeight());
            return origins.getChildCount() > 0;
        });
        assertEquals(2, origins.getAdapter().getItemCount());
        origins.getChildAt(0).performClick();  // Facebook: the share text goes to the share sheet

        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("The Lighthouse Letter "));
        await(() -> server.calls().stream().anyMatch(c -> c.startsWith("saveShareInfo ")));
    }
}
