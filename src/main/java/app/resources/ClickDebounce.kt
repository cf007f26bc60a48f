package app.resources

import android.os.SystemClock
import android.view.View

/**
 * Debounced click listener helper. Prevents rapid double-taps from firing
 * the same action twice.
 */

/**
 * Wire [listener] to this View, debouncing clicks that fire within
 * 800 ms of the last accepted click. Replaces the previous listener. Passing
 * `null` clears the click listener like [View.setOnClickListener].
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener { view ->
            val clickTagKey = Resources2.Application.clickTagKey
            val clickTimeTag = view.getTag(clickTagKey)

            // No Long under the tag means this view has no accepted click yet, so the click always
            // fires.
            if (clickTimeTag is Long) {
                val currentTime = SystemClock.elapsedRealtime()
                // Strictly more than 800 ms: after an accepted click at 1000, a click at 1800 is
                // dropped and one at 1801 fires. Dropped clicks never reset the timer.
                if (currentTime - clickTimeTag > 800) {
                    view.setTag(clickTagKey, currentTime)
                    listener.onClick(view)
                }
            } else {
                view.setTag(clickTagKey, SystemClock.elapsedRealtime())
                listener.onClick(view)
            }
        }
    }
}
