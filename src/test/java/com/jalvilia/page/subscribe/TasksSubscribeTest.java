/*
 * Tests that a VIP purchase started from the third subscribe card ends as a user-cancelled billing
 * failure. The failure is reported to the stub server, no purchase is kept, and the server is
 * never asked to check a purchase. The button label and the screen stay as they were. The billing
 * singleton is released before and after each test so that no client carries over from one test to
 * the next.
 */
package com.jalvilia.page.subscribe;

import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import com.jalvilia.page.login.AccountTestSupport;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A VIP subscription started on the subscribe page ends unpaid; the failure is reported and no VIP is granted. */
@RunWith(RobolectricTestRunner.class)
public class TasksSubscribeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
        BillingManager.getInstance().release();  // a client left by an earlier test keeps that test's listener, not App.handler
    }

    @After
    public void tearDown() {
        BillingManager.getInstance().release();
        AccountTestSupport.stop(server);
    }

    /**
     * Counts server reports that carry both the in-app failure name and USER_CANCELED. The test
     * compares against a count taken before the tap, so reports sent earlier do not affect the
     * result.
     */
    private long failureReports() {
        return server.reports().stream().filter(r -> r.contains("checkInAppPurchaseFailure") && r.contains("USER_CANCELED")).count();
    }

    @Test
    public void subscribingEndsUnpaid() throws InterruptedException {
        logIn(server, "vip@example.com");
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        // Waits for the three subscription cards to appear, and then for the billing client to be
        // ready, so that the tap can start a purchase at all.
        await(() -> cards.getChildCount() == 3);
        await(() -> BillingManager.getInstance().isAvailable());
        long before = failureReports();
        // The VIP card is the third one, at index 2.
        View vipCard = cards.getChildAt(2);
        TextView subscribe = vipCard.findViewById(R.id.tv_subscribe);
        subscribe.performClick();
        await(() -> failureReports() == before + 1);
        assertEquals("vip_week", BillingManager.getInstance().getLastProductId());
        assertTrue(BillingManager.getInstance().getPurchases().isEmpty());
        // The trailing space in the prefix matches the purchase check call itself but never
        // checkInAppPurchaseFailure.
        assertFalse(server.calls().stream().anyMatch(c -> c.startsWith("checkInAppPurchase ")));
        // The button still reads subscribe, and the screen stays open after the failure.
        assertEquals(activity.getString(R.string.subscribe), subscribe.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
