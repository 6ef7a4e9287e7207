/*
 * Drives the reader's paragraph comment flow against a stub server: opening the dialog from the
 * first paragraph, finding its comment tab, sending a comment through the composer popup, listing
 * and liking it, and showing the reload state when requests fail. Popups are located by a
 * depth-first type search of the activity's decor view, the tab by scanning the activity's
 * fragments, and lists are measured and laid out by hand so that their rows exist as child views.
 * openCommentDialog is also used by the correction test and waits for the first chapter's text
 * before it taps. setUp and tearDown wire the singletons and the stub base URL the same way as the
 * correction test.
 */
package com.jalvilia.page.read;

import static com.jalvilia.page.read.ReaderReadChapterTest.logIn;
import static com.jalvilia.page.read.ReaderReadChapterTest.openBook;
import static com.jalvilia.page.read.ReaderReadChapterTest.shownText;
import static com.jalvilia.page.read.ReaderReadChapterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog;
import com.jalvilia.page.read.commentAndErrorDialog.CommentParagraphDialog;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentAdapter;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The paragraph comment dialog of the reader lists, sends and likes comments. */
@RunWith(RobolectricTestRunner.class)
public class ReaderParagraphCommentTest {
    private StubServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        // Reset so that the reader opens at the first chapter whatever an earlier test left in
        // this static.
        ReadActivity.chapterPos = 0;
        server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * Checks the root itself first, then its children in order, returning the first view of the
     * given type or null when none is in the tree.
     */
    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The window the popups show in (the XPopup stand-in adds them to the activity's decor view). */
    static View decor(ActivityController<ReadActivity> reader) {
        return reader.get().getWindow().getDecorView();
    }

    /** Opens the reader on book 1001 and taps the comment icon of its first paragraph. */
    static CommentAndErrorDialog openCommentDialog(ActivityController<ReadActivity> reader) throws InterruptedException {
        View pages = reader.get().findViewById(R.id.bookViewPagerHorizontal);
        waitFor(() -> shownText(pages).contains("The lamp turned all night"));
        // The tap happens only after the first chapter's text is shown; the dialog is then awaited
        // as a child of the decor view.
        reader.get().autoClickPos(0, 0);
        waitFor(() -> find(decor(reader), CommentAndErrorDialog.class) != null);
        return find(decor(reader), CommentAndErrorDialog.class);
    }

    /**
     * Only a fragment whose view already exists is returned; while the tab is still being created
     * this gives null, and callers poll.
     */
    static ParagraphCommentFragment commentTab(ReadActivity reader) {
        for (Fragment f : reader.getSupportFragmentManager().getFragments())
            if (f instanceof ParagraphCommentFragment && f.getView() != null) return (ParagraphCommentFragment) f;
        return null;
    }

    /**
     * The width is fixed and the height capped at 4000 so the list measures to its content, then
     * is laid out at that height so RecyclerView attaches rows as children. Callers repeat it
     * inside polls because rows change only after a new layout.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void aSentCommentIsListedAndCanBeLiked() throws InterruptedException {
        logIn(server, "paragraph@example.com");
        ActivityController<ReadActivity> reader = openBook(1001);
        CommentAndErrorDialog dialog = openCommentDialog(reader);
        assertNotNull(dialog);
        waitFor(() -> dialog.commentTabInfo != null);
        // Before any comment is sent the dialog title ends with a count of 0.
        assertTrue(dialog.commentTitle, dialog.commentTitle.endsWith("(0)"));
        waitFor(() -> commentTab(reader.get()) != null);  // the comment tab, in the dialog's pager
        ParagraphCommentFragment tab = commentTab(reader.get());
        assertNotNull(tab);
        // The first page request has to finish before composing, so the list checked later
        // reflects the sent comment.
        waitFor(() -> server.calls().contains("getNovelParagraphCommentList -> 1000"));

        tab.getView().findViewById(R.id.tv_comment_content).performClick();  // the composer opens the comment dialog
        waitFor(() -> find(decor(reader), CommentParagraphDialog.class) != null);
        View composer = find(decor(reader), CommentParagraphDialog.class);
        ((EditText) composer.findViewById(R.id.et_comment_content)).setText("The envelope must be from her brother");
        // Sending from the composer popup is confirmed by the stub's logged call with code 1000.
        composer.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.calls().contains("sendNovelParagraphComment -> 1000"));
        assertTrue(server.calls().toString(), server.calls().contains("sendNovelParagraphComment -> 1000"));

        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // the list's empty view is its first row until the sent comment is listed (then the load-more end row follows it)
        waitFor(() -> laidOut(list).getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_comment_content) != null);
        // The adapter then holds exactly the one sent comment.
        assertEquals(1, ((ParagraphCommentAdapter) list.getAdapter()).getData().size());
        assertEquals("The envelope must be from her brother",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());

        // After the like call succeeds, the list is laid out again so the row shows the like count
        // of 1.
        list.getChildAt(0).findViewById(R.id.ll_give_a_like).performClick();
        waitFor(() -> server.calls().contains("updateNovelParagraphCommentZanState -> 1000"));
        assertTrue(server.calls().toString(), server.calls().contains("updateNovelParagraphCommentZanState -> 1000"));
        assertEquals("1", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_goodCount)).getText().toString());
    }

    /** With the network down, a paragraph's comment list ends on the reload view instead of loading for ever. */
    @Test
    public void failedFirstPageShowsTheReloadView() throws InterruptedException {
        // This test never logs in, so the dialog is opened as a guest.
        ActivityController<ReadActivity> reader = openBook(1001);
        CommentAndErrorDialog dialog = openCommentDialog(reader);
        // The base URL is switched only after the dialog is open, so the reader itself loads
        // normally and only the requests of the tab added next fail.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, "http://127.0.0.1:1/");  // nothing listens there
        // A new tab is added to the content view with commitNow so its view exists at once and its
        // first-page request goes to the unreachable address.
        ParagraphCommentFragment tab = ParagraphCommentFragment.getInstance(0, dialog.chapter, false, null, "");
        reader.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView state = tab.getView().findViewById(R.id.tv_null);
        String reload = RuntimeEnvironment.getApplication().getString(R.string.clik_to_reload);
        // The empty-state text is polled until it equals the reload string, which shows that the
        // failure ended the loading state.
        waitFor(() -> reload.contentEquals(state.getText()));
        assertEquals(reload, state.getText().toString());
    }
}
