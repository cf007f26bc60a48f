/*
 * Reads system bar heights, a float resource and the orientation from a Resources receiver. The
 * bar heights look up framework dimen names at runtime and fall back to 0 when absent or
 * unreadable, so callers must treat 0 as unknown.
 */
package com.lannebex.apps.ktx

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AnyRes

val Resources.statusBarHeight: Int
    /**
     * 获取状态栏的高度.
     */
    get() {
        with(this) {
            try {
                // getIdentifier returns 0 for an unknown name, which makes getDimensionPixelSize
                // throw NotFoundException; that case is swallowed without logging and the getter
                // returns 0.
                val statusId = getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
                return getDimensionPixelSize(statusId)
            } catch (e: Resources.NotFoundException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }


val Resources.navigationBarHeight: Int
    /**
     * 获取导航栏的高度.
     */
    get() {
        with(this) {
            try {
                // Same lookup and fallback as statusBarHeight.
                val navigationId = getIdentifier(
                    "navigation_bar_height",
                    "dimen",
                    "android"
                )
                return getDimensionPixelSize(navigationId)
            } catch (e: Resources.NotFoundException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }

fun Resources.getFloatValue(@AnyRes id: Int): Float {
    return try {
        val outValue = TypedValue()
        getValue(id, outValue, true)
        outValue.float
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

fun Resources.isConfigurationLandscape(): Boolean {
    return Configuration.ORIENTATION_LANDSCAPE == configuration.orientation
}
