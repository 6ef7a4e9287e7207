package com.jalvilia.page.bookCity;

import static com.jalvilia.page.bookCity.BookcityTestSupport.all;
import static com.jalvilia.page.bookCity.BookcityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.page.login.AccountTestSupport;
import com.example.mvvm.bus.Bus;

import com.jalvilia.page.rank.RankFragment;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 14: the book city tab loads the server's columns and its recommend page shows the recommended books. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BookcityBookCityTest {
    private StubServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        BookcityTestSupport.clearEventChannels();
        server = BookcityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    private static List<String> texts(List<TextView> views) {
        List<String> l = new ArrayList<>();
        for (TextView v : views) l.add(v.getText().toString());
        return l;
    }

    @Test
    public void recommendPageShowsTheServersBooks() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the four columns of the server's catalog list, the first one (Recommend) open
        await(() -> fragment.getTexts().size() == 4);
        assertEquals(List.of("Recommend", "Ranking", "Romance", "Fantasy"), fragment.getTexts());
        // editors' choice: the two books with the most hits
        await(() -> all(fragment.getView(), R.id.tv_book_name).size() >= 2);
        List<String> shown = texts(all(fragment.getView(), R.id.tv_book_name));
        assertEquals("The Map of Ember Hill", shown.get(0));
        assertEquals("The Lighthouse Letter", shown.get(1));
        assertTrue(shown.contains("Clockwork Orchard"));  // in the new books
    }

    @Test
    public void rankTabNumbersBooksByTheServersOrder() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RankFragment fragment = new RankFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> all(fragment.getView(), R.id.tv_number).size() == 4);
        assertEquals(List.of("1", "2", "3", "4"), texts(all(fragment.getView(), R.id.tv_number)));
        assertEquals("The Map of Ember Hill", texts(all(fragment.getView(), R.id.tv_bookname)).get(0));  // most hits
    }

    @Test
    public void pickedColumnOpensItsPageAndUnknownOnesAreIgnored() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCityFragment fragment = new BookCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.getTexts().size() == 4);
        Bus.INSTANCE.post("Switch_Novel_Column", 2);  // as a tap in ColumnWorkActivity does
        await(() -> fragment.getBinding().vpBookCity.getCurrentItem() == 2);
        Bus.INSTANCE.post("Switch_Novel_Column", 4);  // past the last column
        Bus.INSTANCE.post("Switch_Novel_Column", -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.getBinding().vpBookCity.getCurrentItem());
    }
}
