/*
 * Shows a locked-app page that logs its entry, closes on the close button, and offers Discord,
 * Telegram and feedback links.
 */
package com.lannebex.apps.activitys

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.lannebex.apps.databinding.ActivityLockManagerBinding
import app.resources.Analytics
import com.lannebex.apps.utils.AppUtils as CommunityLauncher
import app.resources.EventLogger as EventReporter
import com.lannebex.apps.R
import app.resources.ActivityStarter.start as openActivity
import app.resources.showToast

class LockManagerActivity : BaseCompatActivity<ActivityLockManagerBinding>() {

	companion object {
		fun start(context: Context) {
			val intent = Intent(context, LockManagerActivity::class.java)
			openActivity(context, intent)
		}
	}

	override fun inflateBinding(inflater: LayoutInflater): ActivityLockManagerBinding {
		return ActivityLockManagerBinding.inflate(inflater)
	}

	override fun setupViews() {
		EventReporter.report("enterLockAppPage")
		Analytics.logEvent("enterLockAppPage")
		binding.btnClose.setOnClickListener { finish() }
		binding.btnDiscord.setOnClickListener {
			// startDiscord reports failure through its return value, which becomes a toast filling
			// the failed message with the Discord name.
			if (!CommunityLauncher.startDiscord()) {
				showToast(
					getString(
						R.string.failed,
						getString(R.string.discord)
					)
				)
			}
			// The click is logged whether or not the launch succeeded.
			Analytics.logEvent("clickDiscord")
			EventReporter.report("clickDiscord")
		}
		binding.send.setOnClickListener {
			if (!CommunityLauncher.startTelegram()) {
				showToast(
					getString(
						R.string.failed,
						getString(R.string.telegram)
					)
				)
			}
			// As with Discord, the Telegram click is logged even when the launch failed.
			Analytics.logEvent("clickTelegram")
			EventReporter.report("clickTelegram")
		}
		binding.btnFeedback.setOnClickListener {
			// Feedback opens on top; this page stays open.
			FeedbackActivity.start(this)
		}
	}


}
