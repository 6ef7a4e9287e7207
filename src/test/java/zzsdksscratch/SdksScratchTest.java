package zzsdksscratch;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdksScratchTest {
    interface T { void run() throws Throwable; }
    static void t(String name, T r) {
        try { r.run(); System.out.println("SCRATCH OK " + name); }
        catch (Throwable e) { System.out.println("SCRATCH FAIL " + name + ": " + e); }
    }
    @Test
    public void sdks() {
        Context c = RuntimeEnvironment.getApplication();
        t("FirebaseApp.initializeApp", () -> System.out.println("SCRATCH app=" + com.google.firebase.FirebaseApp.initializeApp(c)));
        t("FirebaseAnalytics.getInstance", () -> com.google.firebase.analytics.FirebaseAnalytics.getInstance(c).logEvent("x", null));
        t("FirebaseMessaging.getInstance", () -> com.google.firebase.messaging.FirebaseMessaging.getInstance().setAutoInitEnabled(true));
        t("FacebookSdk.setAutoInitEnabled", () -> com.facebook.FacebookSdk.setAutoInitEnabled(true));
        t("AppEventsLogger.newLogger", () -> com.facebook.appevents.AppEventsLogger.newLogger(c));
        t("LoginManager.getInstance", () -> com.facebook.login.LoginManager.getInstance().logOut());
        t("AppLovinCommunicator", () -> com.applovin.communicator.AppLovinCommunicator.getInstance(c).subscribe(new com.applovin.communicator.AppLovinCommunicatorSubscriber() {
            public String getCommunicatorId() { return "x"; }
            public void onMessageReceived(com.applovin.communicator.AppLovinCommunicatorMessage m) {}
        }, "max_revenue_events"));
        t("AppLovinSdk.isInitialized", () -> System.out.println("SCRATCH al=" + com.applovin.sdk.AppLovinSdk.getInstance(c).isInitialized()));
        t("Integrity", () -> {
            com.google.android.play.core.integrity.IntegrityManagerFactory.create(c)
                .requestIntegrityToken(com.google.android.play.core.integrity.IntegrityTokenRequest.builder().setNonce("AAAAAAAAAAAAAAAAAAAAAAAA").build())
                .addOnSuccessListener(r -> System.out.println("SCRATCH integrity ok"))
                .addOnFailureListener(e -> System.out.println("SCRATCH integrity fail " + e));
            shadowOf(Looper.getMainLooper()).idle();
        });
        t("Billing", () -> {
            com.android.billingclient.api.BillingClient bc = com.android.billingclient.api.BillingClient.newBuilder(c).enablePendingPurchases().setListener((r, l) -> {}).build();
            bc.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
                public void onBillingSetupFinished(com.android.billingclient.api.BillingResult r) { System.out.println("SCRATCH billing setup " + r.getResponseCode()); }
                public void onBillingServiceDisconnected() { System.out.println("SCRATCH billing disc"); }
            });
            shadowOf(Looper.getMainLooper()).idle();
        });
        t("GoogleSignIn", () -> {
            com.google.android.gms.auth.api.signin.GoogleSignInOptions gso = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("x").requestEmail().build();
            com.google.android.gms.auth.api.signin.GoogleSignInClient cl = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(c, gso);
            cl.signOut();
            System.out.println("SCRATCH intent=" + cl.getSignInIntent());
        });
        t("GMA stand-in", () -> {
            com.google.android.gms.ads.rewarded.RewardedAd.load(c, "x", new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError e) { System.out.println("SCRATCH gma nofill " + e); }
            });
            shadowOf(Looper.getMainLooper()).idle();
        });
    }
}
