/*
 * Opens BuyPointDialog over a DownloadActivity with a card offer, after starting the
 * BillingManager singleton so the subscription card has a client to call. The first test follows
 * the subscription card to a failed purchase. That failure must show up as a failure report, with
 * no purchase check and no change in points. It then redeems the points card and checks the
 * balance and the VIP time. The second test builds an empty offer by hand and checks that the
 * close button dismisses the dialog.
 */
package com.jalvilia.page.pay.dialog;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.App;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.download.DownloadActivity;
import com.jalvilia.page.login.AccountTestSupport;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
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

import app.billing.BillingManager;
import stubserver.StubServer;

/** The points dialog's subscription card goes to billing, which answers unpaid, and the failure is reported; its points card redeems for VIP days. */
@RunWith(RobolectricTestRunner.class)
public class NovelBuyPointTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Released after every test, before the server stops, so the next test's initialize starts
        // without a client.
        BillingManager.getInstance().release();
        AccountTestSupport.stop(server);
    }

    @Test
    public void aPurchaseEndsUnpaidAndIsReported() throws InterruptedException {
        logIn(server, "buyer@example.com");
        BillingManager.getInstance().release();  // a client left by an earlier test keeps that test's listener
        BillingManager.getInstance().initialize(RuntimeEnvironment.getApplication(), App.handler);  // as HomeActivity does
        // The subscribe click comes later; this wait makes sure the billing client reports itself
        // available first.
        await(() -> BillingManager.getInstance().isAvailable());
        // The card offer comes from the server and is the data the dialog is given below.
        BaseResponse<BuyPointResponse> offer = call(c -> api().queryCardClassInfo(new QueryCardClassInfoReq(), c));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("novelId", "1001");
        DownloadActivity host = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        BuyPointDialog.showBuyPoints(host, offer.getResponseData());
        await(() -> Popups.latest(host) != null);
        View dialog = Popups.latest(host);
        // The card list's id is taken from the easyad module's R, not the app's.
        RecyclerView cards = dialog.findViewById(com.belsavan.easyad.R.id.recycler_view);
        await(() -> cards.getChildCount() > 0);
        // Card 0 is the subscription card; card 1, used further down, is the points card.
        assertEquals("30 days free", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.tv_subscribe).getVisibility());
        cards.getChildAt(0).findViewById(R.id.tv_subscribe).performClick();

        // Billing answers USER_CANCELED, and the app must report it under
        // checkInAppPurchaseFailure.
        await(() -> server.reports().stream().anyMatch(r -> r.contains("checkInAppPurchaseFailure") && r.contains("USER_CANCELED")));
        // The trailing space in the prefix matches only checkInAppPurchase calls, not a name such
        // as checkInAppPurchaseFailure.
        assertFalse(server.calls().stream().anyMatch(c -> c.startsWith("checkInAppPurchase ")));
        assertEquals(100, server.points("buyer@example.com"));

        cards.getChildAt(1).findViewById(R.id.tv_get).performClick();  // the points card: 50 of the new account's 100 points
        // Redeeming opens a second popup for confirmation; waiting for a latest popup other than
        // the card dialog finds it.
        await(() -> Popups.latest(host) != dialog);
        Popups.latest(host).findViewById(R.id.tv_ok).performClick();
        await(() -> server.points("buyer@example.com") == 50);
        // The VIP time is a millisecond timestamp string, and after redeeming it must lie in the
        // future.
        assertTrue(Long.parseLong(AccountTestSupport.myInfo().getVipTime()) > System.currentTimeMillis());
    }

    @Test
    public void aDialogWithNoCardsClosesFromItsCloseButton() throws InterruptedException {
        logIn(server, "buyer@example.com");
        // Built locally with an empty card list, so the dialog shows no cards.
        BuyPointResponse offer = new BuyPointResponse();
        offer.cardList = new ArrayList<>();
        offer.userGoldCustom = "100";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("novelId", "1001");
        DownloadActivity host = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        // Opened through showDialog here, not showBuyPoints as in the first test.
        BuyPointDialog.showDialog(host, offer);
        await(() -> Popups.with(host, com.belsavan.easyad.R.id.iv_close) != null);
        Popups.with(host, com.belsavan.easyad.R.id.iv_close).findViewById(com.belsavan.easyad.R.id.iv_close).performClick();
        // Popups.with returns null once no open popup holds the close button.
        await(() -> Popups.with(host, com.belsavan.easyad.R.id.iv_close) == null);
        assertEquals(null, Popups.with(host, com.belsavan.easyad.R.id.iv_close));
    }
}
