/*
 * Bootstraps the SDK at app startup through androidx.startup. create checks the manifest for the
 * SDK hash meta-data, initialises settings, and hands the real work to a NetworkWaiter callback.
 * That callback, initializeSdk, rebuilds PlaytimeOptions from stored preferences and the manifest
 * "wrapper" entry. It then checks for a running init and for a non-main process before registering
 * an AutoInitListener and starting SdkInitializer. Some failures reach the listener, while others
 * are only logged.
 */
package io.privonor.sdk.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.startup.Initializer
import app.offers.PrivonorLogger
import app.offers.AutoInitListener
import app.offers.ProcessUtils
import app.telemetry.ManifestMetaData
import app.telemetry.NetworkWaiter
import app.telemetry.PlaytimeSdk
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeGender
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeUserProfile
import java.util.Date
import java.util.concurrent.ConcurrentSkipListSet
import kotlin.collections.emptyList

/**
 * Initialize the SDK with androidX.startup
 */
class StartupInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        PrivonorLogger.debug("StartupInitializer", "StartupInitializer called")
        // Without this meta-data entry the initializer does nothing, so automatic setup only
        // happens for apps that declare the hash.
        if (ManifestMetaData.getMetaData(context, "io.privonor.sdk.Playtime.SDK_HASH") != null) {
            SdkSettings.initialise(context)
            NetworkWaiter.execute { initializeSdk(this, context) }
        }
    }

    /**
     * An empty list means androidx.startup orders no other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {

        private fun initializeSdk(initializer: StartupInitializer, context: Context) {
            val sdkHash = ManifestMetaData.getMetaData(context, "io.privonor.sdk.Playtime.SDK_HASH")
            // The hash is read again here, and an empty value is also rejected; this path only
            // logs a warning and notifies no listener.
            if (sdkHash == null || sdkHash.isEmpty()) {
                PrivonorLogger.warn("Please provide the sdk_hash value in your manifest")
                return
            }
            PrivonorLogger.debug("StartupInitializer", "SDK Hash: " + sdkHash)

            val prefsHolder = SdkSettings.prefsHolder
            val options = PlaytimeOptions()
                .apply {
                    // With a String default, getPreference returns "" for a missing key rather
                    // than null, so the let block still runs and userId becomes "".
                    getPreference(prefsHolder.sharedPreferences, "g", "")?.let { userId = it }
                    userProfile = with(prefsHolder) {
                        val gender = getPreference(sharedPreferences, "bb", "")
                        val birthday = getPreference(sharedPreferences, "bc", "")
                        val gs: PlaytimeGender? = if (!gender.isNullOrEmpty()) {
                            PlaytimeUserProfile.getGenderFromBackendResponse(gender)
                        } else {
                            null
                        }
                        val bd: Date? = if (!birthday.isNullOrEmpty()) {
                            DateUtils.parseDate(birthday)
                        } else {
                            null
                        }

                        // A profile is built only if at least one field parsed; for example, a
                        // stored gender with no birthday gives PlaytimeUserProfile(gender, null),
                        // and neither gives a null profile.
                        if (gs != null || bd != null) {
                            PlaytimeUserProfile(gs, bd)
                        } else {
                            null
                        }
                    }
                    wrapper = ManifestMetaData.getMetaData(context, "wrapper")
                    PrivonorLogger.debug(
                        "StartupInitializer",
                        "Wrapper: $wrapper",
                    )
                }

            val listener = AutoInitListener()

            // if the sdk is already initializing return
            if (PlaytimeSdk.isInitializing) {
                PrivonorLogger.warn("Already initializing.")
                return
            }

            if (sdkHash.isEmpty()) {
                val e = PlaytimeException("sdk hash is empty")
                listener.onInitialisationError(e)
                return
            }

            val initType = EventsTracker.InitType.INIT
            // The timer starts here, and the non-main-process return below stops it again before
            // reporting the error.
            InitTimer.start()

            SdkSettings.initialise(context)
            PrivonorLogger.setup(context)
            ProcessUtils.setUpPackageName(context, context.getPackageName())

            // if the sdk is not called from the main process of the app return
            // with an error message and do not store the listener.
            if (!ProcessUtils.isMainProcess()) {
                PrivonorLogger.warn("Init() Method should only run on the main process")
                InitTimer.stop()
                listener.onInitialisationError(
                    PlaytimeException(
                        "init() method should only run on the main " +
                            "process. Please check documentation on adding " +
                            "processName to Privonor.Options.",
                    ),
                )
                return
            }
            // The listener is stored only after every check has passed, so a rejected init never
            // leaves a listener registered.
            PlaytimeSdk.setInitializationListener(listener)
            SdkInitializer(context, SdkSettings.prefsHolder, true).start(sdkHash, options)
        }

        // Reads a typed value from the preferences; a type mismatch yields the default.
        private inline fun <reified T : Any> getPreference(
            preferences: SharedPreferences,
            key: String,
            default: T,
        ): T? =
            try {
                // The branch is chosen from the reified type. Only String and Set use the caller's
                // default. Int, Boolean, Float and Long fall back to -1, false, -1.0f and -1L
                // whatever default is passed. A Set is copied into a sorted ConcurrentSkipListSet.
                // An unsupported type throws IllegalArgumentException, which the catch below does
                // not handle.
                when (T::class) {
                    String::class -> preferences.getString(key, default as String) as T?
                    Int::class -> preferences.getInt(key, -1) as T?
                    Boolean::class -> preferences.getBoolean(key, false) as T?
                    Float::class -> preferences.getFloat(key, -1.0f) as T?
                    Long::class -> preferences.getLong(key, -1L) as T?
                    Set::class -> ConcurrentSkipListSet<String>(
                        preferences.getStringSet(key, (default as? Set<String>) ?: emptySet()),
                    ) as T?
                    else -> throw IllegalArgumentException("Unsupported type: ${T::class.simpleName}")
                }
            } catch (e: ClassCastException) {
                // A value stored under another type, such as an Int read as a String, raises
                // ClassCastException; the stack trace is printed and the caller's default is
                // returned.
                e.printStackTrace()
                default
            }
    }
}
