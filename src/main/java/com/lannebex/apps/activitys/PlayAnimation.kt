/*
 * Resumes the Lottie animation and swaps the image to the playing icon, leaving playJob untouched.
 */
package com.lannebex.apps.activitys

import com.lannebex.apps.R

internal fun playAnimation(activity: VoiceExperienceActivity) {
	activity.binding.lottieView.playAnimation()
	activity.binding.imageView.setImageResource(R.drawable.ic_voice_playing)
}
