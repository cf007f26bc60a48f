/*
 * Ends the loading state, then shows either the empty recommendation view or the recommended app
 * list, which it fills through the adapter.
 */
package com.lannebex.apps.activitys

import android.view.View
import com.lannebex.apps.model.PackageWrapperInfo

internal fun updateRecommend(activity: VoiceExperienceActivity, list: List<PackageWrapperInfo>?) {
	activity.binding.loadingView.visibility = View.GONE

	// A null list is handled like an empty one, so the list view stays hidden.
	if (list.isNullOrEmpty()) {
		activity.binding.recommendView.visibility = View.VISIBLE
		activity.binding.recommendCloneAppList.visibility = View.GONE
	} else {
		activity.binding.recommendView.visibility = View.GONE
		activity.binding.recommendCloneAppList.visibility = View.VISIBLE
		// When recommendAdapter is null, the list becomes visible without receiving the new items.
		activity.recommendAdapter?.asInterface(list)
		activity.binding.recommendCloneAppList.visibility = View.VISIBLE
	}
}
