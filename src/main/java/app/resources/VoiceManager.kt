/*
 * Holds a fixed catalog of voice entries, each pairing an id, display name, icon and VoiceConfig,
 * and keeps the chosen voice id in the default MMKV store under SELECT_ID_KEY. voiceList reads
 * that id to build ordered lists with the matching entry marked, and selectVoice writes it,
 * broadcasts the new config through notifyVoiceChanged and reports the change. checkVip is the
 * gate before a VIP entry is used, prompting when there is no signed-in user or the user lacks
 * VIP. The entries resolve their names through BinderProvider's context when the object is first
 * accessed.
 */
package app.resources

import com.lannebex.apps.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.audiotransform.AudioTransform
import com.lannebex.audiotransform.VoiceConfig
import com.tencent.mmkv.MMKV

object VoiceManager {

    /**
     * Selection assumed while nothing has been stored yet; it matches voice30's id.
     */
    const val DEFAULT_VOICE_ID = 30
    const val UNSELECTED_ID = -1

    /**
     * Written only by selectVoice and read by voiceList.
     */
    const val SELECT_ID_KEY = "default_select_id"

    /**
     * Each entry is a single shared instance, so the selectedStatus and checkedStatus flags that
     * voiceList sets stay on it and show up in every list that holds it, quickVoices included.
     */
    val voice0 = VoiceInfo(0, BinderProvider.getContext().getString(R.string.voice0Name), R.drawable.voice0Icon, voiceConfig = VoiceConfig(musicVolume = 1f))
    val voice33 = VoiceInfo(33, BinderProvider.getContext().getString(R.string.voice33Name), R.drawable.voice33Icon, voiceConfig = VoiceConfig(33, 1, mixedMusicFile = "id_33.wav"), vip = true, voiceType = 1)
    val voice35 = VoiceInfo(35, ResourceUtils.getString(R.string.voice35Key), R.drawable.voice35Icon, voiceConfig = VoiceConfig(35, 1, mixedMusicFile = "id_35.wav"), vip = true, voiceType = 1)
    val voice37 = VoiceInfo(37, ResourceUtils.getString(R.string.voice37Key), R.drawable.voice37Icon, voiceConfig = VoiceConfig(37, 1, mixedMusicFile = "id_37.wav"), vip = true, voiceType = 1)
    val voice30 = VoiceInfo(30, ResourceUtils.getString(R.string.voice30Key), R.drawable.voice30Icon, voiceConfig = VoiceConfig(30, 1, mixedMusicFile = "id_30.wav"), hot = true, voiceType = 1)
    val voice38 = VoiceInfo(38, ResourceUtils.getString(R.string.voice38Key), R.drawable.voice38Icon, voiceConfig = VoiceConfig(38, 1, mixedMusicFile = "id_38.wav"), vip = true, voiceType = 1)
    val voice32 = VoiceInfo(32, ResourceUtils.getString(R.string.voice32Key), R.drawable.voice32Icon, voiceConfig = VoiceConfig(32, 1, mixedMusicFile = "id_32.wav"), vip = true, voiceType = 1)
    val voice6 = VoiceInfo(6, ResourceUtils.getString(R.string.voice6Key), R.drawable.voice6Icon, voiceConfig = VoiceConfig(6, 1, mixedMusicFile = "id_6.wav"), hot = true, voiceType = 1)
    val voice10 = VoiceInfo(10, ResourceUtils.getString(R.string.voice10Key), R.drawable.voice10Icon, voiceConfig = VoiceConfig(10, 1, mixedMusicFile = "id_10.wav"), vip = true, voiceType = 1)
    val voice39 = VoiceInfo(39, BinderProvider.getContext().getString(R.string.voice39Name), R.drawable.voice39Icon, voiceConfig = VoiceConfig(39, 1, mixedMusicFile = "id_39.wav"), vip = true, voiceType = 1)
    val voice8 = VoiceInfo(8, ResourceUtils.getString(R.string.voice8Key), R.drawable.voice8Icon, voiceConfig = VoiceConfig(8, 1, mixedMusicFile = "id_8.wav"), vip = true, voiceType = 1)
    val voice15 = VoiceInfo(15, ResourceUtils.getString(R.string.voice15Key), R.drawable.voice15Icon, voiceConfig = VoiceConfig(15, 1, mixedMusicFile = "id_15.wav"), vip = true, voiceType = 1)
    val voice3 = VoiceInfo(3, ResourceUtils.getString(R.string.voice3Key), R.drawable.voice3Icon, voiceConfig = VoiceConfig(3, 1, mixedMusicFile = "id_3.wav"), hot = true, voiceType = 1)
    val voice41 = VoiceInfo(41, ResourceUtils.getString(R.string.voice41Key), R.drawable.voice41Icon, voiceConfig = VoiceConfig(41, 1, musicVolume = 5f, mixedMusicFile = "id_41.wav"), vip = true, voiceType = 1)
    val voice36 = VoiceInfo(36, ResourceUtils.getString(R.string.voice36Key), R.drawable.voice36Icon, voiceConfig = VoiceConfig(36, 1, musicVolume = 5f, mixedMusicFile = "id_36.wav"), hot = true, voiceType = 1)

