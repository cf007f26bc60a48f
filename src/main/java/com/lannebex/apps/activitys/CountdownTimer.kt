/*
 * Runs a one-minute countdown in one-second steps on the voice activity; each tick bumps the
 * activity's tick counter and rewrites the elapsed-time text and the hint, and the finish ends the
 * experience.
 */
package com.lannebex.apps.activitys

import android.os.CountDownTimer
import app.resources.Logger2
import com.lannebex.apps.R

class CountdownTimer internal constructor(private val activity: VoiceExperienceActivity): CountDownTimer(60 * 1000L, 1000L) {
	override fun onTick(millisUntilFinished: Long) {
		val remainingTime = millisUntilFinished / 1000
		Logger2.d("VoiceExperience run:${remainingTime}")
		activity.tickCount = activity.tickCount + 1
		// The text shows elapsed seconds rather than remaining ones: 55000 ms left gives
		// remainingTime 55 and countDownTime 5.
		val countDownTime = 60 - remainingTime
		activity.binding.countdownText.text = java.lang.String.format(
			activity.timeFormat(countDownTime),
			countDownTime
		)
		// In the last five seconds the hint counts down the seconds that remain.
		if(remainingTime <= 5){
			activity.binding.hintText.text = activity.getString(R.string.voice_countdown_ending,remainingTime)
		}else{
			activity.binding.hintText.text = activity.getString(R.string.voice_countdown_hint)
		}

	}

	override fun onFinish() {
		Logger2.d("VoiceExperience onFinish")
		activity.finishExperience()
	}
}
