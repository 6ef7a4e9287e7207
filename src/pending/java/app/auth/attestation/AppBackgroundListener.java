/*
 * Forwards app background and foreground changes to a PhoneAuthController. Going to the background
 * records that state and pauses its timers. Coming back records the state and resumes the
 * callbacks only while auto-retrieval is active.
 */
package app.auth.attestation;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class AppBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
  public final PhoneAuthController manager;

  public AppBackgroundListener(PhoneAuthController phoneAuthManager) {
    manager = phoneAuthManager;
  }

  @Override
  public final void onBackgroundStateChanged(boolean inBackground) {
    if (inBackground) {
      PhoneAuthController.setBackground(manager, true);
      manager.pauseTimers();
    } else {
      PhoneAuthController.setBackground(manager, false);
      if (PhoneAuthController.isAutoRetrieving(manager)) {
        PhoneAuthController.getCallbacks(manager).resume();
      }
    }
  }
}
