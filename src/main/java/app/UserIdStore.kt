/*
 * Keeps one user id string in memory and in the default SharedPreferences, guarded by a read-write
 * lock. initStore schedules a one-time load on BackgroundExecutor. getUserId and setUserID run the
 * same load synchronously on the calling thread if it has not finished. Writes run on the
 * executor, so getUserId called right after setUserID may still return the previous value.
 */
package app

import android.preference.PreferenceManager
import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.jvm.JvmStatic

object UserIdStore {
    private val TAG: String = UserIdStore::class.java.simpleName

    private const val USER_ID_KEY = "com.facebook.appevents.AnalyticsUserIDStore.userID"

    private var cachedUserId: String? = null

    @Volatile
    private var initialized = false

    private val lock = ReentrantReadWriteLock()

    @JvmStatic
    fun initStore() {
        // A second call before the load finishes may schedule another load; loadFromPreferences
        // ignores it once initialized is set.
        if (initialized) {
            return
        }
        BackgroundExecutor.instance.getExecutor().execute { loadFromPreferencesAsync() }
    }

    // will be called on background thread
    private fun loadFromPreferencesAsync() {
        loadFromPreferences()
    }

    @JvmStatic
    fun setUserID(userID: String?) {
        SdkChecks.runChecks()

        if (!initialized) {
            Log.w(TAG, "initStore should have been called before calling setUserID")
            loadFromPreferences()
        }

        BackgroundExecutor.instance.getExecutor()
            .execute { setUserIdInternal(userID) }
    }

    private fun setUserIdInternal(userID: String?) {
        lock.writeLock().withLock {
            // The cache changes under the same write lock that readers wait on, so a reader sees
            // either the old or the new id, never a partial state.
            cachedUserId = userID
            val editor =
                PreferenceManager.getDefaultSharedPreferences(SdkCore.getApplicationContext())
                    .edit()
            editor.putString(USER_ID_KEY, cachedUserId)
            // apply saves to disk asynchronously, while the in-memory value is already updated.
            editor.apply()
        }
    }

    @JvmStatic
    fun getUserId(): String? {
        if (!initialized) {
            Log.w(TAG, "initStore should have been called before calling setUserID")
            loadFromPreferences()
        }

        lock.readLock().withLock {
            return cachedUserId
        }
    }

    private fun loadFromPreferences() {
        if (initialized) {
            return
        }

        lock.writeLock().withLock {
            // Checked again under the write lock, so only one thread reads preferences and sets
            // initialized.
            if (!initialized) {
                cachedUserId =
                    PreferenceManager.getDefaultSharedPreferences(SdkCore.getApplicationContext())
                        .getString(USER_ID_KEY, null)
                initialized = true
            }
        }
    }
}