    /**
     * These three pass only musicVolume to VoiceConfig, so every other config field, voiceId
     * included, keeps VoiceConfig's default.
     */
    val voice53 = VoiceInfo(53, BinderProvider.getContext().getString(R.string.voice53Name), R.drawable.voice53Icon, voiceConfig = VoiceConfig(musicVolume = -6f))
    val voice51 = VoiceInfo(51, BinderProvider.getContext().getString(R.string.voice51Name), R.drawable.voice51Icon, voiceConfig = VoiceConfig(musicVolume = 5f))
    val voice52 = VoiceInfo(52, BinderProvider.getContext().getString(R.string.voice52Name), R.drawable.voice52Icon, voiceConfig = VoiceConfig(musicVolume = -3f))

    /**
     * Example: fromMainPage=false with addMoreView=true yields voice0, then the 17 catalog
     * entries, then the placeholder, 19 in all. With fromMainPage=true, voice0 is left out and the
     * result is a new list holding only entries whose showInMainView is set.
     */
    fun voiceList(addMoreView: Boolean = false, fromMainPage: Boolean = true, showAllVoices: Boolean = false): ArrayList<VoiceInfo> {
        val list = if (showAllVoices) {
            arrayListOf(voice6, voice35, voice36, voice37, voice30, voice32, voice3, voice15, voice8, voice39, voice10, voice51, voice38, voice52, voice41, voice53, voice33)
        } else {
            arrayListOf(voice6, voice36, voice30, voice3, voice8, voice10, voice38, voice41, voice33, voice35, voice37, voice32, voice15, voice39, voice51, voice52, voice53)
        }
        if (!fromMainPage) {
            // The entry at id 0 is offered only outside the main page.
            list.add(0, voice0)
        }
        if (addMoreView) {
            // The placeholder has id -1, so it is marked selected only when the stored id is -1.
            list.add(VoiceInfo(-1, "More voices coming soon", R.drawable.moreVoicesIcon))
        }
        // With nothing stored, the default 30 makes voice30 the marked entry.
        val selectedId = MMKV.defaultMMKV().getInt(SELECT_ID_KEY, DEFAULT_VOICE_ID)
        list.forEach {
            it.selectedStatus = false
            it.checkedStatus = false
        }
        // Sets both flags to true exactly where the id equals the stored one and false everywhere
        // else, overwriting flags left on the shared instances by earlier calls.
        list.forEach {
            it.selectedStatus = selectedId == it.id
            it.checkedStatus = selectedId == it.id
        }
        if (fromMainPage) {
            return list.filter { it.showInMainView }.toArrayList()
        }
        return list
    }

    /**
     * Playback is stopped on every call, even for free entries. A null vip flag is not treated as
     * free: with no user it still shows prompt type 1 and returns false, while with any signed-in
     * user it returns true.
     */
    fun checkVip(context: Context, voiceInfo: VoiceInfo, needDialog: Boolean = false): Boolean {
        AudioTransform.stop()
        if (voiceInfo.vip == false) {
            return true
        }
        // prompt type 1: no user signed in, type 2: user is not a VIP
        val userInfo = UserRepository.getUserInfo()
        if (userInfo == null) {
            VipPrompt().show(context, voiceInfo, 1, needDialog)
            return false
        } else if (voiceInfo.vip == true && userInfo.isVip != true) {
            VipPrompt().show(context, voiceInfo, 2, needDialog)
            return false
        }
        return true
    }

    /**
     * An entry without a config is ignored entirely, so the stored id is left unchanged. Otherwise
     * the id is saved before the broadcast and events, so anything that calls voiceList in
     * response already sees the new selection.
     */
    fun selectVoice(voiceInfo: VoiceInfo, fromMainPage: Boolean = false) {
        val selectedId = voiceInfo.id
        if (voiceInfo.voiceConfig == null) {
            Logger.d("voiceConfig is null")
            return
        }
        Logger.d("do change voice selectedId:$selectedId")
        MMKV.defaultMMKV().putInt(SELECT_ID_KEY, selectedId)
        notifyVoiceChanged(voiceInfo.voiceConfig!!)
        VoiceEvents.onVoiceChanged()
        // On the main page both reporters get "changeVoiceHome"; elsewhere EventLogger gets
        // "changeVoiceSuccess" and AnalyticsTracker gets "changeVoice".
        EventLogger.report(if (fromMainPage) "changeVoiceHome" else "changeVoiceSuccess")
        AnalyticsTracker.logEvent(if (fromMainPage) "changeVoiceHome" else "changeVoice", Bundle().apply {
            // This is the config's voiceId, not VoiceInfo.id, and for the entries with ids 51 to
            // 53 it comes from VoiceConfig's defaults.
            putString("voiceId", "${voiceInfo.voiceConfig!!.voiceId}")
        })
        BinderProvider.getContext().showToast(R.string.voiceChangedKey)
    }

    /**
     * Returns the shared instances without re-marking them, so their flags are whatever the last
     * voiceList call set.
     */
    fun quickVoices(): ArrayList<VoiceInfo> {
        return arrayListOf(voice33, voice35, voice32, voice15)
    }

    /**
     * The action string and these extra key names are what a receiver of the broadcast reads, so
     * renaming any of them changes what it gets. Delivery goes through VoiceBroadcaster rather
     * than straight through a Context.
     */
    fun notifyVoiceChanged(voiceConfig: VoiceConfig) {
        Logger.d("notify third app voice config changed")
        val intent = Intent("change_voice_config_receiver_action")
        intent.putExtra("voice_id_key", voiceConfig.voiceId)
        intent.putExtra("voice_type", voiceConfig.voiceType)
        intent.putExtra("tempo_key", voiceConfig.tempo)
        intent.putExtra("pitch_semi_key", voiceConfig.pitchSemi)
        intent.putExtra("rate_key", voiceConfig.rate)

        VoiceBroadcaster.getInstance().send(intent)
    }
}
