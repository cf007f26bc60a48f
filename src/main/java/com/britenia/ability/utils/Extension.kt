/*
 * Wraps a view's click listener so that rapid repeated clicks reach it only once. The wrapper
 * keeps the time of the last accepted click in the view's own tag.
 */
package com.britenia.ability.utils

import android.os.SystemClock
import android.view.View
import com.lannebex.apps.R

fun View.setSafeClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    // Ignore clicks that follow the last accepted click within 800 ms
    setOnClickListener {
        val oldTime = it.getTag(R.id.click_time)
        // Only accepted clicks update the tag. With clicks at 1000, 1500 and 1900 ms, the second
        // is dropped (500 ms) and the third runs (900 ms). A gap of exactly 800 ms is also
        // dropped.
        if (oldTime is Long) {
            if (SystemClock.elapsedRealtime() - oldTime > 800) {
                it.setTag(R.id.click_time, SystemClock.elapsedRealtime())
                listener.onClick(it)
            }
        } else {
            it.setTag(R.id.click_time, SystemClock.elapsedRealtime())
            listener.onClick(it)
        }
    }
}
