/*
 * Hands out the activity's ViewModelStore, reading it again on every call instead of keeping a
 * copy.
 */
package com.lannebex.apps.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
