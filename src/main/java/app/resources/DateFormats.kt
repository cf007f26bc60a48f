/*
 * Hands out one English month/day/year format, created on first use and reused afterwards.
 */
package app.resources

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    /**
     * Shared, lazily created month/day/year date format.
     */
    fun dateFormat(): SimpleDateFormat {
        return lazyFormat.value
    }

    /**
     * By default, lazy initialization is synchronized.
     */
    private val lazyFormat: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            "MM/dd/yyyy",
            Locale.ENGLISH
        )
    }
}
