/*
 * Keeps one task per site key in pendingTasks and the latest zzagm client, and storeClient writes
 * both together under lock. getToken reuses a stored task unless forced; otherwise fetchTask asks
 * auth for a new one and chains RecaptchaTaskContinuation. The chosen task is then chained with
 * RecaptchaTokenContinuation for the action.
 */
package app.auth.attestation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public final class RecaptchaManager {
  /**
   * Guards both recaptchaClient and pendingTasks so that storeClient updates them as one step.
   */
  public final Object lock = new Object();
  public com.google.firebase.lu4e28Li1LL_2 app;
  public FirebaseAuth auth;
  public RecaptchaClientProvider factory;
  public zzagm recaptchaClient;
  public final Map pendingTasks = new HashMap();

  public RecaptchaManager(com.google.firebase.lu4e28Li1LL_2 app, FirebaseAuth firebaseAuth) {
    this(app, firebaseAuth, new RecaptchaTasksClientFactory());
  }

  public RecaptchaManager(
      com.google.firebase.lu4e28Li1LL_2 app,
      FirebaseAuth auth,
      RecaptchaClientProvider factory) {
    this.app = app;
    this.auth = auth;
    this.factory = factory;
  }

  public static void storeClient(
      RecaptchaManager manager,
      zzagm client,
      Task task,
      String key) {
    synchronized (manager.lock) {
      manager.recaptchaClient = client;
      manager.pendingTasks.put(key, task);
    }
  }

  /**
   * Maps the key to '*' when zzag.zzc(str) is true, so all such keys share one pendingTasks entry.
   */
  public static String wildcardIfEmpty(String str) {
    return zzag.zzc(str) ? "*" : str;
  }

  /**
   * With bool false, a stored task for the normalized key is returned; with true, a fresh fetch
   * always starts. A null bool throws on unboxing.
   */
  public final Task fetchTask(String str, Boolean bool) {
    String wildcardEmpty = wildcardIfEmpty(str);
    if (!bool.booleanValue()) {
      Task task = getPendingTask(wildcardEmpty);
      if (task != null) {
        return task;
      }
    }
    return auth.iIi1("RECAPTCHA_ENTERPRISE")
        .continueWithTask(new RecaptchaTaskContinuation(this, wildcardEmpty));
  }

  public final Task getPendingTask(String str) {
    Task task;
    synchronized (lock) {
      task = (Task) pendingTasks.get(str);
    }
    return task;
  }

  public final Task getToken(String str, Boolean bool, RecaptchaAction recaptchaAction) {
    String wildcardEmpty = wildcardIfEmpty(str);
    Task pendingTask = getPendingTask(wildcardEmpty);
    // For example, getToken(key, true, action) refetches even when a task is stored, while
    // getToken(key, false, action) refetches only when nothing is stored.
    if (bool.booleanValue() || pendingTask == null) {
      pendingTask = fetchTask(wildcardEmpty, bool);
    }
    return pendingTask.continueWithTask(new RecaptchaTokenContinuation(this, recaptchaAction));
  }

  public final boolean isEnabled(String str) {
    boolean enabled;
    synchronized (lock) {
      zzagm client = recaptchaClient;
      enabled = client != null && client.zzc(str);
    }
    return enabled;
  }

  public final boolean isAuditMode(String str) {
    Preconditions.checkNotNull(str);
    zzagm client = recaptchaClient;
    if (client == null) {
      return false;
    }
    String mode = client.zzb(str);
    if (mode == null) {
      return false;
    }
    return mode.equals("AUDIT");
  }
}
