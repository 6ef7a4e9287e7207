// Stand-in for Google User Messaging Platform (com.google.android.ump), not served by the registry: consent form (never loaded: no form is ever required).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
