/*
 * Reacts to the floating ball's touch, show, hide, move, gesture and state events, mostly by
 * calling BallManager. A touch-up starts a 3-second job that animates the voice background, and
 * BallManager keeps that job so any later event other than down or up can cancel it. On show, the
 * voice list's selection flags are reset from the stored default id, then the adapter and
 * BallManager are refreshed. Gestures go to TouchHandler with a HideBallAction, and state changes
 * set the ball's visibility flag.
 */
package app.resources

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannebex.apps.model.VoiceInfo
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 浮窗回调实现
 * 处理浮窗的各种交互事件
 */
internal class FloatBallViewCallback(
    val ballView: ShapeableImageView,
    val voiceBgView: View,
    val voiceList: ArrayList<VoiceInfo>,
    val recyclerView: RecyclerView?,
    private val context: Context
) : TouchCallback {

    override fun onTouch(view: View, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时设置完全不透明
                ballView.alpha = 1.0f
            }

            MotionEvent.ACTION_UP -> {
                // 松开后延迟执行
                val job: Job = GlobalScope.launch {
                    // Runs on GlobalScope, so only cancelling the job stored in BallManager stops
                    // it; the animation itself is switched to the main thread.
                    delay(3000L)
                    withContext(Dispatchers.Main) {
                        BallManager.animateVoiceBg(voiceBgView, ballView)
                    }
                }
                BallManager.setJob(job)
            }

            else -> {
                // 取消延迟任务
                BallManager.currentJob()?.cancel()
            }
        }

    }

    override fun onShow(view: View) {
        // Falls back to id 30 when nothing is stored; if no voice has that id, every item ends up
        // unselected.
        val defaultSelectId = MMKV.defaultMMKV().getInt("default_select_id", 30)
        voiceList.forEach { voiceInfo ->
            if (voiceInfo.id == defaultSelectId) {
                voiceInfo.selectedStatus = true
                voiceInfo.checkedStatus = true
            } else {
                voiceInfo.selectedStatus = false
                voiceInfo.checkedStatus = false
            }
        }
        Logger2.debug("BallManager show float ball")
        // A full refresh because any item's flags may have changed.
        recyclerView?.adapter?.notifyDataSetChanged()
        BallManager.refresh()

    }

    override fun onHide(view: View) {
        //隐藏浮窗事件上报
        EventLogger.report("hideFloatingBall")
        StatsReporter.report("hideFloatingBall")
    }

    override fun onMove(view: View) {
        //取消拖拽
        BallManager.setBallDraggable(false)
        BallManager.fadeBall(ballView, voiceBgView)

    }

    override fun onGesture(view: View, motionEvent: MotionEvent) {
        val action = HideBallAction(context)
        TouchHandler.instance.handle(motionEvent, action, TouchZones.HIDE_AREA, AnimatorTimings.ALL_TIME)

    }

    override fun shouldIntercept(): Boolean {
        return super.shouldIntercept()
    }

    override fun onReset() {
    }

    override fun onStateChanged(
        changeType: Boolean,
        state: String?,
        view: View?
    ) {
        BallManager.setVisible(changeType)

    }

}
