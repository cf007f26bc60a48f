/*
 * Shows a settings screen whose battery and floating buttons show whether each permission is held,
 * and are disabled once it is. The two update methods set that state in setupViews and again in
 * each onResume. The floating button is also refreshed by FloatingPermissionCallback when its
 * request reports back. The other buttons show toasts or open AboutActivity and
 * LockManagerActivity. Entering the page and clicking either permission button are logged to both
 * Analytics and EventReporter.
 */
package com.lannebex.apps.activitys

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.resources.Analytics
import app.resources.ActivityStarter as ContextUtils
import app.resources.DeviceUtils
import app.resources.EventLogger as EventReporter
import app.resources.FloatingCallback
import app.resources.ModuleCenter
import com.lannebex.apps.R
import app.resources.ResourceUtils
import app.resources.Toaster as ToastUtils2
import com.lannebex.apps.databinding.ActivitySettingsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : BaseCompatActivity<ActivitySettingsBinding>() {

    companion object {
        fun start(context: Context) {
            ContextUtils.startActivity(context, Intent(context, SettingsActivity::class.java))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads both permissions each time the screen comes back, so a permission changed while
        // it was away shows at once.
        lifecycleScope.launch(Dispatchers.Main) {
            updateBatteryButton()
            updateFloatingButton()
        }
    }

    override fun setupViews() {
        Analytics.logEvent("enterSettingsPage")
        EventReporter.logEvent("enterSettingsPage")
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.messageButton.setOnClickListener {
            ToastUtils2.showToast(this, getString(R.string.settingsMessage))
        }

        binding.hintButton.setOnClickListener {
            ToastUtils2.showToast(this, getString(R.string.settingsHint))
        }

        binding.aboutButton.setOnClickListener {
            AboutActivity.start(this@SettingsActivity)
        }

        updateBatteryButton()
        binding.batteryButton.setOnClickListener {
            Analytics.logEvent("clickBatteryButton")
            EventReporter.logEvent("clickBatteryButton")
            // The button is already disabled when granted, but the permission may have changed
            // since the last refresh, so it is checked again before requesting.
            if (DeviceUtils.hasBatteryModifyPermission(this)) {
                return@setOnClickListener
            }
            DeviceUtils.requestBatteryPermission(this)
        }

        updateFloatingButton()
        binding.floatingButton.setOnClickListener {
            Analytics.logEvent("clickFloatingButton")
            EventReporter.logEvent("clickFloatingButton")
            if (ModuleCenter.hasFloatingPermission(this)){
               return@setOnClickListener
            }

            // The callback keeps a reference to this activity so the button can be redrawn after
            // the request finishes.
            ModuleCenter.requestFloatingPermission(this, FloatingPermissionCallback(this))
        }

        binding.lockManagerButton.setOnClickListener {
            LockManagerActivity.start(this@SettingsActivity)
        }
    }

    /**
     * Reads the permission once and uses that value for both the text and the enabled state, e.g.
     * granted gives stringGranted and a disabled button.
     */
    private fun updateFloatingButton() {
        val pack = ModuleCenter.hasFloatingPermission(this)
        if (pack) {
            binding.floatingButton.text = ResourceUtils.getString(R.string.stringGranted)
        } else {
            binding.floatingButton.text = ResourceUtils.getString(R.string.stringNotGranted)
        }
        binding.floatingButton.isEnabled = !pack
    }

    private fun updateBatteryButton() {
        binding.batteryButton.text =
            ResourceUtils.getString(if (DeviceUtils.hasBatteryModifyPermission(this)) R.string.stringGranted else R.string.stringNotGranted)
        // Queries the permission a second time; the text and the enabled state come from separate
        // calls.
        binding.batteryButton.isEnabled = !DeviceUtils.hasBatteryModifyPermission(this)
    }

    // Refreshes the floating button once the permission request returns.
    private class FloatingPermissionCallback(val activity: SettingsActivity) : FloatingCallback {
        /**
         * Ignores state and re-queries the permission through updateFloatingButton.
         */
        override fun onCallback(state: Boolean) {
            activity.updateFloatingButton()
        }
    }

}
