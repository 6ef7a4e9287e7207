/*
 * Checks which paragraph corrections the correction screen sends to a stub server. Each test opens
 * the reader on book 1001, takes the chapter that the paragraph dialog holds, starts
 * ErrorRewardedActivity for paragraph 0 through its companion open and builds it from the captured
 * intent. setUp rewires the storage and network singletons to the application, clears the session
 * and the reader's static chapter position, starts the stub and points the API base URL at it
 * through a system property; tearDown clears that property before stopping the stub. An edited
 * paragraph must produce the save call and close the screen, while the untouched original must
 * produce no call.
 */
package com.jalvilia.page.read;

import static com.jalvilia.page.read.ReaderParagraphCommentTest.openCommentDialog;
import static com.jalvilia.page.read.ReaderReadChapterTest.logIn;
import static com.jalvilia.page.read.ReaderReadChapterTest.openBook;
import static com.jalvilia.page.read.ReaderReadChapterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.StubServer;

/** A translation correction of a paragraph is sent from ErrorRewardedActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReaderErrorRewardedTest {
    private StubServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // These singletons live for the whole process, so they are set up again before every test.
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        // The static chapter position would otherwise open the reader where an earlier test left
        // it.
        ReadActivity.chapterPos = 0;
        server = StubServer.start(0);
        // The API reads its base URL from the property that ApiSettings names, so every request in
        // the test goes to this stub.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    /** The chapter the reader shows, as the paragraph dialog holds it. */
    private ChapterBean shownChapter(ActivityController<ReadActivity> reader) throws InterruptedException {
        // The dialog is opened only to obtain its chapter object; it is dismissed at once and only
        // its chapter field is used.
        CommentAndErrorDialog dialog = openCommentDialog(reader);
        dialog.dismiss();
        return dialog.chapter;
    }

    private ErrorRewardedActivity openCorrection(ReadActivity reader, ChapterBean chapter) {
        // Robolectric records the started intent instead of launching it, so the screen is built
        // from that intent and taken through setup.
        ErrorRewardedActivity.Companion.open(reader, 0, chapter);
        Intent started = shadowOf(reader).getNextStartedActivity();
        return Robolectric.buildActivity(ErrorRewardedActivity.class, started).setup().get();
    }

    @Test
    public void aCorrectionReachesTheServer() throws InterruptedException {
        logIn(server, "corrector@example.com");
        ActivityController<ReadActivity> reader = openBook(1001);
        ErrorRewardedActivity screen = openCorrection(reader.get(), shownChapter(reader));
        String original = screen.getBinding().tvOriginalContent.getText().toString();
        assertTrue(original, !original.isEmpty());

        // submit drops a tap within 1 s after (or before: the clock restarts each test) the last one, a static
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Appending " (fixed)" makes the input differ from the original even if the paragraph has
        // no "lamp" to replace.
        screen.getBinding().etYouContent.setText(original.replace("lamp", "lantern") + " (fixed)");
        screen.getBinding().tvSubmitContent.performClick();
        // The stub records each call as its name and result code, so this waits for a save
        // answered with code 1000.
        waitFor(() -> server.calls().contains("saveUserParagraphCorrection -> 1000"));
        assertTrue(server.calls().toString(), server.calls().contains("saveUserParagraphCorrection -> 1000"));
        // The screen finishes itself only after a successful save, so finishing confirms the
        // response was handled.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theUnchangedParagraphIsNotSent() throws InterruptedException {
        logIn(server, "corrector@example.com");
        ActivityController<ReadActivity> reader = openBook(1001);
        ErrorRewardedActivity screen = openCorrection(reader.get(), shownChapter(reader));
        screen.getBinding().tvCopyOriginal.performClick();  // copies the original into the input
        screen.getBinding().tvSubmitContent.performClick();
        // A condition that is never true runs the full wait, so any late request would have
        // arrived before the absence is asserted.
        waitFor(() -> false);
        assertTrue(server.calls().toString(), !server.calls().toString().contains("saveUserParagraphCorrection"));
        // With nothing sent the screen stays open.
        assertTrue(!screen.isFinishing());
    }
}
