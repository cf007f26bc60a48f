package com.lannebex.apps.activitys

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.lannebex.apps.R
import com.lannebex.apps.adapters.VoiceAdapter
import com.lannebex.apps.constant.EventConstant
import com.lannebex.apps.databinding.ActivityVoiceBinding
import com.lannebex.apps.ktx.safeStartActivity
import com.lannebex.apps.manager.VoiceManager
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.apps.utils.ReportUtils
import com.lannebex.audiotransform.AudioTransform
import com.tencent.mmkv.MMKV

class VoiceActivity : BaseCompatActivity<ActivityVoiceBinding>() {

    /**
     * changeVoiceBtn reads checkedStatus from this list.
     */
    val list: ArrayList<VoiceInfo> = VoiceManager.getVoiceList(true)

    override fun inflateBinding(inflater: LayoutInflater): ActivityVoiceBinding {
        return ActivityVoiceBinding.inflate(inflater)
    }

    override fun setupViews() {
        ReportUtils.report(EventConstant.ENTER_VOICE_PAGE)
        binding.backIv.setOnClickListener {
            finish()
        }

        binding.voiceRv.run {
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            // Falls back to id 0 when nothing has been stored.
            val selectId = MMKV.defaultMMKV().getInt("default_select_id", 0)

            list.forEach {
                it.selectedStatus = it.id == selectId
                it.checkedStatus = false
            }

            val adapter = VoiceAdapter(R.layout.view_item_voice_big, list)

            adapter.setOnItemClickListener { _, _, position ->
                //正在播放音频
                if (!AudioTransform.isCanPlay()) return@setOnItemClickListener

                //点击刷新
                if (position == 4) return@setOnItemClickListener

                //设置checked状态
                adapter.data.forEach {
                    it.checkedStatus = false
                }
                val info = adapter.getItem(position)
                info.checkedStatus = true
                adapter.notifyDataSetChanged()
                //选中原声，不播放，直接跳出当前方法
                if (position == 0) return@setOnItemClickListener

                // An item without voiceConfig previews at tempo and pitch 1f.
                AudioTransform.startPlay(this@VoiceActivity, info.voiceConfig?.tempo ?: 1f, info.voiceConfig?.pitchSemi ?: 1f)
            }
            this.adapter = adapter
        }

        binding.changeVoiceBtn.setOnClickListener {
            // If nothing is checked, the button does nothing and the page stays open.
            val voiceInfo = list.firstOrNull { it.checkedStatus } ?: return@setOnClickListener
            VoiceManager.changeVoiceConfig(voiceInfo)
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any preview so audio does not continue after the page is gone.
        AudioTransform.stop()
    }

    companion object {
        fun startChangeVoice(context: Context) {
            context.safeStartActivity(Intent(context, VoiceActivity::class.java))
        }
    }
}
