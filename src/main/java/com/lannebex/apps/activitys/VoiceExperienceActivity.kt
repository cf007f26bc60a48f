/*
 * Runs a timed voice recording flow. A permission result is the entry point: it stops any
 * playback, checks the transform engine, vibrates, and then starts recording on the IO dispatcher.
 * At the same time, the main dispatcher shows the recording UI and starts a countdown. When the
 * countdown ends, finishRecord ends the recording and logs events on IO, and separately swaps the
 * loading view for the recommended list. The remainTime and voiceId fields are read at start and
 * finish, and connectionState is reset on each start.
 */
package com.lannebex.apps.activitys

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lannebex.apps.databinding.ActivityVoiceExperienceBinding
import com.lannebex.audiotransform.TransformUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.EventLogger
import com.lannebex.apps.R
import app.resources.ResultConsumer
import app.resources.VibrateUtil
import app.resources.VoiceRecordManager
import app.resources.analyticsTracker
import app.resources.showToast

class VoiceExperienceActivity : BaseActivity<VoiceExperienceViewModel, ActivityVoiceExperienceBinding>(ViewModelProvider.NewInstanceFactory()) {
    private val voiceViewModel: VoiceExperienceViewModel by viewModels()
    private var recommendAdapter: BaseQuickAdapter<*, *>? = null
    private var voiceId: Int = 0
    private var remainTime: Int = 0
    private var connectionState: Int = 0
    private var countDownTimer: CountDownTimer? = null

    // Receives the record permission result and starts recording when allowed
    private val recordPermissionConsumer = ResultConsumer<Boolean> { granted ->
        if (!granted) {
            // A denied permission ends the flow here with a toast, and nothing else runs.
            showToast(getString(R.string.record_permission_denied))
            return@ResultConsumer
        }
        // Current playback is stopped first, even if the engine check below then aborts.
        if (VoiceRecordManager.isPlaying()) {
            VoiceRecordManager.stopPlaying()
        }
        if (!TransformUtil.isInitialized()) {
            showToast(getString(R.string.voice_engine_not_ready))
            return@ResultConsumer
        }
        // A result that arrives while already recording does nothing, so only one recording
        // session and timer start.
        if (!VoiceRecordManager.isRecording()) {
            VibrateUtil.vibrate(100L)
            // Both coroutines wait the same 100 ms after the vibration, but they run independently
            // on different dispatchers.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100L)
                connectionState = 0
                VoiceRecordManager.startRecording()
            }
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100L)
                binding.recordAnimation.visibility = View.VISIBLE
                binding.time.visibility = View.VISIBLE
                binding.recordTip.text = getString(R.string.recording)
                // The timer lasts remainTime seconds, so 30 gives 30 000 ms with one-second ticks,
                // and only onFinish acts.
                countDownTimer = object : CountDownTimer(remainTime * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        finishRecord()
                    }
                }
                countDownTimer?.start()
                binding.recordAnimation.visibility = View.VISIBLE
                binding.recordTip.text = getString(R.string.recording)
            }
        }
    }

    /**
     * These two coroutines have no ordering between them, so the list may appear before
     * finishRecording returns.
     */
    private fun finishRecord() {
        lifecycleScope.launch {
            loadCloneList()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            VoiceRecordManager.finishRecording()
            EventLogger.logEvent("newChangeVoice")
            analyticsTracker.logEvent("newChangeVoice", Bundle().apply {
                putString("voiceId", voiceId.toString())
            })
        }
    }

    /**
     * It switches to the main dispatcher itself, so callers may invoke it from any dispatcher.
     * When an adapter is set, it receives an empty list.
     */
    private suspend fun loadCloneList() {
        withContext(Dispatchers.Main) {
            recommendAdapter?.asInterface(ArrayList())
            binding.loadingView.visibility = View.GONE
            binding.recommendCloneAppList.visibility = View.VISIBLE
        }
    }
}
