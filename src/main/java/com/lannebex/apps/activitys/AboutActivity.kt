/*
 * Shows an about screen that logs its entry event to both analytics sinks, closes itself when the
 * reload view is tapped, and writes a fixed version label into the other text view.
 */
package com.lannebex.apps.activitys

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import app.resources.ActivityStarter
import app.resources.Analytics
import app.resources.EventLogger as EventSink
import com.lannebex.apps.databinding.ActivityAboutBinding

class AboutActivity : BaseCompatActivity<ActivityAboutBinding>() {

    companion object {
        fun start(context: Context) {
            ActivityStarter.start(context, Intent(context, AboutActivity::class.java))
        }
    }

    override fun setupViews() {
        Analytics.logEvent("enterAboutUs")
        EventSink.logEvent("enterAboutUs")
        // Finishing returns the user to whichever screen started this one.
        binding.reload.setOnClickListener {
            finish()
        }
        binding.other.text = "V1.1.9"
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(inflater)
    }

}
