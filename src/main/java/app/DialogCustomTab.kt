/*
 * Builds a dialog URI from an action and optional parameters, then opens it in a Chrome Custom
 * Tab. The init block picks the route: an action equal to a CallbackType raw value gets the
 * callback token and a bare "/dialog/<action>" path. Any other action goes through
 * DialogUriBuilder, which puts DescriptorSource.description() in front of that path. getUri,
 * setUri, launchCustomTab and the companion builder check CrashGuard first. They hand any
 * Throwable to CrashGuard.handleThrowable and return null or false instead of throwing.
 */
package app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.facebook.login.CustomTabPrefetchHelper
import kotlin.jvm.JvmStatic

open class DialogCustomTab(
    action: String,
    parameters: Bundle?
) {

    /**
     * Set once in init and afterwards only through setUri; launchCustomTab reads the field
     * directly rather than through getUri.
     */
    private var uri: Uri

    init {
        // A null parameters argument becomes an empty Bundle, so both URI builders always receive
        // a non-null bundle.
        val bundle = parameters ?: Bundle()
        // Callback actions use their own authority and a bare dialog path
        uri = if (CallbackType.values().map { it.rawValue }.contains(action)) {
            UriFactory.build(
                TokenSource.callbackToken(),
                "/dialog/$action",
                bundle
            )
        } else {
            // For example, action "share" gives the path description() + "/dialog/share" under
            // TokenSource.token().
            DialogUriBuilder.buildDialogUri(action, bundle)
        }
    }

    protected fun getUri(): Uri? {
        // When CrashGuard has flagged this instance, the method returns null without touching the
        // field.
        return if (CrashGuard.isObjectCrashing(this)) {
            null
        } else {
            try {
                uri
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(th, this)
                null
            }
        }
    }

    protected fun setUri(actualUri: Uri) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            uri = actualUri
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }

    fun launchCustomTab(activity: Activity, packageName: String?): Boolean {
        if (CrashGuard.isObjectCrashing(this)) {
            return false
        }
        return try {
            // The tab builder is seeded with the session the prefetch helper prepared, so any
            // warmed-up browser connection is reused.
            val customTabsSession = CustomTabPrefetchHelper.getPreparedSessionOnce()
            val intent = CustomTabsIntent.Builder(customTabsSession).build()
            // Restricts the intent to the given browser package; a null packageName clears the
            // restriction and leaves the choice to the system.
            intent.intent.setPackage(packageName)
            try {
                intent.launchUrl(activity, uri)
            } catch (e: ActivityNotFoundException) {
                return false
            }
            true
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
            false
        }
    }

    /**
     * This builder has no crash guard, so exceptions from the token or descriptor sources reach
     * the caller. The companion wrapper below catches them.
     */
    object DialogUriBuilder {
        @JvmStatic
        fun buildDialogUri(
            action: String,
            extras: Bundle?
        ): Uri {
            return UriFactory.build(
                TokenSource.token(),
                DescriptorSource.description() + "/dialog/" + action,
                extras
            )
        }
    }

    companion object {

        /**
         * The guard is keyed on the class object rather than an instance, so a class-level flag
         * disables this builder for all callers.
         */
        @JvmStatic
        fun buildDialogUri(action: String, extras: Bundle?): Uri? {
            return if (CrashGuard.isObjectCrashing(DialogCustomTab::class.java)) {
                null
            } else {
                try {
                    DialogUriBuilder.buildDialogUri(action, extras)
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(
                        th,
                        DialogCustomTab::class.java
                    )
                    null
                }
            }
        }
    }
}
