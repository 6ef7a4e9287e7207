/*
 * Robolectric tests of ColumnWorkActivity against a StubServer. open() starts the screen at a
 * column position and waits until both lists have laid out their rows. The tests then tap a
 * language row and the save button. A saved choice is checked by reading the language list back
 * from the server through LanguageSelectRepository, not from the screen. Bus channels are cleared
 * before the server starts, as in the book city tests.
 */
package com.jalvilia.page.bookCity;

import static com.jalvilia.page.bookCity.BookcityTestSupport.all;
import static com.jalvilia.page.bookCity.BookcityTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.net.request.GetLanguageListReq;
import com.jalvilia.net.response.GetLanguageListResp;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.page.bookCity.columnWork.ColumnWorkActivity;
import com.jalvilia.page.languageSelect.LanguageSelectRepository;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The column screen lists the server's columns and novel languages and saves the languages picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")  // room for both lists
public class BookcityColumnWorkTest {
    private StubServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Clears the bus channels first, so screens left over from earlier tests cannot take posts
        // made on this test's channels.
        BookcityTestSupport.clearEventChannels();
        server = BookcityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AccountTestSupport.stop(server);
    }

    /**
     * getChildCount counts only rows that have been laid out, which is why the tall screen
     * qualifier is needed. The wait holds until there are 4 column rows and 3 language rows.
     */
    private ColumnWorkActivity open(int position) throws InterruptedException {
        Intent intent = ColumnWorkActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), position);
        ColumnWorkActivity activity = Robolectric.buildActivity(ColumnWorkActivity.class, intent).setup().get();
        await(() -> activity.getBinding().homeMyColumnRecycler.getChildCount() == 4
                && activity.getBinding().rvLanguageSet.getChildCount() == 3);
        return activity;
    }

    @Test
    public void columnsAndLanguagesShowAndThePickedLanguageIsSaved() throws InterruptedException {
        ColumnWorkActivity activity = open(2);
        // Rows come back in layout order, so index 2 is the third column.
        List<TextView> columns = all(activity.getBinding().homeMyColumnRecycler, R.id.text_name);
        assertEquals("Recommend", columns.get(0).getText().toString());
        assertEquals("Romance", columns.get(2).getText().toString());
        List<TextView> languages = all(activity.getBinding().rvLanguageSet, R.id.tv_language_name);
        assertEquals("Español", languages.get(1).getText().toString());

        ((android.view.View) languages.get(1).getParent()).performClick();  // the row (ll_root) toggles Spanish on
        activity.getBinding().saveText.performClick();
        // Waits until saving has finished the activity, so the server has the new choice before it
        // is read back.
        await(activity::isFinishing);

        // runBlocking calls the suspend getLanguageList from plain Java; the lambda's c is the
        // continuation the suspend call takes. The result is the server's stored list.
        List<LanguageBean> saved = ((GetLanguageListResp) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new LanguageSelectRepository().getLanguageList(new GetLanguageListReq(), c))).getLanguageList();
        // English, which was already ticked, and Spanish, just ticked, are both 1; the third
        // language stays 0.
        assertEquals(1, saved.get(0).getChecked());
        assertEquals(1, saved.get(1).getChecked());
        assertEquals(0, saved.get(2).getChecked());
    }

    @Test
    public void unticking_everyLanguage_leavesSaveDisabled() throws InterruptedException {
        // Opens at column 0; the column does not matter for the language list.
        ColumnWorkActivity activity = open(0);
        List<TextView> languages = all(activity.getBinding().rvLanguageSet, R.id.tv_language_name);
        ((android.view.View) languages.get(0).getParent()).performClick();  // English, the only one ticked, off
        // With no language ticked, save stops being clickable.
        assertFalse(activity.getBinding().saveText.isClickable());
        // The click goes through anyway, and the activity must still not finish.
        activity.getBinding().saveText.performClick();
        assertFalse(activity.isFinishing());
    }
}
