/*
 * Runs a first-run guide screen where the user picks a voice from a grid, holds a record area to
 * capture speech, hears it played back through the chosen voice, and picks one installed app to
 * clone and launch. setupViews wires all listeners and either starts scanApps at once or requests
 * the MIUI permission, whose result comes back through onRequestPermissionsResult and also starts
 * scanApps. scanApps fills importAdapter on an IO coroutine and clears isScanning, which until
 * then makes the Next button ignore taps. Releasing the record area leads to doEndRecord, which
 * swaps to the playback panel and keeps an onRecordingStopped polling loop in scanJob to sync the
 * play button and animation with the player. selectedVoiceId, presetApps, presetList and scanJob
 * are shared across these paths.
 */
package com.lannebex.apps.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lannebex.apps.adapters.ImportAppAdapter
import com.lannebex.apps.adapters.VoiceAdapter
import com.lannebex.apps.databinding.ActivityVoiceExperienceBinding
import com.lannebex.apps.dialog.GreyAppListDialog
import com.lannebex.apps.dialog.SelectAppDialog
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.model.PresetApp
import com.lannebex.apps.utils.SafeGridLayoutManager
import com.lannebex.apps.viewmodel.CloneAppViewModel
import com.lannebex.apps.viewmodel.VoiceExperienceViewModel
import com.lannebex.audiotransform.AudioTransform
import com.lannebex.audiotransform.DubbingSample
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import app.resources.Analytics
import app.resources.AnimationHelper
import app.resources.AppContext2
import com.lannebex.apps.R as AppRes
import app.resources.ClickThrottle
import app.resources.CloneManager
import app.resources.ActivityStarter as CommonUtils
import com.lannebex.apps.ktx.toArrayList
import app.resources.Counter
import app.resources.Logger2
import app.resources.MiuiPermission
import app.resources.PermissionRequester as PermissionHelper
import app.resources.PermissionRequester
import app.resources.ResourceUtils
import app.resources.EventLogger as StatTracker
import app.resources.Toaster as ToastUtils
import app.resources.VoicePlayer
import app.resources.VoiceRepository
import app.resources.isGooglePlayServicesAvailable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceExperienceActivity : BaseCompatActivity<ActivityVoiceExperienceBinding>() {

    private val cloneAppViewModel: CloneAppViewModel by viewModels()
    private val voiceViewModel: VoiceExperienceViewModel by viewModels()
    /**
     * Only cleared in onDestroy.
     */
    private val imageViews: ArrayList<ImageView> = ArrayList<ImageView>()
    /**
     * Starts true, so Next taps are ignored until the first scan finishes or fails.
     */
    private var isScanning = true
    private var voiceTimer: CountDownTimer? = null
    private var importAdapter: ImportAppAdapter? = null
    /**
     * The voiceId handed to AudioTransform.setVoiceConfig and reported in analytics; 0 when the
     * voice has no voiceConfig.
     */
    private var selectedVoiceId = 0
    /**
     * Read when the finger lifts off the record area and reset to 0 after every release.
     */
    private var recordSeconds = 0
    /**
     * Holds the coroutine running onRecordingStopped. It is cancelled before being replaced, on
     * the back button, when playback is paused and in onDestroy, so at most one polling loop
     * updates the play button.
     */
    private var scanJob: Job? = null
    private var isBusy = false
    /**
     * Installed apps left after filtering, sorted ascending by sort. Read by launchSelectedApp and
     * handed to SelectAppDialog, whose confirm handler reads the checked flags back from this same
     * list.
     */
    private var presetApps: List<PackageWrapperInfo>? = null
    /**
     * Loaded by getPresetApps(3) in setupViews. Packages found here get sort 999 during the scan,
     * and a non-empty name routes the picked app to GreyAppListDialog instead of launching.
     */
    private var presetList: ArrayList<PresetApp>? = null
    /**
     * Set only when an installed app matches getPresetApps(1); while false the import list stays
     * empty.
     */
    private var hasPresetApp = false


    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.R)
    override fun setupViews() {
        // Defaults to the first voice, or voiceId 0 when there is none or it has no voiceConfig.
        val voiceList = VoiceRepository.voices
        selectedVoiceId = voiceList.firstOrNull()?.voiceConfig?.voiceId ?: 0
        AudioTransform.setVoiceConfig(selectedVoiceId, 0, 0.0f, 0.0f, 0.0f)
        StatTracker.track("enterNewGuidePage")
        Analytics.report("enterNewGuidePage")
        // Disable change animations
        (binding.recyclerImport.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Change animations are first turned off and then the animator is removed, so list
        // refreshes redraw without any item animation.
        binding.recyclerImport.itemAnimator = null
        binding.gridVoices.layoutManager = SafeGridLayoutManager(this, 4)
        // Marks the first voice as both selected and checked so the grid opens with it
        // highlighted.
        voiceList[0].selectedStatus = true
        voiceList[0].checkedStatus = true
        MMKV.defaultMMKV().putInt("default_select_id", voiceList[0].id)
        val voiceAdapter = VoiceAdapter(AppRes.layout.layoutVoice, voiceList)
        binding.gridVoices.adapter = voiceAdapter
        // A tap is refused with a toast while the player is playing. Otherwise it applies the new
        // voice, clears both flags on every item so exactly one stays highlighted, loads its
        // cover, redraws the grid and saves the choice.
        voiceAdapter.setOnItemClickListener { _, _, i ->
            Logger2.log("VoiceExperience doEndRecord $i")
            if (VoicePlayer.isPlaying()) {
                ToastUtils.show(
                    this@VoiceExperienceActivity,
                    this@VoiceExperienceActivity.getString(AppRes.string.recordingBusy)
                )
                return@setOnItemClickListener
            }
            val item = voiceAdapter.getItem(i)
            selectedVoiceId = voiceList[i].voiceConfig?.voiceId ?: 0
            AudioTransform.setVoiceConfig(selectedVoiceId, 0, 0.0f, 0.0f, 0.0f)
            voiceAdapter.data.forEach {
                it.selectedStatus = false
                it.checkedStatus = false
            }
            item.selectedStatus = true
            item.checkedStatus = true
            Glide.with(this@VoiceExperienceActivity)
                .load(item.cover)
                .error(AppRes.drawable.placeholderCover)
                .into(binding.coverImage)
            voiceAdapter.notifyDataSetChanged()
            MMKV.defaultMMKV().putInt("default_select_id", selectedVoiceId)
            StatTracker.track("newStartPageVoiceChange")
            Analytics.report("newStartPageVoiceChange", Bundle().apply {
                putString("voiceId", item.id.toString())
            })
        }
        // Next does nothing while scanning. With an empty import list it skips the guide: it
        // updates Counter with 1001, opens MainActivity and closes this screen.
        binding.buttonNext.setOnClickListener {
            if (this@VoiceExperienceActivity.isScanning) {
                return@setOnClickListener
            }
            val itemCount = this@VoiceExperienceActivity.importAdapter?.data?.size!!
            if (itemCount <= 0) {
                Counter.update(1001)
                MainActivity.start(this@VoiceExperienceActivity)
                this@VoiceExperienceActivity.finish()
                StatTracker.track("skipNewGuidePage")
                Analytics.report("skipNewGuidePage")
                return@setOnClickListener
            }
            val isGooglePlayServicesAvailable = isGooglePlayServicesAvailable(this@VoiceExperienceActivity)
            // Without Google Play services the launch waits for the PermissionHelper.request
            // callback.
            if (isGooglePlayServicesAvailable) {
                launchSelectedApp()
            } else {
                PermissionHelper.request(this@VoiceExperienceActivity) {
                    launchSelectedApp()
                }
            }
        }
        this.importAdapter = ImportAppAdapter(AppRes.layout.layoutImport)
        // Shown by the adapter in place of rows whenever the import list is empty.
        val emtpyTextView = TextView(this@VoiceExperienceActivity).apply {
            setGravity(1)
            setText(getString(AppRes.string.emptyText))
            setTextSize(16.0f)
            setTextColor(ResourceUtils.getColor(AppRes.color.emptyColor))
        }
        this.importAdapter?.setEmptyView(emtpyTextView)
        binding.recyclerImport.setAdapter(this.importAdapter)
        Logger2.log("CustomPermission is miui: ${MiuiPermission.isMiui()}")
        // With the permission already held the scan starts now; otherwise the scan starts from
        // onRequestPermissionsResult.
        if (MiuiPermission.hasPermission(this@VoiceExperienceActivity)) {
            scanApps()
        } else {
            MiuiPermission.request(this@VoiceExperienceActivity)
        }
        // Long press only requests RECORD_AUDIO. Returning false leaves the long click unconsumed.
        binding.recordArea.setOnLongClickListener {
            PermissionRequester(this@VoiceExperienceActivity).request("android.permission.RECORD_AUDIO")
                .subscribe {
                }
            false
        }
        // On release, a recordSeconds of 2 or less throws the take away: a toast is shown, the
        // timer is stopped, the UI returns to the record panel and the recording and DubbingSample
        // are cleared. For example, 2 is discarded and 3 goes to doEndRecord. Returning false lets
        // the view keep handling touches, so the long click still fires.
        binding.recordArea.setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_UP) {
                Logger2.log("VoiceExperience click listener totalTime:${this@VoiceExperienceActivity.recordSeconds}")
                if (this@VoiceExperienceActivity.recordSeconds <= 2) {
                    ToastUtils.show(
                        this@VoiceExperienceActivity,
                        AppRes.string.shortRecord
                    )
                    this@VoiceExperienceActivity.voiceTimer?.cancel()
                    this@VoiceExperienceActivity.binding.playVoiceContainer.visibility =
                        View.GONE
                    this@VoiceExperienceActivity.binding.recordContainer.visibility =
                        View.VISIBLE
                    this@VoiceExperienceActivity.binding.time.text = "00:00"
                    this@VoiceExperienceActivity.binding.time.visibility = View.GONE
                    this@VoiceExperienceActivity.binding.recordAnimation.visibility = View.GONE
                    this@VoiceExperienceActivity.binding.recordHint.text =
                        this@VoiceExperienceActivity.getString(AppRes.string.recordHint)
                    VoicePlayer.stopRecord()
                    DubbingSample.INSTANCE.clear()
                } else {
                    this@VoiceExperienceActivity.doEndRecord()
                }
                this@VoiceExperienceActivity.recordSeconds = 0
            }
            false
        }
        // Fetched on IO. Failures are only printed and leave presetList null, which the scan and
        // the confirm dialog treat as having no matches.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            presetList = voiceViewModel.getPresetApps(3)
        }

    }

    /**
     * 轮询播放状态，播放停止后回到主线程更新按钮和动画
     */
    private suspend fun onRecordingStopped() {
        // Each pass waits 500 ms. Playing shows the stop icon and runs the animation; a STOPPED
        // track restores the record icon and ends the loop.
        while (true) {
            val service = VoicePlayer
            Logger2.log("VoiceExperience state: ${service.audioTrack()?.playState}")
            if (service.isPlaying()) {
                // The loop runs on IO, so every view change goes through the main dispatcher.
                withContext(Dispatchers.Main) {
                    binding.recordLottie.playAnimation()
                    binding.recordButton.setImageResource(AppRes.drawable.iconStop)
                }
            }
            delay(500)
            if (service.audioTrack()?.playState == AudioTrack.PLAYSTATE_STOPPED) {
                withContext(Dispatchers.Main) {
                    binding.recordLottie.pauseAnimation()
                    binding.recordButton.setImageResource(AppRes.drawable.iconRecord)
                }
                return
            }
            // With no AudioTrack the loop ends without touching the views.
            if (service.audioTrack() == null || service.audioTrack()?.playState == AudioTrack.PLAYSTATE_STOPPED) {
                return
            }
        }
    }

    /**
     * 录音结束：松手时调用
     */
    fun doEndRecord() {
        Logger2.log("VoiceExperience doEndRecord")
        // After 500 ms on IO, recording stops and playback starts. The event is then reported and
        // the dubbing sample buffer is cleared.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500) // 等待一段时间
            VoicePlayer.apply {
                stopRecord()
                play()
            }
            StatTracker.track("newChangeVoice")
            Analytics.report("newChangeVoice", Bundle().apply {
                putString("voiceId", selectedVoiceId.toString())
            })
            DubbingSample.INSTANCE.clear()
        }
        // 重置状态
        binding.time.text = "00:00"
        binding.time.visibility = View.GONE
        binding.recordAnimation.visibility = View.GONE
        binding.recordHint.text = getString(AppRes.string.recordHint)
        // Stops the recording timer and any earlier polling loop before a new one starts.
        voiceTimer?.cancel()
        scanJob?.cancel()

        // Starts polling after the same 500 ms delay used for stop-and-play above, so the first
        // check runs about when playback begins.
        scanJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            onRecordingStopped()
        }
        // Clicks closer than 800 ms apart are throttled. Each accepted click toggles between
        // pausing and resetting the player and replaying the take.
        binding.recordButton.setOnClickListener(object : ClickThrottle(800L) {
            override fun onThrottledClick(v: View?) {
                val service = VoicePlayer
                if (service.isPlaying()) {
                    // 停止播放
                    service.pause()
                    service.reset()
                    scanJob?.cancel()
                    // 停止动画
                    binding.recordLottie.pauseAnimation()
                    // 恢复按钮图标：设置图片
                    binding.recordButton.setImageResource(AppRes.drawable.iconRecord)
                } else {
                    // Polling starts alongside playback so the button flips back to the record
                    // icon once the track reports STOPPED.
                    scanJob = lifecycleScope.launch(Dispatchers.IO) {
                        onRecordingStopped()
                    }
                    // 开始播放
                    lifecycleScope.launch(Dispatchers.IO) {
                        VoicePlayer.play()
                    }
                    // 开始动画
                    binding.recordLottie.playAnimation()
                    // 修改按钮图标
                    binding.recordButton.setImageResource(AppRes.drawable.iconStop)
                }
            }
        })

        // Swaps from the record panel to the playback panel.
        binding.recordContainer.visibility = View.GONE
        binding.playVoiceContainer.visibility = View.VISIBLE

        // Back returns to the record panel, releases the player and stops the polling loop.
        binding.backButton.setOnClickListener {
            binding.playVoiceContainer.visibility = View.GONE
            binding.recordContainer.visibility = View.VISIBLE
            VoicePlayer.release()
            scanJob?.cancel()
        }

    }

    private fun launchSelectedApp() {
        // With no scan result yet, nothing is launched and only the analytics event below is sent.
        val apps = presetApps
        if (apps != null) {
            // Uses the first checked app. If none is checked it returns before the analytics
            // event.
            val dailyApp = apps.filter { it.checked }.firstOrNull() ?: return
            Counter.update(1001)
            CloneAndLauncherAppActivity.start(
                this@VoiceExperienceActivity,
                dailyApp.packageName,
                dailyApp.appName,
                dailyApp.icon,
                dailyApp.filepath,
                true
            )
            // Execution goes on after finish(), so the startNewGuidePage event below is still
            // reported.
            finish()
        }
        val first = importAdapter?.data?.filter { it.checked }?.firstOrNull()
        Analytics.report("startNewGuidePage", Bundle().apply {
            putString(
                "packageName",
                importAdapter?.data?.filter { it.packageName.isNotEmpty() }?.joinToString(" ,") { it.packageName }
                    ?: "")
            putString("recommendApp", importAdapter?.data?.firstOrNull()?.packageName)
            putString("selectApp", first?.packageName)
        })
    }

    private fun scanApps() {
        // Lays the import list out as a 4-column vertical grid.
        binding.recyclerImport.layoutManager =
            SafeGridLayoutManager(this@VoiceExperienceActivity, 4, GridLayoutManager.VERTICAL, false)
        this.importAdapter?.setOnItemClickListener { adapter, view, i ->
            val itemInfo = this@VoiceExperienceActivity.importAdapter?.getItem(i) ?: return@setOnItemClickListener
            // The row whose appName matches the otherApp string opens SelectAppDialog over the
            // full presetApps list. On confirm, the first checked app either shows
            // GreyAppListDialog when presetList gives it a non-empty name, or is launched.
            if (getString(AppRes.string.otherApp) == itemInfo.appName) {
                SelectAppDialog(this@VoiceExperienceActivity, presetApps).apply {
                    setOnConfirmListener {
                        val pkgWrapperInfo =
                            presetApps?.filter { it.checked }?.firstOrNull() ?: return@setOnConfirmListener
                        val appName = presetList?.firstOrNull { pkgWrapperInfo.packageName == it.packageName }
                        val name = appName?.name
                        if (!name.isNullOrEmpty()) {
                            val greyAppListDialog = GreyAppListDialog(this@VoiceExperienceActivity, name)
                            greyAppListDialog.show()
                            greyAppListDialog.setOnCloseListener {
                                greyAppListDialog.dismiss()
                            }
                        } else {
                            launchSelectedApp()
                        }
                    }
                }.show()
            } else {
                // Any other row becomes the only checked item.
                this@VoiceExperienceActivity.importAdapter?.data?.forEach {
                    it.checked = false
                }
                itemInfo.checked = true
                this@VoiceExperienceActivity.importAdapter?.notifyDataSetChanged()
            }
        }
        val coroutineScope = lifecycleScope
        val iO = Dispatchers.IO
        // Clears isScanning on failure so the Next button is not blocked for good.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            isScanning = false
            Log.e("VoiceExperienceActivity", "exceptionHandler:$exception")
        }
        coroutineScope.launch(iO + exceptionHandler) {
            Log.e("VoiceExperience", "start scan :")
            withContext(Dispatchers.Main) {
                isScanning = true
            }
            val cloneNames = CloneManager.getInstance().clonedPackageNames()
            // Keeps installed apps that are not already cloned, not under the current uid and not
            // com.android.vending, then sorts them by sort.
            cloneAppViewModel.getInstalledApps(this@VoiceExperienceActivity)
                .filter { !cloneNames.contains(it.packageName) }
                .filter { it.uid == null || it.uid != AppContext2.currentUid() }
                .filter { it.packageName != "com.android.vending" }
                .also { presetApps = it.sortedBy { item -> item.sort } }
            Log.e("VoiceExperience", "start scan cloneNames:$cloneNames")

            // Apps matching getPresetApps(1) get sort -1 and move to the front. Apps found in
            // presetList get 999; that check runs second, so a package in both ends at 999.
            val presets = voiceViewModel.getPresetApps(1)
            if (!presets.isNullOrEmpty()) {
                val packageList = presets.associateBy { it.packageName }
                val mOfficialMapsForAllAccounts = presetList?.associateBy { it.packageName }
                presetApps = presetApps as? MutableList<PackageWrapperInfo>
                presetApps?.forEach {
                    if (packageList[it.packageName] != null) {
                        it.sort = -1
                        hasPresetApp = true
                    }
                    if (mOfficialMapsForAllAccounts?.get(it.packageName) != null) {
                        it.sort = 999
                    }
                }
                presetApps = presetApps?.sortedBy { it.sort }
            }
            Log.e("VoiceExperience", "start scan apps:${presetApps?.size}")
            val list = mutableListOf<PackageWrapperInfo>()
            val apps = presetApps
            if (apps != null && hasPresetApp) {
                val temp = apps.toArrayList()
                // Keeps only the sort -1 apps and at most 7 of them. For example, 9 matches give
                // the first 7, and 3 matches give all 3.
                temp.removeIf { info -> info.sort != -1 }
                if (temp.size >= 7) {
                    list.addAll(temp.subList(0, 7))
                } else {
                    list.addAll(temp)
                }
            }
            // Pre-checks the first row so Next has a selection to launch.
            if (list.size > 0) {
                list[0].checked = true
            }
            withContext(Dispatchers.Main) {
                importAdapter?.setList(list)
            }
            // Written from the IO coroutine once the list has been handed to the adapter.
            isScanning = false
        }
    }


    /**
     * Releases the animation helper, stops recording, releases the player and cancels the polling
     * loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        imageViews.clear()
        AnimationHelper.release()
        VoicePlayer.stopRecord()
        VoicePlayer.release()
        scanJob?.cancel()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityVoiceExperienceBinding {
        return ActivityVoiceExperienceBinding.inflate(inflater)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Logger2.log("CustomPermission onRequestPermissionsResult requestCode:${requestCode} : ${MiuiPermission.hasPermission(this@VoiceExperienceActivity)}")
        // Any result carrying MiuiPermission.REQUEST_CODE rescans, whether or not the permission
        // was granted, and re-registers the row click listener.
        if (requestCode == MiuiPermission.REQUEST_CODE) {
            scanApps()
        }
    }

    override fun onBackPressed() {
        // Back is refused with a warning toast while isBusy is set.
        if (isBusy) {
            ToastUtils.show(this@VoiceExperienceActivity, AppRes.string.exitWarning)
        } else {
            super.onBackPressed()
        }
    }

    fun timeFormat(secondsLong: Long): String {
        // Returns a format pattern, not a formatted time. For example, 5 gives "00:0%d" and 12
        // gives "00:%d", so the caller must fill in the number.
        val formatString = if (secondsLong < 10) "00:0%d" else "00:%d"
        return formatString
    }

    companion object {
        const val TAG = "VoiceExperience"
        const val RECORD_LIMIT_MS = 60_000L
        const val RECORD_LIMIT_SECONDS = 60
        const val MAX_SELECTED_APPS = 7
        const val SCAN_DELAY_MS = 1000L

        /**
         * Opens this screen through CommonUtils.startActivity with an explicit intent.
         */
        fun start(context: Context) {
            CommonUtils.startActivity(context, Intent(context, VoiceExperienceActivity::class.java))
        }
    }
}
