/*
 * Drives the novel share flow against the StubServer. A logged-in user opens NovelDetailActivity
 * for book 1001, and ShareHelper.shareNovel requests the share text with getNovelShareUrl. A share
 * popup then lists two platforms. Clicking the first must hand the text to a chooser intent and
 * lead to a saveShareInfo call. Clicking the second must copy the text to the clipboard and show
 * the copy-success toast. Waiting and login reuse NovelDetailTest.await and NovelDetailTest.logIn.
 */
package com.jalvilia.widget.dialog;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Sharing a novel asks the server for the share text and records the share. */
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

    /**
     * The share popup is found as the host's newest popup containing the close button
     * iv_close_dialog; the result is null until that popup is shown.
     */
    private static View shareDialog(NovelDetailActivity host) {
        return Popups.with(host, R.id.iv_close_dialog);
    }

    /** Opens the share dialog of book 1001 on the book's screen and returns its laid-out platform list. */
    private RecyclerView openShareOrigins(NovelDetailActivity host) throws InterruptedException {
        // The popup appears only after the server has answered, hence the wait that follows.
        ShareHelper.shareNovel(host, "1001", false);
        await(() -> shareDialog(host) != null);
        // Server calls are logged as strings that begin with the method name and a space; the
        // share URL must have been requested by the time the popup is up.
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("getNovelShareUrl ")));
        View dialog = shareDialog(host);
        // The list's id comes from the easyad library's resources, not the app's R.
        RecyclerView origins = dialog.findViewById(com.belsavan.easyad.R.id.recycler_view);
        // Each poll measures and lays out the list by hand, 1080 wide and at most 4000 tall, until
        // it has created at least one row view.
        await(() -> {
            origins.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            origins.layout(0, 0, 1080, origins.getMeasuredHeight());
            return origins.getChildCount() > 0;
        });
        // Exactly two platforms: the tests rely on position 0 being the share-sheet entry and
        // position 1 the copy entry.
        assertEquals(2, origins.getAdapter().getItemCount());
        return origins;
    }

    private static NovelDetailActivity openNovel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        return Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
    }

    @Test
    public void sharingSendsTheTextAndRecordsTheShare() throws InterruptedException {
        logIn(server, "sharer@example.com");
        NovelDetailActivity host = openNovel();
        RecyclerView origins = openShareOrigins(host);
        origins.getChildAt(0).performClick();  // Facebook: the share text goes to the share sheet

        // Robolectric records the chooser intent instead of showing it; the share text sits in the
        // intent wrapped under EXTRA_INTENT.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("The Lighthouse Letter "));
        // The share is recorded after the click returns, so the saveShareInfo call is awaited
        // rather than checked at once.
        await(() -> server.calls().stream().anyMatch(c -> c.startsWith("saveShareInfo ")));
    }

    /** "Copy link" puts the share text on the clipboard and says so. */
    @Test
    public void copyLinkPutsTheShareTextOnTheClipboard() throws InterruptedException {
        logIn(server, "copier@example.com");
        NovelDetailActivity host = openNovel();
        openShareOrigins(host).getChildAt(1).performClick();  // Copy

        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied share text.
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith("The Lighthouse Letter "));
        // ShadowToast gives the text of the most recent toast, which must be the copy_success
        // string.
        assertEquals(host.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }
}
