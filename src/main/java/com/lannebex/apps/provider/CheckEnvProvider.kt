/*
 * Exposes a content provider whose only working entry is call, since query, insert, update, delete
 * and getType return null or zero. The four-argument call accepts only the authority made of the
 * app's package name plus ".check_env" and hands the rest to the three-argument call. That call
 * answers only when the extras carry "who" equal to the Play services package, and for "check_env"
 * it returns a platform tag and the package name.
 */
package com.lannebex.apps.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread

import app.resources.AppContext2
import app.resources.BundleUtils
import app.resources.Logger2

class CheckEnvProvider : ContentProvider() {

    private var handler: Handler? = null

    /**
     * Starts a named HandlerThread and keeps a Handler on its looper; returning true tells the
     * system the provider loaded.
     */
    override fun onCreate(): Boolean {
        Logger2.log("CheckEnvProvider  onCreate..... ")
        val thread = HandlerThread("mg-method-handler")
        thread.start()
        handler = Handler(thread.looper)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /**
     * Null extras or a missing "who" return null rather than an empty bundle, and any method other
     * than "check_env" gets an empty bundle. An exception inside the try is logged and the partly
     * filled bundle is still returned.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val result = Bundle()
        try {
            Logger2.log("call method is $method  arg $arg extras:${BundleUtils.toLogString(extras)} ")
            // Only callers that identify themselves as Google Play services get an answer
            when {
                "com.google.android.gms" == extras?.getString("who") -> Unit
                else -> return null
            }
            when (method) {
                "check_env" -> {
                    result.putString("platform", "ab")
                    result.putString("package_name", AppContext2.getPackageName())
                }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return result
    }

    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        Logger2.log("call authority is $authority  method$method extras:${BundleUtils.toLogString(extras)} ")
        return when {
            AppContext2.getPackageName() + ".check_env" == authority -> call(method, arg, extras)
            else -> null
        }
    }
}
