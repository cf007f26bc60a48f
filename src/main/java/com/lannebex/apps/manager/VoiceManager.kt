/*
 * Defines the fixed voice presets and applies a chosen one. The selected id is kept in MMKV under
 * default_select_id. A change is sent as a broadcast through CalviTia.get().sendBinderBroadcast,
 * and the float ball update, the report and a toast follow. The VoiceInfo objects from
 * getVoiceList are what changeVoiceConfig takes, and their ids are compared with the stored one.
 */
package com.lannebex.apps.manager

import android.content.Intent

import com.lannebex.apps.R
import com.lannebex.apps.ktx.toast
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.apps.utils.ReportUtils
import com.lannebex.audiotransform.VoiceConfig
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.context.HostContext
import com.calvitia.sdk.logger.AppLogger

object VoiceManager {
    /**
     * Built again on each call, with names read from resources each time. Ids 0 to 3 are the
     * presets, and among them only the tempo argument differs.
     */
    fun getVoiceList(showComing : Boolean = false): ArrayList<VoiceInfo> {

        val voiceList = arrayListOf(
            VoiceInfo(
                id = 0,
                name = HostContext.getContext().getString(R.string.original_voice),
                cover = R.drawable.ic_voice_original,
                voiceConfig = VoiceConfig(tempo = 1.0f)
            ),
            VoiceInfo(
                id = 1,
                name = HostContext.getContext().getString(R.string.shiloh),
                cover = R.drawable.ic_voice_loli,
                voiceConfig = VoiceConfig(tempo = 5.0f)
            ),
            VoiceInfo(
                id = 2,
                name = HostContext.getContext().getString(R.string.herman),
                cover = R.drawable.ic_voice_uncle,
                voiceConfig = VoiceConfig(tempo = -3.0f)
            ),
            VoiceInfo(
                id = 3,
                name = HostContext.getContext().getString(R.string.monster),
                cover = R.drawable.ic_voice_tom,
                voiceConfig = VoiceConfig(tempo = -6.0f)
            )
        )

        // The extra entry, id 4, is built without a voiceConfig argument.
        if (showComing) {
            voiceList.add(
                VoiceInfo(4, "More voices coming soon", R.drawable.ic_voice_more))
        }

        return voiceList
    }

    fun changeVoiceConfig(voiceInfo: VoiceInfo) {

        // The default of 0 means the original voice counts as selected before anything is stored,
        // so choosing it first only logs and returns.
        val oldId = MMKV.defaultMMKV().getInt("default_select_id", 0)
        if (oldId == voiceInfo.id) {
            AppLogger.d("voice not change")
            return
        }

        // The id is stored only after voiceConfig is known to be non-null, so an entry without a
        // config never becomes the selection or triggers a broadcast.
        val value = voiceInfo.voiceConfig ?: return

        MMKV.defaultMMKV().putInt("default_select_id", voiceInfo.id)
        notifyThirdAppVoiceConfig(value)

        FloatBallManager.updateBallStatus()

        ReportUtils.report("changeVoiceSuccess")
        HostContext.getContext().toast(R.string.change_voice_succeed)
    }


    /**
     * Receivers must read the values under the same three extra keys, tempo_key, pitch_semi_key
     * and rate_key, set here on the change_voice_config_receiver_action intent.
     */
    fun notifyThirdAppVoiceConfig(voiceConfig: VoiceConfig) {
        AppLogger.d("notify third app voice config changed")
        val intent = Intent("change_voice_config_receiver_action")
        intent.putExtra("tempo_key", voiceConfig.tempo)
        intent.putExtra("pitch_semi_key", voiceConfig.pitchSemi)
        intent.putExtra("rate_key", voiceConfig.rate)
        CalviTia.get().sendBinderBroadcast(intent)
    }

}
