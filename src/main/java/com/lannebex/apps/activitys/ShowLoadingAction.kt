/*
 * Shows the loading view and hides the recommended app list; updateRecommend hides the loading
 * view again.
 */
package com.lannebex.apps.activitys

import android.view.View

internal fun showLoading(activity: VoiceExperienceActivity) {
	activity.binding.loadingView.visibility = View.VISIBLE
	activity.binding.recommendCloneAppList.visibility = View.GONE
}
