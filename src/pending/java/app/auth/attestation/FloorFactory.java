/*
 * Supplies a task that yields a reCAPTCHA tasks client for an application and site key; creating
 * it may throw an ApiException or a RecaptchaException.
 */
package app.auth.attestation;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;

public interface FloorFactory {
    Task<RecaptchaTasksClient> fetchClient(Application application, String siteKey) throws ApiException, RecaptchaException;
}
