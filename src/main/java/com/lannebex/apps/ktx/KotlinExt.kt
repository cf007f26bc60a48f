/*
 * Stand-alone extension helpers for collections, string parsing, files, process memory, activity
 * launching and theme checks, sharing no state. Most turn null, empty or failing input into a
 * fallback such as 0, null, false or the receiver instead of throwing.
 */
package com.lannebex.apps.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.os.Debug
import com.calvitia.sdk.logger.AppLogger
import com.calvitia.sdk.utils.io.FileUtils
import java.io.File

/**
 * 遍历移除.
 * @param block 标记
 */
inline fun <reified E> MutableList<E>.removeWithIf(block: (E) -> Boolean): MutableList<E> {
    // Removing through the iterator avoids ConcurrentModificationException; the receiver itself is
    // changed and returned.
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (block.invoke(next)) {
            iterator.remove()
        }
    }
    return this
}

@JvmName("removeIf")
inline fun <reified E> List<E>.removeWithIf(block: (E) -> Boolean): List<E> {
    // Works on a copy: [1,2,3] with { it > 1 } returns [1] and leaves the source list intact.
    return this.toMutableList().removeWithIf(block)
}

inline fun <reified E> MutableSet<E>.removeWithIf(block: (E) -> Boolean): MutableSet<E> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (block.invoke(next)) {
            iterator.remove()
        }
    }
    return this
}

fun String?.safeToInt(defValue: Int = 0): Int {
    // Null or unparsable text such as "12a" yields defValue.
    return if (this == null) defValue else try {
        toInt()
    } catch (e: Exception) {
        defValue
    }
}

fun <T> List<T>.maxOfEmpty(block: (T) -> Long): Long {
    return if (this.isEmpty()) 0L else this.maxOf(block)
}

fun <T> List<T>.minOfEmpty(block: (T) -> Int): Int {
    return if (this.isEmpty()) 0 else this.minOf(block)
}

fun getProcessMemoryInfo(pid: Int): Debug.MemoryInfo? {
    return try {
        val clz = Debug::class.java
        // Calls a non-public static Debug method by reflection to fill a fresh MemoryInfo for pid;
        // any failure is logged and gives null.
        val getMemoryInfo = clz.getDeclaredMethod("getMemoryInfo", Int::class.java, Debug.MemoryInfo::class.java)
        getMemoryInfo.isAccessible = true
        val memoryInfo = Debug.MemoryInfo()
        getMemoryInfo.invoke(null, pid, memoryInfo)
        memoryInfo
    } catch (e: java.lang.Exception) {
        AppLogger.e(e)
        null
    }
}

fun String?.safeToLong(defValue: Long = 0L): Long {
    return if (this == null) defValue else try {
        toLong()
    } catch (e: Exception) {
        defValue
    }
}

fun String?.maxLength(length: Int): String? {
    // A negative length means no limit; "abcdef" with 3 gives "abc".
    if (length < 0) return this
    return if (this == null) null else if (this.length <= length) this else substring(0, length)
}

fun <E> List<E>?.maxLength(length: Int): List<E>? {
    if (length < 0) return this
    return if (this == null) null else if (this.size <= length) this else this.subList(0, length)
}

fun Context?.safeStartActivity(intent: Intent?) {
    if (this != null && intent != null) {
        try {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; the flag
            // is added to the caller's intent object.
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Starts only when some activity resolves the intent, so an unhandled intent is
            // skipped without an error.
            val activityList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
            if (activityList.isNotEmpty()) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

infix fun Int?.contains(flag: Int): Boolean {
    if (this == null) return false
    // True when every bit of flag is set: 6 contains 4 is true, 6 contains 5 is false.
    return (this and flag) == flag
}

fun File?.sizeOf(): Long {
    return if (this != null && this.exists()) {
        FileUtils.sizeOf(this)
    } else 0L
}

fun File?.isEmpty(): Boolean {
    // A missing file counts as empty, an existing regular file never does, and a directory only
    // when list() returns an empty array.
    if (this == null || !this.exists()) return true
    if (this.isDirectory) {
        val items = this.list()
        if (items != null && items.isEmpty()) return true
    }
    return false
}

fun Context.isDarkTheme(): Boolean {
    return (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun <E> List<E>?.toArrayList(): ArrayList<E> {
    return this?.let { ArrayList(it) } ?: ArrayList()
}

/**
 * 查找下标.
 * @param predicate 返回条件
 */
inline fun <T> List<T>.indexOfNull(predicate: (T) -> Boolean): Int? {
    for ((index, item) in this.withIndex()) if (predicate(item)) return index
    return null
}
