/*
 * Collects helpers for the host package's ABI, the distribution channel, and opening community
 * links in specific apps. The 64-bit answer is computed once and kept in currentSupport64bit. The
 * channel falls back to beta when ChannelReaderUtil returns null or an empty string. The link
 * helpers go through startApp, which starts the intent only when isPackageInstalled reports the
 * target package.
 */
package com.lannebex.apps.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri

import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.calvitia.sdk.context.HostContext
import com.calvitia.sdk.logger.AppLogger
import app.resources.AppContext

object AppUtils {

    /**
     * Null means not yet computed. The field is public and mutable, so outside code can set or
     * reset the answer.
     */
    @JvmField
    var currentSupport64bit: Boolean? = null

    fun currentSupport64Bit(): Boolean {
        if (currentSupport64bit == null) {
            val appPackageName = HostContext.getPackageName()
            currentSupport64bit = packageSupport64Bit(appPackageName)
        }
        return currentSupport64bit == true
    }

    fun packageSupport64Bit(packageName: String): Boolean {
        val context: Context = HostContext.getContext()
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        return packageSupport64Bit(packageInfo)
    }

    fun packageSupport64Bit(packageInfo: PackageInfo): Boolean {
        val packageDir = packageInfo.applicationInfo.nativeLibraryDir
        // Decides by the native library directory name alone: a path ending in arm64 gives true,
        // and one ending in arm or any other ABI gives false.
        return packageDir.endsWith("arm64")
    }

    fun getAppChannel(): String {
        // takeUnless turns an empty channel into null, so both null and "" fall through to beta.
        return ChannelReaderUtil.getChannel(AppContext.getContext()).takeUnless {
            it.isNullOrEmpty()
        } ?: "beta"
    }


    fun startTelegram(): Boolean {
        val context = HostContext.getContext()
        val telegram = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("https://t.me/+ExampleInvite")
            setPackage("org.telegram.messenger")
        }
        return startApp(context, telegram, "org.telegram.messenger")
    }

    fun startDiscord(): Boolean {
        val context = HostContext.getContext()
        val discord = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("https://discord.gg/ExampleInvite")
            setPackage("com.discord")
        }
        return startApp(context, discord, "com.discord")
    }

    /**
     * Returns true only after startActivity succeeds. When the package is not installed it returns
     * false without trying, and any exception from the check or the start is logged and returns
     * false.
     */
    fun startApp(context: Context, intent: Intent, packageName: String? = null): Boolean {
        return try {
            return if (context.isPackageInstalled(packageName)) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            AppLogger.e(e)
            false
        }
    }
}
