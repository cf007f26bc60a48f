/*
 * Holds general helpers: list and set filtering, number parsing with fallbacks, min and max with
 * defaults, length and size capping, guarded activity launch, flag tests, file checks and a
 * night-mode flag. The functions share no state, and most return a default for null or failing
 * input rather than throwing.
 */
package app.resources

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Debug
import java.io.File

/**
 * Removes each matching element through the iterator in one pass, changing the list itself, and
 * returns the same list so calls can chain.
 */
inline fun <E> MutableList<E>.removeMatching(block: (E) -> Boolean): MutableList<E> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        if (block(item)) {
            iterator.remove()
        }
    }
    return this
}

@JvmName("removeIf")
inline fun <E> List<E>.removeMatchingCopy(block: (E) -> Boolean): List<E> {
    // Filters a mutable copy and leaves the receiver unchanged: [1, 2, 3] with { it > 1 } gives
    // [1].
    return this.toMutableList().removeMatching(block)
}

inline fun <E> MutableSet<E>.removeMatchingSet(block: (E) -> Boolean): Set<E> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        if (block(item)) {
            iterator.remove()
        }
    }
    return this
}

inline fun parseIntOrDefault(raw: String?, default: Int = 0): Int {
    if (raw == null) return default
    // Any parse failure, such as "12a" or a number beyond Int range, returns default.
    return try {
        raw.toInt()
    } catch (e: Exception) {
        default
    }
}

inline fun parseLongOrDefault(raw: String?, default: Long = 0L): Long {
    if (raw == null) return default
    return try {
        raw.toLong()
    } catch (e: Exception) {
        default
    }
}

inline fun <T> List<T>.maxLongOrZero(block: (T) -> Long): Long {
    // An empty list gives 0 instead of the exception maxOf would throw; a non-empty list returns
    // its real maximum, even if negative.
    if (isEmpty()) return 0L
    return maxOf { block(it) }
}

inline fun <T> List<T>.minIntOrZero(block: (T) -> Int): Int {
    if (isEmpty()) return 0
    return minOf { block(it) }
}

// Uses the hidden Debug.getMemoryInfo(int, MemoryInfo) overload through reflection.
@SuppressLint("DiscouragedPrivateApi")
fun memoryInfoOf(pid: Int): Debug.MemoryInfo? {
    return try {
        val method = Debug::class.java.getDeclaredMethod(
            "getMemoryInfo",
            Int::class.javaPrimitiveType,
            Debug.MemoryInfo::class.java
        )
        method.isAccessible = true
        Debug.MemoryInfo().also { method.invoke(null, pid, it) }
    } catch (e: Exception) {
        Logger2.logError(e)
        null
    }
}

fun limitLength(value: String?, maxLength: Int): String? {
    if (maxLength < 0) return value
    // Cuts only values longer than maxLength: "abcdef" with 3 gives "abc", "ab" is returned as is,
    // and a negative limit turns capping off.
    return value?.takeIf { it.length > maxLength }?.substring(0, maxLength) ?: value
}

fun <E> limitSize(value: List<E>?, maxSize: Int): List<E>? {
    if (maxSize < 0) return value
    // subList returns a view backed by the original list, not a copy.
    return value?.takeIf { it.size > maxSize }?.subList(0, maxSize) ?: value
}

fun Context?.startActivitySafely(intent: Intent?) {
    if (this == null || intent == null) return
    try {
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity; the
        // flag is added to the caller's intent.
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val intentResolveInfos = packageManager.queryIntentActivities(intent, 0)
        // Starts the activity only if some activity resolves the intent; otherwise the call does
        // nothing.
        if (intentResolveInfos.isNotEmpty()) {
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Int?.hasFlags(flags: Int): Boolean {
    // True only when every bit of flags is set: 0b110 with 0b010 is true, 0b100 with 0b110 is
    // false, and a null receiver is false.
    return this != null && (this and flags) == flags
}

fun File?.sizeOf(): Long {
    return this?.takeIf { it.exists() }?.totalSize() ?: 0L
}

fun File?.isEmptyOrMissing(): Boolean {
    if (this == null) return true
    if (!exists()) return true
    // A directory whose listing returns null counts as not empty, and an existing plain file is
    // never reported empty.
    if (isDirectory && list()?.isEmpty() == true) return true
    return false
}

val Context.isNightMode: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun <E> copyToArrayList(list: List<E>?): ArrayList<E> {
    return if (list == null) ArrayList() else ArrayList(list)
}

fun <T> List<T>.indexOfMatch(predicate: (T) -> Boolean): Int? {
    // Returns null rather than -1 when nothing matches.
    return this.withIndex().find { predicate(it.value) }?.index
}
