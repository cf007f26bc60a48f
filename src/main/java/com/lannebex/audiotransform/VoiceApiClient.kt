/*
 * Keeps one binder connection per package to a voice API service reached through a content
 * provider, and forwards method calls and events over it. getBinderClient checks serviceCache
 * first and uses an entry only if its binder still answers a ping; otherwise it connects by
 * calling the provider and wrapping the returned binder. registerBinderDeath caches each new
 * client and removes it when the remote side dies, so the next call reconnects. Every cache read
 * and write locks on serviceCache, because connections are made both from coroutines on the
 * Default dispatcher and from callers' threads.
 */
package com.lannebex.audiotransform

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi
import app.resources.AppContext2
import app.resources.Logger2
import app.resources.PackageHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object VoiceApiClient : CoroutineScope {
    /**
     * Parent of the coroutines launched by preConnect and reconnectAll, which run on
     * Dispatchers.Default.
     */
    private val job: CompletableJob = Job()
    internal var serviceCache: HashMap<String, IVoiceApiService> = hashMapOf()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * Returns the cached client only when pingBinder confirms the remote side is alive; a missing
     * entry, a dead binder or an exception all yield null.
     */
    private fun getBinderClientCache(packageName: String): IVoiceApiService? {
        var binderClient: IVoiceApiService? = null
        var binderConnected = false

        try {
            // Only the map lookup is inside the lock; the ping runs outside it, so a slow binder
            // transaction does not hold up other threads.
            synchronized(serviceCache){
                serviceCache[packageName]
            }?.let { binder ->
                if (binder.asBinder()?.pingBinder() == true) {
                    binderClient = binder
                    binderConnected = true
                }
            }
            if (binderConnected) {
                return binderClient
            }

        } catch (e: Exception) {
            Logger2.warn(e.message)
        }
        return null
    }

    /**
     * Runs the connection off the calling thread so that a later call can find the client already
     * cached.
     */
    fun preConnect(packageName: String?) {
        launch(Dispatchers.Default) {
            reconnect(packageName)
        }
    }

    fun reconnect(packageName: String?) {
        // The returned client is discarded; this call matters only for filling serviceCache.
        getBinderClient(packageName!!)
        Logger2.info("reconnect ad plugin")
    }

    fun reconnectAll() {
        launch(Dispatchers.Default) {
            // Each installed package name is reconnected in turn, one after another on a single
            // coroutine.
            PackageHelper.getInstance().getInstalledPackageNames().forEach {
                reconnect(it)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connect(packageName: String): IVoiceApiService? {
        // The provider is addressed by its fixed authority alone; packageName serves only as the
        // cache key.
        return connect(packageName){ contentProviderUri,bundle ->
            AppContext2.getContext().contentResolver.call(contentProviderUri.authority!!, "connect_from_app", null, bundle)
        }
    }
    
    /**
     * Takes the provider call as a lambda; this overload supplies the fixed URI and an empty
     * argument bundle, wraps the returned binder and logs errors.
     */
    private fun connect(packageName: String, call: (Uri, Bundle) -> Bundle?): IVoiceApiService? {
        try {
            val contentProviderUri = Uri.parse("content://com.lannebex.audiotransfer.api")
            val args = Bundle()
            // A null reply bundle or a missing binder_client entry leaves asInterface with null,
            // so registerBinderDeath returns null and nothing is cached.
            return call(contentProviderUri, args).let {
                registerBinderDeath(packageName, it?.getBinder("binder_client"))
            }
        } catch (e: IllegalArgumentException) {
            Logger2.error(e.message)
        } catch (e: Exception) {
            Logger2.exception(e)
        }
        return null
    }

    private fun registerBinderDeath(packageName: String, binder: IBinder?): IVoiceApiService? {
        IVoiceApiService.Stub.asInterface(binder)?.let { binderClient ->
            binder!!.linkToDeath(object : IBinder.DeathRecipient {
                override fun binderDied() {
                    synchronized(serviceCache){
                        serviceCache.remove(packageName)
                    }
                    binder.unlinkToDeath(this, 0)
                }
            }, 0)
            // A new client replaces any earlier entry for the same package.
            synchronized(serviceCache){
                serviceCache.put(packageName, binderClient)
            }
            return binderClient
        } ?: run {
            return null
        }
    }

    private fun getBinderClient(packageName: String): IVoiceApiService? {
        return getBinderClientCache(packageName)?.let {
            it
        } ?: run {
            return connect(packageName)
        }
    }

    fun call(packageName: String,method: String?,extras: Bundle?): Bundle?{
        try {
            // method and extras are passed through unchanged with a null second argument; any
            // failure while connecting or calling is logged and returns null.
            return getBinderClient(packageName)?.call(method,null,extras)
        } catch (e: Exception) {
            Logger2.exception(e)
            return null
        }
    }

    fun postEvent(eventType:String, sampleRate: Int, voiceID:Int? = null):Bundle?{
        try {
            val bundle = Bundle()
            bundle.putString("event_type_key", eventType)
            // The sample rate and the fixed 1920-byte buffer size are sent only for a positive
            // rate; for example, postEvent("x", 0) sends just the event type.
            if(sampleRate > 0) {
                bundle.putInt("sample_rate_key", sampleRate)
                bundle.putInt("buffSizeInBytes", 1920)
            }
            if(voiceID != null){
                bundle.putInt("voice_id_key", voiceID)
            }
            // Events always go to the package name com.lannebex.audiotransform, whatever package
            // the caller belongs to.
            return call("com.lannebex.audiotransform","receive_event", bundle)

        } catch (e: Exception) {
            Logger2.error("post activity lifecycle error " + e.message)
        }
        return null
    }
}
