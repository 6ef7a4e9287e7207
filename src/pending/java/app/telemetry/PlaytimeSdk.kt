/*
 * Tracks SDK initialisation state for the whole process and forwards the outcome to one listener
 * through ExecutorDispatch.runCallback.
 */
package app.telemetry

import io.privonor.sdk.PlaytimeInitialisationListener

internal object PlaytimeSdk {

	@JvmStatic
	var ready = false
		private set

	var initialised = false
		private set

	private var listener: PlaytimeInitialisationListener? = null

	var initializing = false
		private set

	@JvmStatic
	fun setReady() {
		ready = true
	}

	fun setListener(listener: PlaytimeInitialisationListener) {
		this.listener = listener
	}

	/**
	 * Prevents overlapping starts; the flag is cleared only by onInitialised,
	 * onInitialisationFailed or resetInitialisation, and after that a new start is allowed.
	 */
	fun startInitializing() {
		if (initializing) {
			throw IllegalStateException("Already initializing.")
		}

		initializing = true
	}

	internal fun resetInitialisation() {
		initializing = false
		initialised = false
	}

	fun onInitialisationFailed(exception: Exception) {
		initializing = false
		initialised = false
		// If no listener was set, the safe call skips the notification.
		ExecutorDispatch.runCallback { listener?.onInitialisationError(exception) }
	}

	fun onInitialised() {
		initializing = false
		initialised = true
		ExecutorDispatch.runCallback { listener?.onInitialisationFinished() }
	}
}
