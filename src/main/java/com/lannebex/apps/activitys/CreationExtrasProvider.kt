/*
 * Supplies view-model creation extras from the given provider, and falls back to the activity's
 * default extras only when no provider was passed.
 */
package com.lannebex.apps.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
	private val provider: (() -> CreationExtras)?,
	private val activity: ComponentActivity
	): () -> CreationExtras {
		override fun invoke(): CreationExtras {
			return provider?.invoke() ?: activity.defaultViewModelCreationExtras
		}
}
