/*
 * Pauses the voice activity by cancelling its play job, freezing the Lottie animation and showing
 * the paused icon.
 */
package com.lannebex.apps.activitys

import com.lannebex.apps.R

internal fun pauseAnimation(activity: VoiceExperienceActivity) {
	activity.playJob?.cancel()
	activity.binding.lottieView.pauseAnimation()
	activity.binding.imageView.setImageResource(R.drawable.ic_voice_paused)
}
