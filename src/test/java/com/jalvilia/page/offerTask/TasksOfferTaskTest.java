/*
 * Adds OfferTaskFragment to a bare activity with "showtype" set to 0 and waits for the server's
 * two wall tasks to load. It then clicks the first row and the dialog's download button, and
 * checks both the browser intent and the task's status on the server. The status helper reads the
 * task list through the API after the clicks, so the check reflects what the server stored, not
 * what the screen shows.
 */
package com.jalvilia.page.offerTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.net.request.GetOwnWallTaskInfoReq;
import com.jalvilia.net.response.GetOwnWallTaskInfoResp;
import com.jalvilia.page.login.AccountTestSupport;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** An offer task of the app's own wall is listed, and taking it opens its download and marks it in progress. */
@RunWith(RobolectricTestRunner.class)
public class TasksOfferTaskTest {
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
     * Looks up one task's status in the list the server returns, and returns -1 when no task has
     * that id.
     */
    private static int status(String taskId) throws InterruptedException {
        BaseResponse<List<GetOwnWallTaskInfoResp>> r = call(c -> api().getOwnWallTaskInfo(new GetOwnWallTaskInfoReq(), c));
        for (GetOwnWallTaskInfoResp t : r.getResponseData()) if (taskId.equals(t.getTaskId())) return t.getTaskStatus();
        return -1;
    }

    @Test
    public void takingAnOfferOpensItsDownloadAndMarksItInProgress() throws InterruptedException {
        logIn(server, "wall@example.com");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OfferTaskFragment fragment = new OfferTaskFragment();
        Bundle args = new Bundle();
        // The fragment reads "showtype" from its arguments, so they must be set before it is
        // added.
        args.putInt("showtype", 0);
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its binding exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getBinding().recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout at 480 by 800 then attaches the
        // rows that are read below.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Try Puzzle Garden", ((TextView) list.getChildAt(0).findViewById(R.id.tv_offertask_info)).getText().toString());

        list.getChildAt(0).performClick();
        // The row click opens the task's dialog, and Popups.latest returns the newest popup on the
        // host.
        BasePopupView dialog = Popups.latest(host);
        assertTrue(dialog.isShow());
        dialog.findViewById(R.id.tv_download).performClick();

        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The URL must end with the task's apk path, apk/offer61 for task 61.
        assertTrue(browser.getDataString().endsWith("apk/offer61"));
        await(() -> {
            // status() throws InterruptedException, which a BooleanSupplier cannot throw, so it is
            // caught and reported as not done yet.
            try {
                return status("61") == 1;
            } catch (InterruptedException e) {
                return false;
            }
        });
    }
}
