package com.jalvilia.page.history;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.request.SaveReadRecordReq;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 30: the reading history lists the chapter last read, and a row opens the novel. */
@RunWith(RobolectricTestRunner.class)
public class NovelViewHistoryTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    @Test
    public void historyShowsTheBookReadAndOpensItsDetail() throws InterruptedException {
        logIn(server, "history@example.com");
        call(c -> api().saveReadRecord(new SaveReadRecordReq("1001", "100101", "1"), c));

        ViewHistoryActivity activity = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = activity.findViewById(R.id.rv_common);
            return list[0] != null && list[0].getChildCount() == 1;
        });
        View row = list[0].getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) row.findViewById(R.id.tv_bookname)).getText().toString());
        assertEquals("The Letter", ((TextView) row.findViewById(R.id.tv_bookdesc)).getText().toString());

        row.findViewById(R.id.tv_bookname).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvilia.page.novelDetail.NovelDetailActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("novelId"));
    }
}
