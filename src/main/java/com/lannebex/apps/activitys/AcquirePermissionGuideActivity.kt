package com.lannebex.apps.activitys

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import app.resources.ActivityStarter
import app.resources.Analytics
import com.lannebex.apps.R as AppRes
import app.resources.EventSink
import app.resources.FlowState
import app.resources.PermissionResultListener
import app.resources.PermissionRequester as PermissionUtil
import app.resources.showToast
import com.lannebex.apps.databinding.ActivityGuideAcquirePermissionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mmkv.MMKV

/**
 * 权限申请引导页
 */
class AcquirePermissionGuideActivity : BaseCompatActivity<ActivityGuideAcquirePermissionBinding>(),
    PermissionResultListener {

    companion object {

        // 请求打开录音权限
        const val REQUEST_CODE_RECORD_AUDIO = 1000

        fun start(context: Context) {
            ActivityStarter.start(context, Intent(context, AcquirePermissionGuideActivity::class.java))
        }

    }

    override fun setupViews() {
        binding.next.setOnClickListener {
            Analytics.logEvent("nlickSettingsNewStartPage")
            EventSink.logEvent("clickSettingsNewStartPage")
            // 若未授予该权限，则申请
            if (!PermissionUtil.hasPermission(
                    this@AcquirePermissionGuideActivity,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                // The grant or denial arrives in onRequestPermissionsResult under
                // REQUEST_CODE_RECORD_AUDIO. The return keeps navigation waiting for that result.
                ActivityCompat.requestPermissions(
                    this@AcquirePermissionGuideActivity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    REQUEST_CODE_RECORD_AUDIO
                )
                return@setOnClickListener
            }
            navigateNext()
        }

        // 判断是否授予录音权限
        if (PermissionUtil.hasPermission(
                this@AcquirePermissionGuideActivity,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // 跳过该页
            navigateNext()
        }

        Glide.with(this@AcquirePermissionGuideActivity)
            .asGif()
            .load(AppRes.drawable.trait_microphone_demo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.microphoneDemo)
    }

    private fun navigateNext(){
        // Only users with no clone flag and no positive default_select_id go to the voice
        // experience. Everyone else goes to the main screen at flow step 1001.
        if (!MMKV.defaultMMKV().getBoolean("key_cloned", false)
            &&  MMKV.defaultMMKV().getInt("default_select_id", -1) <= 0
        ) {
            Analytics.logEvent("enterNewStartPage")
            EventSink.logEvent("enterNewStartPage")
            VoiceExperienceActivity.start(this@AcquirePermissionGuideActivity)
        } else {
            FlowState.setStep(1001)
            MainActivity.start(this@AcquirePermissionGuideActivity)
        }
        // This guide is finished in both branches, so back does not return here.
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (REQUEST_CODE_RECORD_AUDIO == requestCode) {
            // 判断是否授予权限
            when (grantResults.getOrNull(0)) {
                PackageManager.PERMISSION_GRANTED -> {
                    Analytics.logEvent("newStartPageMicSuccess")
                    EventSink.logEvent("newStartPageMicSuccess")
                    // 跳转下一页面
                    navigateNext()
                }
                else -> {
                    Analytics.logEvent("newStartPageMicFailed")
                    EventSink.logEvent("newStartPageMicFailed")
                    showToast(getString(AppRes.string.voice_permission_denied))
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityGuideAcquirePermissionBinding {
        return ActivityGuideAcquirePermissionBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Only a grant navigates. A denial is logged and the user stays on this page.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            Analytics.logEvent("newStartPageFloatingballSuccess")
            EventSink.logEvent("newStartPageFloatingballSuccess")
        } else {
            Analytics.logEvent("newStartPageFloatingballFailed")
            EventSink.logEvent("newStartPageFloatingballFailed")
        }
        if (granted) {
            navigateNext()
        }
    }


}
