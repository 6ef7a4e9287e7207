/*
 * Robolectric tests of the ad and billing layer. They cover which ad positions show from a list
 * kept in MMKV, a rewarded ad that gets no fill, an open-ad manager loading again after an
 * immediate failure, and a purchase that ends without payment. ADUtil caches the stored list, so
 * each test starts by writing the list and clearing that cache. The shared BillingManager is
 * released after each test so that no listener carries over.
 */
package com.belsavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belsavan.ad.openad.PangleOpenAdManager;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.reward.RewardListener;
import com.example.mvvm.mmkv.MMKVUtils;
import com.anjlab.android.iab.v3.PurchaseInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.Scheduler;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import billingcallback.BillingCallbacks;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /** Two positions in the shape the server's getAdListPosition answers: one switched on, one off. */
    private static final String AD_LIST = "["
            + "{\"adrespositionid\":\"unit-1\",\"adpositioncode\":\"active_check_in\",\"adPositionName\":\"Check in\","
            + "\"adType\":\"reward\",\"adresourceid\":\"11\",\"adresappid\":\"\",\"enableflag\":\"1\",\"nummin\":\"0\","
            + "\"nummax\":\"3\",\"pinlv\":\"1\",\"displayinterval\":30,\"usedMainFlowState\":1,\"item\":[]},"
            + "{\"adrespositionid\":\"unit-2\",\"adpositioncode\":\"read_bottom_banner\",\"adPositionName\":\"Reader banner\","
            + "\"adType\":\"banner\",\"adresourceid\":\"11\",\"adresappid\":\"\",\"enableflag\":\"0\",\"nummin\":\"0\","
            + "\"nummax\":\"3\",\"pinlv\":\"1\",\"displayinterval\":30,\"usedMainFlowState\":1,\"item\":[]}]";

    @Before
    public void storeAdList() {
        MMKVUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The list is written first and the cache cleared afterwards, so the next lookup reads
        // this list rather than one kept from an earlier test.
        MMKVUtils.INSTANCE.putString("adlistposition", AD_LIST);
        ADUtil.cleanAdListPosition();
    }

    @After
    public void releaseBilling() {
        BillingManager.getInstance().release();  // purchaseAttemptEndsUnpaid gave the shared client this test's listener
    }

    @Test
    public void onlyAListedSwitchedOnCodeShowsItsAd() {
        // Showing needs both a listed code and enableflag "1". The banner is listed with "0", so
        // it has an entry but does not show; an unlisted code has neither.
        assertTrue(ADUtil.isShowAdViewByCode("active_check_in"));
        assertEquals("unit-1", ADUtil.getAdListPositionResponse("active_check_in").getAdrespositionid());
        assertFalse("listed but switched off", ADUtil.isShowAdViewByCode("read_bottom_banner"));
        assertNotNull(ADUtil.getAdListPositionResponse("read_bottom_banner"));
        assertFalse("not listed", ADUtil.isShowAdViewByCode("open_screen"));
        assertNull(ADUtil.getAdListPositionResponse("open_screen"));

        // Clearing the cache after writing an empty array makes every code unlisted, including one
        // that showed a moment ago.
        MMKVUtils.INSTANCE.putString("adlistposition", "[]");
        ADUtil.cleanAdListPosition();
        assertFalse("a new list replaces the old one", ADUtil.isShowAdViewByCode("active_check_in"));
    }

    @Test
    public void rewardedAdWithNoFillReachesTheNotAvailablePath() {
        final List<String> calls = new ArrayList<>();
        // Each callback records its name, so the final list shows exactly which paths ran; a
        // reward or value upload would add another entry.
        ADManage.getInstance().setRewardListener(new RewardListener() {
            @Override public void showAdNotAvailableDialog() { calls.add("notAvailable"); }
            @Override public void uploadInfo(String a, String b, String c, String d, String e) { calls.add("reward"); }
            @Override public void uploadAdValueInfo(JSONObject jsonObject) { calls.add("value"); }
            @Override public void uploadPlayLetAdValueInfo(JSONObject jsonObject) { calls.add("value"); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdUtil rewardAdUtil = RewardAdUtil.getInstance();
        rewardAdUtil.setCurrentActivity(activity);

        rewardAdUtil.loadRewardAd();
        // Runs the queued load callbacks so that the load has finished before readiness is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the ad network answered no fill", rewardAdUtil.isRewardAdReady("active_check_in"));

        final boolean[] rewarded = {false};
        // The flag would flip only if a reward were granted; with no ad ready, only the
        // not-available dialog callback may fire.
        rewardAdUtil.playRewardAd("active_check_in", (reward, t, s, p, i, id) -> rewarded[0] = true, true);
        assertEquals(List.of("notAvailable"), calls);
        assertFalse(rewarded[0]);
        rewardAdUtil.destroy();
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)  // the ad network's answer runs at once, as Pangle's does when it errs before a request
    public void pangleOpenAdLoadsAgainAfterAnAtOnceError() {
        // The constructor starts a load at once, and in legacy mode its failure is handled before
        // the constructor returns, so the first load is already over.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PangleOpenAdManager manager = new PangleOpenAdManager(activity, () -> { }, "active_check_in");
        assertTrue("the no-fill answer ended the first load", manager.isLoadEnd());

        Scheduler scheduler = Robolectric.getForegroundThreadScheduler();
        // Pausing the scheduler keeps newly posted work queued, so a second load that really asks
        // again adds exactly one task to the queue.
        scheduler.pause();
        int queued = scheduler.size();
        manager.loadAd(activity, "active_check_in");
        assertEquals("a later load asks the network again", queued + 1, scheduler.size());
    }

    @Test
    public void purchaseAttemptEndsUnpaid() {
        final List<String> calls = new ArrayList<>();
        BillingCallbacks.InitListener listener = new BillingCallbacks.InitListener() {
            @Override public void onProductPurchased(String productId, PurchaseInfo purchaseInfo) { calls.add("purchased " + productId); }
            @Override public void onPurchaseHistoryRestored() { calls.add("restored"); }
            @Override public void onBillingError(int errorCode, Throwable error) { calls.add("error"); }
            @Override public void onBillingInitialized() { calls.add("initialized"); }
        };
        BillingManager billing = BillingManager.getInstance();
        billing.release();  // App.onCreate already set the shared instance up with its own listener
        // The test listener is installed on the released instance, and idling the main looper
        // delivers the initialized callback before availability is checked.
        billing.initialize(RuntimeEnvironment.getApplication(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(billing.isAvailable());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Subscribing records the product id. The attempt then ends in a billing error, so the
        // calls are exactly initialized then error, and nothing is stored as purchased.
        billing.subscribe(activity, "vip_month");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vip_month", billing.getLastProductId());
        assertEquals(List.of("initialized", "error"), calls);
        assertTrue(billing.getPurchases().isEmpty());
        assertNull(billing.getPurchaseInfo("vip_month"));
    }
}
