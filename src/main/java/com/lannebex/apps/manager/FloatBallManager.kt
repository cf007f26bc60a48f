/*
 * Runs one draggable floating ball window through EasyFloat; tapping the ball expands it into a
 * voice picker grid, and the arrow images collapse it back to a screen edge. showFloatBall builds
 * the window once through initAndShowFloatBall and afterwards only re-shows it by tag, while the
 * persisted "hide_float_ball" flag stops both paths. The fields initialized, lastExpandX and
 * packUp are shared by the callbacks. updateLastExpand records where an expand should move the
 * window, packUpFloatBall pushes it half a ball width past the edge and sets packUp, and
 * expandFloatBall moves it back and clears packUp. Dropping the ball on the drag-close area either
 * hides it at once or opens the confirmation popup from showHideTip.
 */
package com.lannebex.apps.manager

import android.app.Activity
import android.content.Context
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannebex.apps.R
import com.lannebex.apps.adapters.VoiceAdapter
import com.lannebex.apps.databinding.LayoutDialogHideFloatBallViewBinding
import com.lannebex.audiotransform.AudioTransform
import com.lannebex.apps.utils.ReportUtils
import com.google.android.material.imageview.ShapeableImageView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnTouchRangeListener
import com.lzf.easyfloat.utils.DisplayUtils
import com.lzf.easyfloat.utils.DragUtils
import com.lzf.easyfloat.widget.BaseSwitchView
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.logger.AppLogger
import app.resources.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FloatBallManager {
    /**
     * Every EasyFloat call here addresses the ball window by this tag: show, hide, position
     * updates, drag toggling and view lookup.
     */
    const val FLOAT_TAG = "float_ball"

    @JvmField
    var initialized = false
    @JvmField
    var lastExpandX = 0
    @JvmField
    var packUp = false

    fun showFloatBall(activity: Activity) {
        Log.e("test", "showFloatBall: ${Process.myPid()} $activity --> ${Thread.currentThread()
            .name}")
        // Nothing in this object clears this flag, so after "hide immediately" in the tip popup
        // the ball stays hidden.
        if (MMKV.defaultMMKV().getBoolean("hide_float_ball", false)) {
            return
        }
        if (!initialized) {
            initAndShowFloatBall(activity)
            initialized = true
            return
        }
        EasyFloat.show(FLOAT_TAG)
    }

    fun initAndShowFloatBall(activity: Activity) {
        // Holds the pending pack-up timer; the touchEvent callback captures it so a later touch
        // can cancel it.
        var job: Job? = null
        val voiceList = VoiceManager.getVoiceList()
        val viewFloat = LayoutInflater.from(activity).inflate(R.layout.view_float, null)
        val ball = viewFloat.findViewById<ShapeableImageView>(R.id.ball)
        val voiceGroup = viewFloat.findViewById<View>(R.id.voice_group)
        val changeVoiceBtn = viewFloat.findViewById<Button>(R.id.change_voice_btn)
        val leftFloatImageView = viewFloat.findViewById<ImageView>(R.id.left_float_iv)
        val rightFloatImageView = viewFloat.findViewById<ImageView>(R.id.right_float_iv)
        val voiceBg = viewFloat.findViewById<View>(R.id.voice_bg)
        val voiceRv = viewFloat.findViewById<RecyclerView>(R.id.voice_rv)
        voiceRv?.run {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // Only the persisted default voice starts selected, and all checked flags are cleared
            // so a new window has no pending choice; an unset key reads as 0.
            val defaultSelectedId = MMKV.defaultMMKV().getInt("default_select_id", 0)
            voiceList.forEach {
                it.selectedStatus = defaultSelectedId == it.id
                it.checkedStatus = false
            }
            val voiceAdapter = VoiceAdapter(R.layout.view_item_voice, voiceList)
            voiceAdapter.setOnItemClickListener { adapter, view, position ->
                if (AudioTransform.isCanPlay()) {
                    for (data in voiceAdapter.data) {
                        data.checkedStatus = false
                    }
                    val currentVoice = voiceAdapter.getItem(position)
                    currentVoice.checkedStatus = true
                    voiceAdapter.notifyDataSetChanged()
                    // Position 0 is checked but not previewed; other positions preview with their
                    // tempo and pitchSemi, each falling back to 1f when voiceConfig is null.
                    if (position == 0) {
                        return@setOnItemClickListener
                    }
                    AudioTransform.startPlay(
                        activity,
                        currentVoice.voiceConfig?.tempo ?: 1f,
                        currentVoice.voiceConfig?.pitchSemi ?: 1f
                    )
                }
            }
            adapter = voiceAdapter
        }
        // Read once at setup; it is 0 if the ball or its layoutParams is missing.
        val width = ball?.layoutParams?.width ?: 0
        ball?.setOnClickListener {
            // Runs before the ball is hidden, because expandFloatBall returns early when the ball
            // is not visible.
            expandFloatBall(it)
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    it.visibility = View.GONE
                    voiceGroup?.visibility = View.VISIBLE
                    updateFloatLayout(viewFloat)
                    EasyFloat.dragEnable(false, FLOAT_TAG)
                    ReportUtils.report("showFloatingBallPage")
                }
            }
        }
        // Shared by both arrow images and the change button: restores the ball, moves the window
        // to x 0 on the left or to screen width minus ball width on the right, and re-enables
        // dragging; for example a 1080 px screen and a 150 px ball give x 930.
        val onclickListener = View.OnClickListener {
            ball?.visibility = View.VISIBLE
            voiceGroup?.visibility = View.GONE

            var xValue = 0
            if (!isLocationLeft(viewFloat)) {
                xValue = DisplayUtils.getScreenWidth(AppContext.getContext()) - width
            }
            EasyFloat.updateFloat(FLOAT_TAG, xValue)
            EasyFloat.dragEnable(true, FLOAT_TAG)
        }
        leftFloatImageView?.setOnClickListener(onclickListener)
        rightFloatImageView?.setOnClickListener(onclickListener)
        changeVoiceBtn?.setOnClickListener {
            // Does nothing unless some item is checked; otherwise it applies that voice, moves the
            // selected mark to it, collapses the window and stops the preview.
            val selectedVoice = voiceList.firstOrNull { it.checkedStatus } ?: return@setOnClickListener
            VoiceManager.changeVoiceConfig(selectedVoice)
            voiceList.forEach {
                it.selectedStatus = false
            }
            selectedVoice.selectedStatus = true
            selectedVoice.checkedStatus = false
            voiceRv?.adapter?.notifyDataSetChanged()
            onclickListener.onClick(it)
            AudioTransform.stop()
        }
        // The window starts at the left edge, vertically centred; ALL_TIME keeps it showing, and
        // RESULT_HORIZONTAL moves it to a horizontal side after each drag.
        EasyFloat.with(activity)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL, 0)
            .setLayout(viewFloat)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .setTag(FLOAT_TAG)
            .registerCallbacks(object : OnFloatCallbacks {
                override fun createdResult(
                    isCreated: Boolean,
                    msg: String?,
                    view: View?
                ) {

                }

                override fun dragEnd(view: View) {
                    // A drag ends with the ball at a new spot, so the packed state is cleared and
                    // the expand target is recomputed from where it landed.
                    packUp = false
                    updateLastExpand(ball, voiceBg)
                }

                override fun drag(view: View, event: MotionEvent) {
                    // Shows the view_hide_float close area during the drag; releasing inside it
                    // calls touchUpInRange.
                    DragUtils.registerDragClose(
                        event,
                        object : OnTouchRangeListener {
                            override fun touchInRange(
                                inRange: Boolean,
                                view: BaseSwitchView
                            ) {

                            }

                            override fun touchUpInRange() {
                                Log.e("test", "touchUpInRange: ")
                                // A user who ticked "don't remind" in the popup gets the ball
                                // hidden without the popup.
                                if (MMKV.defaultMMKV()
                                        .getBoolean("not_remind_hide_ball_key", false)
                                ) {
                                    Log.e("test", "notRemind: ")
                                    AppLogger.i("hide float ball not remind")
                                    hideFloatBall()
                                    return
                                }
                                Log.e("test", "resultView: ")
                                showHideTip(activity)
                            }

                        },
                        R.layout.view_hide_float,
                        ShowPattern.ALL_TIME
                    )
                }

                override fun hide(view: View) {
                    ReportUtils.report("hideFloatingBall")
                }

                override fun show(view: View) {
                    // Sets the default voice's selected flag but never clears the others, then
                    // refreshes the grid and the ball icon.
                    val defaultSelectedId = MMKV.defaultMMKV().getInt("default_select_id", 0)
                    voiceList.forEach {
                        if (defaultSelectedId == it.id) {
                            it.selectedStatus = true
                        }
                    }
                    voiceRv?.adapter?.notifyDataSetChanged()
                    updateBallStatus()
                }

                override fun dismiss() {

                }

                override fun touchEvent(view: View, event: MotionEvent) {
                    Log.e("test", "touchEvent: event: ${event.action}")
                    // Any action other than ACTION_UP, such as a new press or move, cancels the
                    // pending job, so the timer only fires if no touch follows.
                    if (event.action == MotionEvent.ACTION_UP) {
                        Log.e("test", "touchEvent: event: ACTION_UP")
                        // Pack the ball up against the screen edge after 3 seconds without touches
                        job = GlobalScope.launch {
                            delay(3000)
                            withContext(Dispatchers.Main) {
                                packUpFloatBall(voiceBg, ball)
                            }
                        }
                    } else {
                        job?.cancel()
                    }
                }
            })
            .show()
    }

    /**
     * Skipped when the window is hidden, the ball is replaced by the expanded group, or the window
     * is already packed; for example a 120 px ball at x 0 on the left moves the window to x -60.
     */
    fun packUpFloatBall(voiceBg: View, ball: View) {
        if (!EasyFloat.isShow(FLOAT_TAG)) {
            return
        }
        if (ball.visibility != View.VISIBLE) {
            return
        }
        if (packUp) {
            return
        }
        var (location, offsetX, isLeft) = updateLastExpand(ball, voiceBg)
        EasyFloat.updateFloat(FLOAT_TAG, if (isLeft) { location[0] - offsetX} else { location[0] + offsetX })
        packUp = true
    }

    /**
     * Returns the ball's screen location, half its width and its side, and stores lastExpandX as
     * the ball x on the left, or as ball x minus (voiceBg width + 24 dp - ball width) on the right
     * so the wider panel fits; for example x 930, voiceBg 600, 24 dp at 72 px and ball 150 give
     * 930 - 522 = 408.
     */
    fun updateLastExpand(ball: View, voiceBg: View): Triple<IntArray, Int, Boolean> {
        val location = IntArray(2)
        ball.getLocationOnScreen(location)
        val offsetX = ball.layoutParams.width / 2
        val x = 0
        Log.e("test", "touchEvent: x: ${location[0]} y: ${location[1]}  offsetX: $offsetX ${voiceBg.layoutParams.width}")
        val isLeft = isLocationLeft(ball)
        lastExpandX = location[0] - if (isLeft) {
            x
        } else {
            voiceBg.layoutParams.width + DisplayUtils.dp2px(voiceBg.context, 24f) - ball.layoutParams.width
        }
        return Triple(location, offsetX, isLeft)
    }

    /**
     * Moves to the lastExpandX stored by the last dragEnd or pack-up; it does nothing while the
     * window is hidden or the ball is not visible.
     */
    fun expandFloatBall(ball: View) {
        if (!EasyFloat.isShow(FLOAT_TAG)) {
            return
        }
        if (ball.visibility != View.VISIBLE) {
            return
        }
        EasyFloat.updateFloat(FLOAT_TAG, lastExpandX)
        packUp = false
    }

    fun updateBallStatus() {
        // The ball shows the "on" icon whenever the stored default voice id is not 0.
        val changeStatus = MMKV.defaultMMKV().getInt("default_select_id", 0) != 0
        val floatView = EasyFloat.getFloatView(FLOAT_TAG)
        floatView?.findViewById<ShapeableImageView>(R.id.ball)?.setImageResource(if (changeStatus) R.drawable.ic_change_voice_status_on else R.drawable.ic_change_voice_status_off)
    }

    fun hideFloatBall() {
        EasyFloat.hide(FLOAT_TAG)
    }

    /**
     * Only acts while the panel is expanded (ball not visible), showing the arrow image for the
     * ball's side: with a 1080 px screen and a 150 px ball, any x below 390 counts as left.
     */
    fun updateFloatLayout(viewFloat: View) {
        val ball = viewFloat.findViewById<ShapeableImageView>(R.id.ball) ?: return
        if (ball.visibility == View.VISIBLE)
            return
        val leftFloatImageView = viewFloat.findViewById<ImageView>(R.id.left_float_iv)
        val rightFloatImageView = viewFloat.findViewById<ImageView>(R.id.right_float_iv)

        val location = IntArray(2)
        ball.getLocationOnScreen(location)
        val isInLeft = location[0] < (DisplayUtils.getScreenWidth(viewFloat.context) / 2) - ball.layoutParams.width
        leftFloatImageView?.visibility = if (isInLeft) View.VISIBLE else View.GONE
        rightFloatImageView?.visibility = if (isInLeft) View.GONE else View.VISIBLE
    }

    fun isLocationLeft(viewFloat: View): Boolean {
        // Returns true when no ball view is found, so the collapse listener falls back to x 0.
        val ball = viewFloat.findViewById<ShapeableImageView>(R.id.ball) ?: return true
        val location = IntArray(2)
        ball.getLocationOnScreen(location)
        return location[0] < (DisplayUtils.getScreenWidth(viewFloat.context) / 2) - ball.layoutParams.width
    }

    /**
     * Opens a separate, non-draggable popup tagged "hideTipFlag" on the app context; both buttons
     * dismiss it and store the checkbox, and only hideImmediately also hides the ball and sets
     * "hide_float_ball".
     */
    fun showHideTip(context: Context) {
        val inflate = LayoutDialogHideFloatBallViewBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        // Writes the checkbox on every close, so leaving it unticked stores false again.
        val recordStatus = {
            MMKV.defaultMMKV().putBoolean("not_remind_hide_ball_key", inflate.notRemindCheckbox.isChecked)
            if (inflate.notRemindCheckbox.isChecked) {
                ReportUtils.report("HidePopupNoMore")
            }
        }
        inflate.hideImmediately.setOnClickListener {
            hideFloatBall()
            EasyFloat.dismiss("hideTipFlag")
            MMKV.defaultMMKV().putBoolean("hide_float_ball", true)
            recordStatus.invoke()
        }
        inflate.cancelButton.setOnClickListener {
            EasyFloat.dismiss("hideTipFlag")
            recordStatus.invoke()
        }
        EasyFloat.with(AppContext.getContext())
            .setImmersionStatusBar(true)
            .setGravity(Gravity.CENTER, 0)
            .setLayout(inflate.root)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .registerCallback {
                show { view -> ReportUtils.report("showHideFloatingBallPopup") }
            }
            .setDragEnable(false)
            .setTag("hideTipFlag")
            .show()
    }
}
