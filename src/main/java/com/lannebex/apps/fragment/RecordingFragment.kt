/*
 * Drives a hold-to-record voice changer screen: the user picks a voice from a four-column grid,
 * holds the record button to capture audio for up to 300 seconds, and on release VoiceRecorder
 * saves the take, which then plays in a MediaPlayer with a seek bar. Picking a voice sets it on
 * TransformUtil; while the record controls are hidden, it also asks VoiceRecorder for a file for
 * that voice and reloads the player with it. Shared fields tie the steps together. Countdown ticks
 * set isRecording and elapsedSeconds, which endRecording reads; hasPreview and recordedPath gate
 * playback and sharing; and progressJob keeps the seek bar in step with the player. Playback
 * pauses when the fragment pauses or is hidden, and onDestroy cancels the timer, releases the
 * player, cancels the progress job and stops the recorder.
 */
package com.lannebex.apps.fragment

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.resources.Analytics
import app.resources.AppContext
import app.resources.EventLogger
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingDialog
import app.resources.Logger2
import o.VibratorHelper as PauseHelper
import com.lannebex.apps.R
import app.resources.ShareUtils as ShareHelper
import app.TimeFormatter
import app.resources.Toaster
import app.resources.VoiceRecordManager as VoiceRecorder
import com.lannebex.apps.manager.VoiceManager
import com.lannebex.apps.adapters.VoiceAdapter
import com.lannebex.apps.databinding.FragmentRecordingBinding
import com.lannebex.apps.dialog.SaveVoiceDialog
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.apps.utils.SafeGridLayoutManager
import com.lannebex.apps.views.GridSpaceItemDecoration
import com.lannebex.audiotransform.TransformUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordingFragment : BaseCompatFragment<FragmentRecordingBinding>() {
    companion object {
        const val TAG = "VoiceExperience"
        /**
         * Request code checked in onRequestPermissionsResult to pick out the answer to the
         * microphone request.
         */
        private const val REQUEST_RECORD_AUDIO = 10001
        /**
         * A recording whose elapsedSeconds is below this is dropped in endRecording with a
         * too-short toast.
         */
        const val MIN_RECORD_SECONDS = 2
        const val RECORD_LIMIT_SECONDS = 300
        /**
         * When the countdown has this many seconds or fewer left, the status line shows the
         * remaining seconds instead of the recording tip.
         */
        const val LOW_TIME_SECONDS = 10
        private const val PROCESS_NAME = "processName"
        /**
         * 300 * 1000 = 300000 ms, the full length of the countdown that caps one recording.
         */
        const val RECORD_LIMIT_MILLIS = (RECORD_LIMIT_SECONDS * 1000).toLong()
        private const val GRID_SPAN_COUNT = 4
        const val TICK_MILLIS = 1000L
    }
    private lateinit var voiceAdapter: VoiceAdapter
    private var countDownTimer: CountDownTimer? = null
    private var selectedVoice: VoiceInfo? = null
    /**
     * Adapter position of the highlighted voice, or -1 when none; the click listener uses it to
     * unmark the old row before marking the new one.
     */
    private var selectedIndex = -1
    private var mediaPlayer: MediaPlayer? = null
    private var progressJob: Job? = null
    /**
     * Player duration in milliseconds, set when a finished recording is prepared and passed to
     * SaveVoiceDialog; it stays 0 until then.
     */
    private var duration = 0L
    /**
     * Whole seconds recorded so far: each tick sets it to the limit minus the seconds remaining,
     * and endRecording compares it with MIN_RECORD_SECONDS.
     */
    private var elapsedSeconds = 0L

    private var dialog: Dialog? = null
    /**
     * Set true by each countdown tick and false only in onFinish, so a release is handled only
     * after the timer has ticked at least once.
     */
    var isRecording = false
    /**
     * True only after a finished recording's player is prepared; binding a voice or starting a new
     * recording clears it, and the play button does nothing while it is false.
     */
    var hasPreview = false
    /**
     * Path of the latest saved audio; shareRecording returns at once while it is null.
     */
    var recordedPath :String?=null


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecordingBinding {

        return FragmentRecordingBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("enterRecordingHome")
        EventLogger.logEvent("enterRecordingHome")

        // Four columns, the same span count that is passed to GridSpaceItemDecoration below.
        binding.voiceList.layoutManager = SafeGridLayoutManager(requireActivity(), GRID_SPAN_COUNT)
        val voices = VoiceManager.getVoiceList()
        if (voices.isNotEmpty()) {
            // The first voice whose selectedStatus is set becomes the selection; if none is set,
            // the first entry is marked instead.
            selectedVoice= voices.find { it.selectedStatus }
            if (selectedVoice != null) {
                val indexOf = voices.indexOf(selectedVoice)
                if (indexOf > -1) {
                    selectedIndex = indexOf
                }
            } else {
                // 默认选中第一个
                voices[0].selectedStatus = true
                voices[0].checkedStatus = true
                selectedIndex = 0
            }
        }
        (voices as MutableList<VoiceInfo>) .also { bindSelectedVoice() }

        voiceAdapter = VoiceAdapter(R.layout.item_voice, voices).apply {
            // Clicking the current position does nothing; otherwise the old row is unmarked, the
            // new one marked, both rows redrawn, playback stopped and the new voice bound.
            setOnItemClickListener { _, _, position ->
                if (position == selectedIndex) return@setOnItemClickListener

                // 恢复上一个被选中的 item
                if (selectedIndex > -1 && selectedIndex < voiceAdapter.data.size) {
                    (voiceAdapter.getItem(selectedIndex) as VoiceInfo).selectedStatus = false
                    (voiceAdapter.getItem(selectedIndex) as VoiceInfo).checkedStatus = false
                    notifyItemChanged(selectedIndex)
                }

                // 更新新的选中 item
                selectedIndex = position
                (voiceAdapter.getItem(selectedIndex) as VoiceInfo).selectedStatus = true
                (voiceAdapter.getItem(selectedIndex) as VoiceInfo).checkedStatus = true
                notifyItemChanged(selectedIndex)
                selectedVoice = voiceAdapter.getItem(position) as VoiceInfo
                // Playback stops before rebinding, so the player is not playing while
                // bindSelectedVoice resets it with the new voice's file.
                stopPlayback()
                bindSelectedVoice()
            }
        }

        binding.voiceList.adapter = voiceAdapter
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.grid_space_horizontal)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.grid_space_vertical)
        binding.voiceList.addItemDecoration(
            GridSpaceItemDecoration(
                horizontalSpacing,
                verticalSpacing,
                GRID_SPAN_COUNT
            )
        )

        binding.btnShare.setOnClickListener {
            shareRecording()
        }

        binding.btnSave.setOnClickListener {
            // Saving needs a voice with a voiceConfig; the duration passed is that of the last
            // prepared recording, or 0 if none has been prepared.
            if (selectedVoice?.voiceConfig == null) return@setOnClickListener
            Analytics.logEvent("saveHome")
            EventLogger.logEvent("saveHome")
            SaveVoiceDialog(requireActivity(),duration,selectedVoice!!).show()
        }

        binding.btnBack.setOnClickListener {
            Analytics.logEvent("clickBack")
            EventLogger.logEvent("clickBack")
            // Back returns to the record controls: playback stops, the countdown is cancelled and
            // TransformUtil is cleared.
            resetRecording()
        }
        binding.btnPlayPause.setOnClickListener {
            // A playing player is paused; otherwise playback starts only when a prepared preview
            // exists.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                updatePlayButton()
            } else {
                if (hasPreview) {
                    playRecording()
                    trackVoicePreview()
                }
            }
        }

        // Press starts a recording and release ends it; returning true consumes every event, so
        // the button gets no ordinary click handling.
        binding.btnRecord.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> startRecording()
                MotionEvent.ACTION_UP -> {
                    if (isRecording) {
                        endRecording()
                    }
                }
            }
            true
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is in player milliseconds, because seekBar.max is set from the player
                // duration; it is turned into seconds for the current-time label.
                binding.tvCurrentTime.text = TimeFormatter.format(TimeFormatter.toSeconds(progress.toLong()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The player jumps to the dragged position and resumes if it exists and was
                // paused.
                mediaPlayer?.seekTo(seekBar!!.progress)
                if (mediaPlayer?.isPlaying == false) {
                    playRecording()
                }
            }
        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a denial is handled, with a toast; after a grant, recording starts only when the
        // user presses the button again.
        if (REQUEST_RECORD_AUDIO == requestCode && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toaster.show(requireActivity(), getString(R.string.record_permission_denied))
        }
    }

    private fun shareRecording(){
        val path = recordedPath
        if (path == null) {
            return
        }
        // MP3 conversion runs on the IO dispatcher behind a loading dialog; back on the main
        // thread the dialog closes, and sharing happens only if a non-empty path came back.
        LoadingDialog.show(requireActivity())
        GlobalScope.launch(Dispatchers.IO) {
            val savePath = VoiceRecorder.convertToMp3(path)
            withContext(Dispatchers.Main){
                LoadingDialog.hide()
                if (savePath.isNullOrEmpty() == false){
                    Analytics.logEvent("shareHome")
                    EventLogger.logEvent("shareHome",Bundle().apply {
                        // voiceId is logged as text; a null anywhere in the chain gives the string
                        // "null".
                        putString("voiceId",selectedVoice?.voiceConfig?.voiceId.toString())
                    })
                    ShareHelper.shareAudio(requireActivity(), savePath)
                }
            }
        }
    }

    private fun playRecording() {
        // Starting playback, swapping the icon and starting the progress poll go together, so the
        // seek bar follows the player.
        mediaPlayer?.start()
        updatePlayButton()
        startProgressUpdates()
    }

    private fun bindSelectedVoice() {
        if (selectedVoice == null) return
        val selectedVoice = selectedVoice!!


        // Expects cover to hold an Int resource id, and voiceConfig and name to be non-null.
        binding.ivVoiceCover.setImageResource(selectedVoice.cover as Int)
        binding.tvVoiceName.text = selectedVoice.name
        TransformUtil.setVoice(
            selectedVoice.voiceConfig!!,
        )
        // Choosing a voice throws away any earlier preview and its path.
        hasPreview = false
        recordedPath = null
        // While the record controls are shown, only the voice is switched; the voice file is
        // loaded only when the playback controls are in view.
        if (binding.recordGroup.visibility == View.VISIBLE) return

        LoadingDialog.show(requireActivity(), getString(R.string.loading_text))
        // When the file is ready, the existing player, if there is one, is reset and prepared with
        // it; with no player only recordedPath changes.
        VoiceRecorder.saveVoice(selectedVoice.name!!){ path->
            LoadingDialog.hide()
            recordedPath = path
            Analytics.logEvent("changeVoiceRc")
            EventLogger.logEvent("changeVoiceRc",Bundle().apply {
                putString("voiceId",this@RecordingFragment.selectedVoice?.voiceConfig?.voiceId.toString())
            })
            mediaPlayer?.apply {
                reset()
                setDataSource(recordedPath)
                prepareAsync()
                isLooping=false
            }
        }
    }

    private fun updatePlayButton() {
        val isPlaying = mediaPlayer?.isPlaying == true
        binding.btnPlayPause.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
    }

    private fun trackVoicePreview() {
        Analytics.logEvent("voicePreviewRc")
        EventLogger.logEvent("voicePreviewRc",Bundle().apply {
            putString("voiceId",selectedVoice?.voiceConfig?.voiceId.toString())
        })
    }

    private fun resetRecording() {
        // Back to the record state: playback stops, the countdown is cancelled, the time reads
        // zero and recordGroup replaces playGroup, then TransformUtil is cleared.
        stopPlayback()
        countDownTimer?.cancel()
        binding.time.text = TimeFormatter.format(0)
        binding.recordAnimation.visibility = View.GONE
        binding.tvStatus.text = getString(R.string.tap_to_record)
        binding.playGroup.visibility = View.GONE
        binding.recordGroup.visibility = View.VISIBLE
        binding.time.visibility = View.GONE
        TransformUtil.clear()
    }

    private fun stopPlayback() {
        // stop is called only while playing; the seek bar and icon are reset either way.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        progressJob?.cancel()
        binding.seekBar.progress = 0
        updatePlayButton()
    }

    private fun startRecording() {
        // Recording is refused with a toast until TransformUtil reports that it is initialized.
        if (!TransformUtil.isInitialized()) {
            Toaster.show(requireActivity(), getString(R.string.transform_not_ready))
            return
        }
        hasPreview = false
        recordedPath = null
        if (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The fragment's own request, so that the answer comes to onRequestPermissionsResult here.
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_RECORD_AUDIO
            )
            // The press that triggered the request does not start a recording.
            return
        }
        // A press while VoiceRecorder is still recording is ignored.
        if (VoiceRecorder.isRecording){
            return
        }
        PauseHelper.vibrate(100L)
            // Capture starts on an IO coroutine in the view's lifecycle scope, while the countdown
            // and the UI changes start at once on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                VoiceRecorder.startRecording()
                elapsedSeconds = 0
            }
            binding.recordAnimation.visibility = View.VISIBLE
            binding.time.visibility = View.VISIBLE
            binding.tvStatus.text = getString(R.string.recording_tip)
            // For example, if toSeconds gives 295 seconds remaining, elapsedSeconds is 5 and the
            // tip stays; from 10 remaining down, the countdown text is shown.
            countDownTimer = object : CountDownTimer(RECORD_LIMIT_MILLIS, TICK_MILLIS) {
                override fun onTick(millisUntilFinished: Long) {
                    isRecording = true
                    Logger2.debug("onTick: millisUntilFinished: $millisUntilFinished  ${Thread.currentThread().name}")
                    val remaining = TimeFormatter.toSeconds(millisUntilFinished)
                    elapsedSeconds = RECORD_LIMIT_SECONDS - remaining
                    Logger2.info("VoiceExperience run:$remaining")
                    binding.time.text = TimeFormatter.format(elapsedSeconds)
                    if (remaining <= LOW_TIME_SECONDS) {
                        binding.tvStatus.text = getString(R.string.recording_countdown, remaining)
                    } else {
                        binding.tvStatus.text = getString(R.string.recording_tip)
                    }
                }

                // When the 300-second limit runs out, the recording ends as if the button were
                // released.
                override fun onFinish() {
                    isRecording=false
                    endRecording()
                }
            }
            countDownTimer?.start()
            binding.recordAnimation.visibility = View.VISIBLE
            binding.tvStatus.text = getString(R.string.recording_tip)

    }

    private fun startProgressUpdates() {
        progressJob?.cancel()
        // Polls the player every 100 ms on the Default dispatcher and writes its position to the
        // seek bar on the main thread; the loop ends when the job is cancelled by stopPlayback, by
        // completion, by a later call or by the lifecycle scope.
        progressJob = lifecycleScope.launch(Dispatchers.Default)  {
            if (!isActive) return@launch
            delay(100)
            while(true){
                withContext(Dispatchers.Main) {
                    binding.seekBar.progress = mediaPlayer?.currentPosition ?: 0
                }
                if (!isActive) return@launch
                delay(100)
            }

        }
    }

    /**
     * The UI resets first; a take under two seconds is dropped by setting
     * VoiceRecorder.isRecording to false, with no save.
     */
    fun endRecording() {
        resetRecording()
        if (elapsedSeconds<MIN_RECORD_SECONDS){
            Toaster.show(requireActivity(),R.string.record_too_short)
            // 停止录音
            VoiceRecorder.isRecording = false
            return
        }

        Logger2.info("VoiceExperience doEndRecord")
        LoadingDialog.show(requireActivity(),getString(R.string.loading_text))
        lifecycleScope.launch(Dispatchers.IO){
            // Waits 500 ms before asking VoiceRecorder to stop and save under the selected voice's
            // name, or under an empty name if none is selected.
            delay(500L)
            VoiceRecorder.stopRecordingAndSave(selectedVoice?.name.orEmpty(),){ filePath ->
                LoadingDialog.hide()
                recordedPath = filePath
                //播放合成后的音频
                Logger2.debug("doEndRecord: ${Thread.currentThread().name}")
                Analytics.logEvent("changeVoiceRc")
                // A new MediaPlayer is assigned to the field; once prepared it shows the playback
                // controls, stores the duration, sizes the seek bar in milliseconds and starts
                // playing.
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(filePath)
                    prepareAsync()
                    isLooping = false
                }
                mediaPlayer!!.setOnPreparedListener { mp->
                    hasPreview = true
                    binding.playGroup.visibility = View.VISIBLE
                    binding.recordGroup.visibility = View.GONE
                    duration = mp.duration.toLong()
                    binding.tvDuration.text = TimeFormatter.format(TimeFormatter.toSeconds(duration))
                    binding.seekBar.max = mp.duration
                    playRecording()
                    trackVoicePreview()
                }
                // On completion only the progress job and the icon change; the seek bar keeps its
                // last position.
                mediaPlayer?.setOnCompletionListener {
                    Logger2.debug("doEndRecord: 播放完成")
                    progressJob?.cancel()
                    updatePlayButton()
                }
            }
            // Runs right after the save call is made, without waiting for its callback.
            TransformUtil.clear()
        }
    }

    private fun updateFile():File{
        // A directory named updateFile in the external cache dir, created if it does not exist.
        val file = File(AppContext.getContext().externalCacheDir, "updateFile")
        if (file.exists().not()) {
            file.mkdir()
        }
        return file
    }

    private fun deleteOtherFiles(keepFile:File){
        // Deletes every entry in that directory except keepFile, matched by absolute path; a null
        // listing deletes nothing.
        GlobalScope.launch(Dispatchers.IO){
            updateFile().listFiles()?.forEach{ file->
                if (keepFile.absolutePath!=file.absolutePath){
                    file.delete()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing rather than stopping keeps the position, so playback can resume from it.
        pausePlayback()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pausePlayback()
        }
    }

    private fun pausePlayback() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
        updatePlayButton()
    }

    /**
     * Cancels the countdown, releases the player, cancels the progress job and stops the recorder
     * when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        mediaPlayer?.release()
        progressJob?.cancel()
        VoiceRecorder.stopRecording()
    }
}
