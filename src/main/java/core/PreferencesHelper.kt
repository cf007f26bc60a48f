/*
 * Stores and reads strings in the app's default SharedPreferences through one shared instance.
 */
package core

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

@Suppress("unused")
class PreferencesHelper {

    private fun sharedPreferences(c: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(c)

    fun putString(context: Context, key: String, value: String) {
        // apply updates memory at once and writes to disk in the background.
        sharedPreferences(c = context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, defaultValue: String?): String? {
        val value = sharedPreferences(c = context).getString(key, defaultValue)
        // Falls back to defaultValue, which may itself be null.
        return (value ?: defaultValue)
    }

    companion object {
        val instance = PreferencesHelper()
    }
}
