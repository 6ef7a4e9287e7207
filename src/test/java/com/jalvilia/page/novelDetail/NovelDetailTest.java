/*
 * Exercises NovelDetailActivity, ChapterActivity and NovelDetailCommentListAdapter under
 * Robolectric, with a server started per test, and also hosts static helpers that the other page
 * tests import. call runs a suspending ApiService method to completion on the test thread. api
 * returns the service from ApiEngine, logIn chains check code, register and login and then stores
 * the session, and await delegates polling to AccountTestSupport. Screen tests open an activity
 * for a novel id, wait for the server's book to appear, then click views and check the server's
 * state or the next started activity. The adapter tests bind one row twice to check that rebinding
 * resets its views.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvm.baseNet.BaseResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.UserSession;
import com.google.gson.Gson;
import com.jalvilia.adapter.NovelDetailCommentListAdapter;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.ApiService;
import com.jalvilia.net.request.EmailLoginReq;
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq;
import com.jalvilia.net.request.EmailSentCheckCodeReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.util.viewUtils.ExpandTextView;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The novel detail screen shows the server's book, adds it to the bookshelf and opens the reader. */
@RunWith(RobolectricTestRunner.class)
public class NovelDetailTest {
    /**
     * A new server is started before each test and stopped after it; logIn and the points checks
     * read it.
     */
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
     * This is the wait the other page tests reach through a static import; the condition is handed
     * unchanged to AccountTestSupport.await.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        AccountTestSupport.await(done);
    }

    /**
     * Calls a suspend function from Java: f receives the Continuation that a suspend method takes
     * as its last argument. runBlocking runs it in an empty coroutine context and blocks the test
     * thread until the result is ready. The unchecked cast lets each caller choose T, for example
     * BaseResponse<UserInfo>; a wrong T fails only where the result is used.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Function1<Continuation, Object> f) throws InterruptedException {
        // runBlocking's block is a suspend lambda of (scope, continuation); its continuation is
        // handed to f, so the API method suspends inside this blocking scope.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke(c));
    }

    /**
     * Reads the service from the ApiEngine Kotlin object's INSTANCE; every request helper in these
     * tests goes through it.
     */
    public static ApiService api() {
        return ApiEngine.INSTANCE.getApiService();
    }

    /** Registers and logs in through the email calls, saving the session as the login screen does. */
    public static void logIn(StubServer server, String email) throws InterruptedException {
        // Order matters: the check code must exist on the server before registration reads it back
        // with server.checkCode.
        call(c -> api().emailSentCheckCode(new EmailSentCheckCodeReq(email, 1), c));
        // server.checkCode returns the code the previous call produced; "secret123" is the
        // password the login below must repeat.
        call(c -> api().emailRegisterByCheckCode(new EmailRegisterByCheckCodeReq(email, server.checkCode(email), "secret123", "", ""), c));
        BaseResponse<UserInfo> login = call(c -> api().emailLogin(new EmailLoginReq(email, "secret123", ""), c));
        // The openid and token are written to UserSession, where later requests and the screens
        // read the logged-in user.
        UserSession.setUserOpenId(login.getResponseData().getUserid());
        UserSession.setUserAppToken(login.getResponseData().getUserAppToken());
    }

    /** A comment list's first row, created and bound as the list does, to be bound again as when it is reused. */
    public static BaseViewHolder boundFirstRow(BaseQuickAdapter<?, BaseViewHolder> adapter, Context context) {
        // A RecyclerView with a LinearLayoutManager serves as the parent the row is inflated
        // against; it is never attached to a window.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Creates a holder of view type 0 and binds it at position 0; callers later bind the same
        // holder to another position, which mimics recycling without scrolling.
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        return row;
    }

    private static NovelDetailActivity open(String novelId) {
        // Builds the detail activity through its full start-up for the given "novelId" extra; the
        // book loads asynchronously, so callers wait on a field before asserting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", novelId);
        return Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBookAndAddsItToTheShelf() throws InterruptedException {
        // Logs in so the shelf button adds the book for this user.
        logIn(server, "detail@example.com");
        NovelDetailActivity activity = open("1001");
        TextView shelf = activity.findViewById(R.id.tvDpAddBookShelf);
        // contentEquals compares CharSequence contents, since getText need not return a String.
        await(() -> "The Lighthouse Letter".contentEquals(text(activity, R.id.tv_bookname)));
        assertEquals("Add to library", shelf.getText().toString());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // the summary opens to its height
        assertTrue(activity.findViewById(R.id.tv_description).getHeight() > 0);

        shelf.performClick();
        // The button text changes once the add is acknowledged; the fresh detail request below
        // then confirms the server itself stored it.
        await(() -> "In library".contentEquals(shelf.getText()));
        BaseResponse<GetNovelDetailInfoResp> again = call(c -> api().getNovelDetailInfoReq(new GetNovelDetailInfoReq("", "1001"), c));
        // isCollect is a string, and it reads "1" once the book is on the shelf.
        assertEquals("1", again.getResponseData().isCollect());

        activity.findViewById(R.id.tv_read).performClick();  // read: the reader opens at the book
        // The reader opens and the detail screen finishes; the started intent is read from the
        // activity's shadow only after this wait.
        await(() -> activity.isFinishing());
        assertEquals("com.jalvilia.page.read.ReadActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The detail names the book's status (Salt and Silk is completed). */
    @Test
    public void showsTheBookStatus() throws InterruptedException {
        // Runs without logging in.
        NovelDetailActivity activity = open("1002");
        await(() -> "Completed".contentEquals(text(activity, R.id.tv_bookstatus)));
        assertEquals("Completed", text(activity, R.id.tv_bookstatus).toString());
    }

    /** The summary's layout sets no text colour; it is still drawn opaque, not invisible. */
    @Test
    public void theSummaryIsDrawnVisibly() throws InterruptedException {
        NovelDetailActivity activity = open("1001");
        ExpandTextView summary = activity.findViewById(R.id.tv_description);
        await(() -> summary.getText() != null && !summary.getText().isEmpty());
        // Alpha 255 is fully opaque; a colour that resolved to transparent would give 0. textPaint
        // is read directly as a field of ExpandTextView.
        assertEquals(255, android.graphics.Color.alpha(summary.textPaint.getColor()));
    }

    /**
     * Casts to TextView, so the id must name a TextView or subclass in the activity's layout.
     */
    private static CharSequence text(NovelDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    /** The tip button asks a guest to log in first; no tip dialog opens. */
    @Test
    public void aGuestIsSentToLogInAndNothingIsAdded() throws InterruptedException {
        // This test does not log in before opening the screen.
        NovelDetailActivity activity = open("1001");
        await(() -> text(activity, R.id.tv_bookname).length() > 0);
        activity.findViewById(R.id.rl_reward).performClick();
        // The click starts HomeMoreActivity, and Popups.latest returning null below shows that no
        // popup opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvilia.page.common.HomeMoreActivity", next.getComponent().getClassName());
        assertEquals(null, Popups.latest(activity));
    }

    /** A tip to the author is paid from the reader's points. */
    @Test
    public void aTipIsPaidFromThePoints() throws InterruptedException {
        logIn(server, "tip@example.com");
        // The new account starts with 100 points, the baseline the tip is taken from.
        assertEquals(100, server.points("tip@example.com"));
        NovelDetailActivity activity = open("1001");
        await(() -> text(activity, R.id.tv_bookname).length() > 0);
        assertEquals("Reward the author", text(activity, R.id.tv_give_reward).toString());
        activity.findViewById(R.id.rl_reward).performClick();
        // The tip dialog is a popup; the first one to appear is taken as the dialog.
        await(() -> Popups.latest(activity) != null);
        View dialog = Popups.latest(activity);
        RecyclerView options = dialog.findViewById(R.id.recycler_view);
        // The options list needs a manual layout pass before its four rows attach and can be
        // clicked.
        await(() -> {
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            options.layout(0, 0, 1080, options.getMeasuredHeight());
            return options.getChildCount() == 4;
        });
        options.getChildAt(1).performClick();  // 50 points
        dialog.findViewById(R.id.tv_submit).performClick();
        // 100 minus the 50-point option chosen above leaves 50 on the server.
        await(() -> server.points("tip@example.com") == 50);
    }

    /** No amount chosen: nothing is sent and the points stay. */
    @Test
    public void aTipWithoutAnAmountSendsNothing() throws InterruptedException {
        logIn(server, "notip@example.com");
        NovelDetailActivity activity = open("1001");
        await(() -> text(activity, R.id.tv_bookname).length() > 0);
        activity.findViewById(R.id.rl_reward).performClick();
        await(() -> Popups.latest(activity) != null);
        Popups.latest(activity).findViewById(R.id.tv_submit).performClick();
        // Nothing is expected to change, so there is no condition to wait for. Instead the main
        // looper is drained 30 times with 10 ms sleeps, giving any request about 300 ms to show
        // up.
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        // The dialog is still open, which shows that submit did nothing.
        assertNotNull(Popups.latest(activity));
        assertEquals(100, server.points("notip@example.com"));
    }

    /** The chapter list shows the book's chapters, and a chapter opens the reader at it. */
    @Test
    public void chapterListOpensTheReaderAtTheChapter() throws InterruptedException {
        // The chapter screen is not built directly: the test follows the intent the detail screen
        // starts, so the extras are the ones the app passes.
        NovelDetailActivity detail = open("1001");
        await(() -> text(detail, R.id.tv_bookname).length() > 0);
        detail.findViewById(R.id.ll_novelmenu).performClick();
        Intent toChapters = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), toChapters.getComponent().getClassName());

        // Building ChapterActivity from that intent carries the detail screen's extras into it.
        ChapterActivity chapters = Robolectric.buildActivity(ChapterActivity.class, toChapters).setup().get();
        RecyclerView list = chapters.getBinding().recyclerView;
        await(() -> {
            // The height limit of 8000 px lets all five chapter rows fit and attach in one pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() == 5;
        });
        assertEquals("The Lighthouse Letter", chapters.getBinding().tvBookName.getText().toString());
        assertEquals("The Letter", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_chaptername)).getText().toString());
        // Row 1, the second chapter, is clicked; only the target class of the started intent is
        // checked.
        list.getChildAt(1).performClick();
        Intent toReader = shadowOf(chapters).getNextStartedActivity();
        assertEquals("com.jalvilia.page.read.ReadActivity", toReader.getComponent().getClassName());
    }

    /** A comment row reused for a comment without a score shows no stars. */
    @Test
    public void reusedRowOfAnUnscoredCommentShowsNoStars() {
        // A bare AppCompatActivity is enough as context for the adapter; no server data is used.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ArticleCommentResponse> comments = new ArrayList<>();
        // Comment 0 has a score of 4 and comment 1 a score of 0; Gson fills only the fields named,
        // and both give pickNum as "0".
        comments.add(new Gson().fromJson("{\"novelScore\":4,\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        comments.add(new Gson().fromJson("{\"novelScore\":0,\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        NovelDetailCommentListAdapter adapter = new NovelDetailCommentListAdapter(R.layout.item_comment_finovel_layout, comments, activity, "1001", () -> { });
        BaseViewHolder row = boundFirstRow(adapter, activity);
        assertEquals(4f, ((RatingBar) row.getView(R.id.star_bar)).getRating(), 0f);
        // Rebinding the same holder to the unscored comment must reset the rating to 0 rather than
        // keep the 4 from the first bind.
        adapter.bindViewHolder(row, 1);
        assertEquals(0f, ((RatingBar) row.getView(R.id.star_bar)).getRating(), 0f);
    }

    /** A comment row reused for the user's own comment shows the delete icon instead of report. */
    @Test
    public void reusedRowOfOwnCommentShowsDelete() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ArticleCommentResponse> comments = new ArrayList<>();
        comments.add(new Gson().fromJson("{\"commendUserId\":\"someone-else\",\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        // The second comment's author is the current UserSession id, so it counts as the user's
        // own.
        comments.add(new Gson().fromJson("{\"commendUserId\":\"" + UserSession.getUserId() + "\",\"pickNum\":\"0\"}", ArticleCommentResponse.class));
        NovelDetailCommentListAdapter adapter = new NovelDetailCommentListAdapter(R.layout.item_comment_finovel_layout, comments, activity, "1001", () -> { });
        BaseViewHolder row = boundFirstRow(adapter, activity);
        android.widget.ImageView action = row.getView(R.id.iv_comment_report_or_delete);
        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.icon_comment_repotr, shadowOf(action.getDrawable()).getCreatedFromResId());
        adapter.bindViewHolder(row, 1);
        // After rebinding to the user's own comment the icon must switch, so the bind has to set
        // the icon in both cases or the report icon from the first bind would remain.
        assertEquals(R.drawable.icon_comment_p_delete, shadowOf(action.getDrawable()).getCreatedFromResId());
    }
}
