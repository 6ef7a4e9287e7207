/*
 * Drives third-party sign-in with Google or Facebook and sends the resulting profile in a login
 * request. Both entry points first ask Firebase Messaging for a push token, which is stored
 * asynchronously under "google_message_token". The Google path launches the sign-in intent through
 * ActivityResultBus, and handleGoogleSignInResult receives the result and extracts the profile. It
 * then calls doThirdPartyLogin, which adds the stored invite code and token before sending. The
 * Facebook path only starts FacebookLoginActivity. The static signInDisposable holds the pending
 * Google subscription between calls, and disposeSignIn releases it.
 */
package com.jalvilia.util;

import activityresult.ActivityResult;
import app.activityresult.ActivityResultBus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.NetworkUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.page.login.facebook.FacebookLoginActivity;
import com.jalvilia.widget.dialog.ProgressDialogUtil;
import com.safedk.android.utils.Logger;

import io.reactivex.disposables.Disposable;

public abstract class LoginHelper {
    /**
     * Set from the autoLogin argument on each Google sign-in; being static, it outlives the call.
     */
    public static boolean signInFlag;
    /**
     * Subscription waiting for the Google sign-in activity result. At most one stays live, because
     * each new sign-in disposes the previous one.
     */
    public static Disposable signInDisposable;
    /**
     * 封装执行第三方登录的逻辑
     */
    public static void doThirdPartyLogin(String openId, String pictureUrl, String userName, String loginType, String email, String r, Context context) {
        // When offline, shows a toast, dismisses the progress dialog and sends nothing.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils2.showLong(context, R.string.net_no_networks_found);
            ProgressDialogUtil.dismissDialog();
            return;
        }
        String inviteCode = InviteCodeUtil.getInviteCode();
        // The push token is whatever fetchMessageToken last stored, or "" if no fetch has
        // succeeded yet.
        String deviceToken = MMKVUtils.INSTANCE.getString("google_message_token", "");
        BaseRequestSendUtil.INSTANCE.facebookGoogleLogin(openId, pictureUrl, userName, "", inviteCode, deviceToken, loginType, email);
    }

    /**
     * Google登录
     */
    public static void signInWithGoogle(Context context, FirebaseAnalytics mFirebaseAnalytics, boolean autoLogin) {
        fetchMessageToken();
        signInFlag = autoLogin;
        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("login_google"));
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.server_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient signInClient = GoogleSignIn.getClient(context, gso);
        // Signing out first clears the cached account, so the account chooser appears instead of
        // the previous account being reused silently.
        signInClient.signOut();
        Intent signInIntent = signInClient.getSignInIntent();
        // A still-active subscription from an earlier attempt is disposed, so only the latest
        // result is handled.
        if (signInDisposable != null && !signInDisposable.isDisposed()) {
            signInDisposable.dispose();
        }
        signInDisposable = ActivityResultBus.builder(context)
                .post(signInIntent)
                .subscribe(result -> LoginHelper.handleGoogleSignInResult(context, result));
    }

    /**
     * Facebook登录
     */
    public static void facebookSignIn(Context context) {
        fetchMessageToken();
        Intent intent = new Intent(context, FacebookLoginActivity.class);
        startActivitySafely(context, intent);
    }

    /**
     * 处理Google登录的回调
     */
    public static void handleGoogleSignInResult(Context context, ActivityResult result) {
        // Every failure path records a "google:"-prefixed reason through saveLoginException and
        // shows the same failure toast. Only a non-null account with a non-null id reaches
        // doThirdPartyLogin.
        Intent data = result.data;
        if (data != null) {
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult throws ApiException when the sign-in did not succeed; the catch below
                // handles it.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String openId = account.getId();
                    String idToken = account.getIdToken();
                    String email = account.getEmail() != null ? account.getEmail() : "";
                    Uri pictureUri = account.getPhotoUrl() != null ? account.getPhotoUrl() : null;
                    String pictureUrl = pictureUri != null && pictureUri.toString() != null ? pictureUri.toString() : "";
                    String userName;
                    // The family name is joined to the given name with no separator, e.g. "Li" and
                    // "Wei" give "LiWei". The display name is the fallback, then "".
                    if (account.getFamilyName() != null && account.getGivenName() != null) {
                        userName = account.getFamilyName() + account.getGivenName();
                    } else if (account.getDisplayName() != null) {
                        userName = account.getDisplayName();
                    } else {
                        userName = "";
                    }
                    if (openId != null) {
                        doThirdPartyLogin(openId, pictureUrl, userName, "google", email, null, context);
                    } else {
                        BaseRequestSendUtil.INSTANCE.saveLoginException("google: OpenId is null");
                        ToastUtils2.showLong(context, R.string.failed_login_information);
                    }
                } else {
                    BaseRequestSendUtil.INSTANCE.saveLoginException("google:" + task.getException().toString());
                    ToastUtils2.showLong(context, R.string.failed_login_information);
                }
            } catch (ApiException e) {
                BaseRequestSendUtil.INSTANCE.saveLoginException("google:" + e.toString());
                ToastUtils2.showLong(context, R.string.failed_login_information);
            }
        } else {
            BaseRequestSendUtil.INSTANCE.saveLoginException("google:data is null");
            ToastUtils2.showLong(context, R.string.failed_login_information);
        }
    }
    public static void saveGoogleMessageToken(Task task) {
        // A failed fetch leaves the previously stored token unchanged.
        if (!task.isSuccessful()) {
            return;
        }
        String token = (String) task.getResult();
        MMKVUtils.INSTANCE.putString("google_message_token", token);
    }

    public static void fetchMessageToken(){
        // Asynchronous: the token is saved only when the task completes, which is after this
        // method has returned.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(
                        task -> saveGoogleMessageToken(task));
    }

    /**
     * 释放Google登录所占用的disposable
     */
    public static void disposeSignIn() {
        // Works even when nothing is pending; the field is set to null either way.
        if (signInDisposable != null && !signInDisposable.isDisposed()) {
            signInDisposable.dispose();
        }
        signInDisposable = null;
    }

    /**
     * 记录日志后启动Activity，intent为空时不启动
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null; a null intent then starts nothing.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
