package com.jalvilia.page.author;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBinding;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The author page shows the author and the author's novels, and follows the author. */
@RunWith(RobolectricTestRunner.class)
public class NovelAuthorTest {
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
    public void authorPageListsNovelsAndFollows() throws InterruptedException {
        logIn(server, "fan@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class).putExtra("authorId", "101");
        AuthorActivity activity = Robolectric.buildActivity(AuthorActivity.class, intent).setup().get();
        ActivityAuthorLayoutBinding b = activity.getBinding();
        await(() -> "Mara Vell".contentEquals(b.tvName.getText()));
        assertEquals("Follow", b.tvFollow.getText().toString());
        await(() -> {
            b.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            b.recyclerView.layout(0, 0, 1080, b.recyclerView.getMeasuredHeight());
            return b.recyclerView.getChildCount() > 0;
        });
        View first = b.recyclerView.getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) first.findViewById(R.id.tv_bookname)).getText().toString());

        b.rlFollow.performClick();
        await(() -> "Following".contentEquals(b.tvFollow.getText()));
        first.findViewById(R.id.ll_book_item).performClick();
        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra("novelId"));
    }
}
