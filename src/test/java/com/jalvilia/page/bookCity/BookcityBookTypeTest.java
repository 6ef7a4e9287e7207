/*
 * Robolectric tests that open BookTypeActivity with an intent carrying a section code and a list
 * of novel ids, and check how the screen responds against a StubServer. bookType builds that
 * intent, and texts reads the book names in layout order.
 */
package com.jalvilia.page.bookCity;

import static com.jalvilia.page.bookCity.BookcityTestSupport.all;
import static com.jalvilia.page.bookCity.BookcityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.bookType.BookTypeActivity;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** A recommend section's "more" screen: its rules for the ids it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BookcityBookTypeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = BookcityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static List<String> texts(android.view.View root, int id) {
        List<String> l = new ArrayList<>();
        for (TextView v : BookcityTestSupport.<TextView>all(root, id)) l.add(v.getText().toString());
        return l;
    }

    /**
     * The extras go under "code" and "novelIdArray", the keys the activity reads.
     */
    private static Intent bookType(String code, ArrayList<String> ids) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookTypeActivity.class);
        i.putExtra("code", code);
        i.putStringArrayListExtra("novelIdArray", ids);
        return i;
    }

    @Test
    public void sectionWithoutBooksClosesAtOnce() {
        // setup() runs onCreate, so the activity finishes during creation and isFinishing is
        // already true with no wait.
        BookTypeActivity activity = Robolectric.buildActivity(BookTypeActivity.class, bookType("recentlyList", new ArrayList<>())).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newBooksSectionListsTheServersNewestFirst() throws InterruptedException {
        // Ids 1004 and 1003 are Clockwork Orchard and The Map of Ember Hill, so the expected names
        // follow the ids in the order given.
        ArrayList<String> ids = new ArrayList<>(List.of("1004", "1003", "1002", "1001"));
        BookTypeActivity activity = Robolectric.buildActivity(BookTypeActivity.class, bookType("recentlyList", ids)).setup().get();
        // Waits for exactly four names, one per id.
        await(() -> all(activity.getWindow().getDecorView(), R.id.tv_bookname).size() == 4);
        assertEquals(List.of("Clockwork Orchard", "The Map of Ember Hill", "Salt and Silk", "The Lighthouse Letter"),
                texts(activity.getWindow().getDecorView(), R.id.tv_bookname));
    }
}
