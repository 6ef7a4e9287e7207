/*
 * Supplies a reCAPTCHA tasks client by delegating straight to Recaptcha.getTasksClient, returning
 * its Task for the given application and key string s.
 */
package app.auth.attestation;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;

public final class RecaptchaTasksClientFactory implements RecaptchaClientProvider {

    @Override
    public final Task fetchClient(Application application, String s) throws ApiException, RecaptchaException {
        return Recaptcha.getTasksClient(application,s);
    }
}
