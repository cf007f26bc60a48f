/*
 * Coroutine exception handler for the voice activity: it prints and logs the failure, queues the
 * activity's RecoveryBlock on the main dispatcher through its lifecycle scope, and clears
 * isRunning.
 */
package com.lannebex.apps.activitys

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(private val activity: VoiceExperienceActivity):
	AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
	CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		exception.printStackTrace()
		Log.e("VoiceExperience", "throwable :${exception.message}")

		activity.lifecycleScope.launch(Dispatchers.Main) {
			activity.RecoveryBlock()
		}

		// This is set without waiting for the recovery coroutine, which runs only once the main
		// dispatcher picks it up.
		activity.isRunning = false
	}
}
