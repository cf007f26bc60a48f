/*
 * Bottom-anchored dialog for editing three float voice settings stored in the default MMKV
 * instance. Each show reloads the saved values into the text fields and wires the confirm button.
 * That button parses the fields and writes all three back, sends tempo and pitch in an intent
 * through the CalviTia SDK's sendBinderBroadcast, then shows a toast and dismisses.
 */
package com.lannebex.apps.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.lannebex.apps.R
import com.lannebex.apps.databinding.ModifyAppVoiceLayoutBinding
import com.lannebex.apps.ktx.toast
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.CalviTia

/**
 * 修改变声参数（速度、音调、速率）的底部对话框
 */
class ModifyVoiceDialogKit(context: Context) :
    AppCompatDialog(context, R.style.Theme_GBox_Dialog_Items) {
    private val binding = ModifyAppVoiceLayoutBinding.inflate(LayoutInflater.from(context))
    var clickListener: DialogInterface.OnClickListener? = null
    private var mmkv: MMKV = MMKV.mmkvWithID("sound_config",MMKV.MULTI_PROCESS_MODE)

    init {
        setContentView(binding.root)
        // Full width and content height, pinned to the bottom edge of the screen.
        window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun show() {
        super.show()
        // Each key falls back to 1f when nothing has been saved yet, so a first show fills all
        // three fields with 1.0.
        val tempo=MMKV.defaultMMKV().getFloat(TEMPO_KEY,1f)
        val pitchSemi=MMKV.defaultMMKV().getFloat(PITCH_SEMI_KEY,1f)
        val rate=MMKV.defaultMMKV().getFloat(RATE_KEY,1f)

        binding.apply {
            this.tempo.setText(tempo.toString())
            this.pitchSemi.setText(pitchSemi.toString())
            this.rate.setText(rate.toString())

            this.positive.setOnClickListener {

                // Every field is parsed with toFloat, so each must hold a float string such as
                // 1.25 for the save and broadcast to run to the end.
                MMKV.defaultMMKV().putFloat(TEMPO_KEY,this.tempo.text.toString().toFloat())
                MMKV.defaultMMKV().putFloat(PITCH_SEMI_KEY,this.pitchSemi.text.toString().toFloat())
                MMKV.defaultMMKV().putFloat(RATE_KEY,this.rate.text.toString().toFloat())

                val intent = Intent("com.calvitia.app.voice")
                intent.putExtra("TEMPO_KEY",this.tempo.text.toString().toFloat())
                intent.putExtra("PITCH_SEMI_KEY",this.pitchSemi.text.toString().toFloat())
                CalviTia.get()
                    .sendBinderBroadcast(intent)
                context.toast("修改成功")
                dismiss()

            }
        }

    }

    companion object{
        const val TEMPO_KEY="tempo_key"
        const val PITCH_SEMI_KEY="pitch_semi_key"
        const val RATE_KEY="rate_key"
    }

}
