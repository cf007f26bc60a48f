/*
 * Acts as the ball's hide action: if the stored not-remind flag is true it cancels the reminder,
 * otherwise it hides the ball; touch-range updates are ignored.
 */
package app.resources

import android.content.Context
import com.lzf.easyfloat.widget.BaseSwitchView
import com.tencent.mmkv.MMKV

internal class HideBallAction(val context: Context) : FloatBallAction {
    override fun execute() {
        if (MMKV.defaultMMKV().getBoolean("not_remind_hide_ball_key", false)) {
            Logger2.debug("BallManager hide float ball not remind")
            BallManager.cancelReminder()
        } else {
            BallManager.hideBall(context)
        }
    }

    override fun onTouchInRange(inRange: Boolean, view: BaseSwitchView) {
    }
}
