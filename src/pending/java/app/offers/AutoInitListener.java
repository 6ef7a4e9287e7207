/*
 * Receives the outcome of automatic SDK initialisation: a failure is only logged as a warning,
 * while success is logged and then passed on to PlaytimeSdk.onInitialised().
 */
package app.offers;

import io.privonor.sdk.PlaytimeInitialisationListener;

import app.telemetry.PlaytimeSdk;

public final class AutoInitListener implements PlaytimeInitialisationListener {
    @Override
    public final void onInitialisationError(Exception exception) {
        SdkLogger.logWarning("StartupInitializer", "Playtime auto init is failed", exception);
    }

    @Override
    public final void onInitialisationFinished() {
        SdkLogger.logInfo("StartupInitializer", "Playtime auto init is done");
        PlaytimeSdk.onInitialised();
    }
}
