/*
 * Tests two rules of the earning screens against the stub server. A card record view model asked
 * for sent cards of an account that sent none reports the empty state and leaves its card list
 * unset. The offer fragment with showtype 1 lists only the offer the account has taken. The view
 * model is driven without any screen, while the fragment is added to a bare AppCompatActivity.
 */
package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.DataState;
import com.jalvilia.net.request.InsertHandInIntegralWallReq;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.offerTask.OfferTaskFragment;
import com.jalvilia.page.wordCollectTask.record.CardRecordViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Rules of the earning screens: empty card records, the offer tabs' status filter. */
@RunWith(RobolectricTestRunner.class)
public class TasksRulesTest {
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
    public void noCardsSentShowsTheEmptyState() throws InterruptedException {
        logIn(server, "nosend@example.com");
        // The view model is used on its own; its LiveData values are polled directly instead of
        // being observed.
        CardRecordViewModel vm = new CardRecordViewModel();
        vm.initData(CardRecordViewModel.TYPE_SEND, "task1");
        await(() -> vm.getVmDataState().getValue() == DataState.Empty);
        // The empty state leaves the card list null rather than setting an empty list.
        assertEquals(null, vm.getVmCardList().getValue());
    }

    @Test
    public void inProgressTabListsOnlyTakenOffers() throws InterruptedException {
        logIn(server, "taken@example.com");
        // Marks offer 62 as taken on the server before the fragment loads its list.
        call(c -> api().insertHandInIntegralWall(new InsertHandInIntegralWallReq("62"), c));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OfferTaskFragment inProgress = new OfferTaskFragment();
        Bundle args = new Bundle();
        args.putInt("showtype", 1);
        inProgress.setArguments(args);
        // commitNow creates the fragment's view at once, so getBinding below has a binding to
        // return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inProgress).commitNow();

        RecyclerView list = inProgress.getBinding().recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The adapter count has already been checked; this layout pass creates the child row whose
        // text is read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Try Word Bridge", ((android.widget.TextView) list.getChildAt(0).findViewById(com.novel.jalvilia.R.id.tv_offertask_info)).getText().toString());
    }
}
