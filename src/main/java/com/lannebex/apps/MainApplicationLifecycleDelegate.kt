package com.lannebex.apps

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.lannebex.apps.constant.CHANGE_VOICE_CONFIG_RECEIVER_ACTION
import com.lannebex.apps.constant.PITCH_SEMI_KEY
import com.lannebex.apps.constant.RATE_KEY
import com.lannebex.apps.constant.TEMPO_KEY
import com.lannebex.audiotransform.AudioTransform
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.application.ApplicationLifecycleDelegate
import com.calvitia.sdk.jni.Native
import com.calvitia.sdk.logger.AppLogger

class MainApplicationLifecycleDelegate : ApplicationLifecycleDelegate {
    override fun onApplicationCreate(app: Application) {
        AppLogger.d("onApplicationCreate")
        //切换变声im中没有录音权限需退
        val hasRecordAudio =
            CalviTia.get().getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)?.requestedPermissions?.any {
                it == "android.permission.RECORD_AUDIO"
            } ?: false
        AppLogger.d("hasRecordAudio: $hasRecordAudio")

        // Packages that never request RECORD_AUDIO get no hook and no receiver, so voice config
        // broadcasts have no effect in them.
        if (!hasRecordAudio) {
            return
        }

        AudioTransform.hookAndTestOpenat(Native.getBhookApi())
        CalviTia.get().registerBinderBroadcastReceiver(
            MyReceiver(), IntentFilter(
                CHANGE_VOICE_CONFIG_RECEIVER_ACTION
            )
        )
    }

    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra becomes 1f rather than keeping the previous value, so a partial
            // broadcast resets the absent fields.
            val tempo = intent.getFloatExtra(TEMPO_KEY, 1f)
            val pitchSemi = intent.getFloatExtra(PITCH_SEMI_KEY, 1f)
            val rate = intent.getFloatExtra(RATE_KEY, 1f)
            AudioTransform.setVoiceConfig(tempo, pitchSemi, rate)
        }
    }
}
