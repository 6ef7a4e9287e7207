/*
 * Manages one local broadcast receiver that waits for the auth intent action and completes a task
 * with the reCAPTCHA token it carries. registerOnce installs a TokenBroadcastReceiver guarded by
 * the registered flag, and onTokenReceived completes the task. unregister then clears the flag and
 * the receiver, so a later registerOnce can register again.
 */
package app.auth.attestation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RecaptchaTokenReceiver {
    public static RecaptchaTokenReceiver instance;
    public BroadcastReceiver receiver;
    public boolean registered = false;

    /**
     * The instance is created lazily on the first call, and the static unregister depends on it
     * already existing.
     */
    public static RecaptchaTokenReceiver getInstance() {
        if(instance == null){
            instance = new RecaptchaTokenReceiver();
        }
        return instance;
    }

    public static void onTokenReceived(RecaptchaTokenReceiver receiver, Intent intent, TaskCompletionSource taskSource, Context context) {
        // A missing extra yields null, which still completes the task. If the task was already
        // completed, setResult throws and unregister is never reached.
        String token = intent.getStringExtra("com.google.firebase.auth.internal.RECAPTCHA_TOKEN");

        taskSource.setResult(token);

        unregister(context);
    }

    public static void unregister(Context context) {
        instance.registered = false;
        if (instance.receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(instance.receiver);
        }
        instance.receiver = null;
    }

    public final void register(Activity activity, BroadcastReceiver receiver){
        this.receiver = receiver;
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
    }

    public final boolean registerOnce(Activity activity, TaskCompletionSource taskSource) {
        if(!registered) {
            BroadcastReceiver receiver = new TokenBroadcastReceiver(this,activity,taskSource);
            register(activity, receiver);
            registered = true;
            return true;
        }
        return false;
    }
}
