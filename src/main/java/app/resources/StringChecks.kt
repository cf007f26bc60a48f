package app.resources

import kotlin.jvm.JvmStatic

class StringChecks private constructor() {
    companion object {
        @JvmField
        val INSTANCE: StringChecks = StringChecks()

        // True only for a non-empty string that contains no space character.
        @JvmStatic
        fun isNonEmptyWithoutSpaces(base64String: String?): Boolean {
            if (base64String == null || base64String.length == 0) {
                return false
            } else {
                // Only the plain space counts; tabs, newlines and other whitespace still pass.
                return base64String.indexOf(' ') < 0
            }
        }
    }
}
