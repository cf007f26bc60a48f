/*
 * Exposes a binder-based voice API through a content provider and routes its events to
 * DubbingSample. A client first calls the provider with "connect_from_app" and gets the impl
 * binder back. It then sends "receive_event" calls whose event type selects init, voice change or
 * clearing. Only the init event returns the callback binder, so a client gets transfer access
 * through init. Transfer then runs raw audio bytes through DubbingSample. The table methods do
 * nothing.
 */
package com.lannebex.audiotransform.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import model.VoiceSelection
import com.lannebex.audiotransform.DubbingSample
import com.lannebex.audiotransform.IVoiceApiService
import com.lannebex.audiotransform.IVoiceCallback

/**
 * Hands a voice service binder to a connecting app and forwards its voice events to [DubbingSample].
 */
class VoiceApiProvider: ContentProvider() {

    /**
     * Binder handed out on connect. Only "receive_event" is acted on, and any other method gets an
     * empty Bundle. Exceptions are printed rather than thrown, so the caller still receives the
     * result Bundle.
     */
    private val impl: IVoiceApiService.Stub = object : IVoiceApiService.Stub() {
        override fun call(
            method: String?,
            arg: String?,
            extras: Bundle?
        ): Bundle {
            Log.e("PluginApiProvider", "method:$method")
            val result = Bundle()
            try {
                if ("receive_event" == method) {
                    onReceiveEvent(result, extras)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }

    }

    /**
     * Audio callback, reachable only through the binder returned by "init_voice_transfer". The
     * use_transform_2 flag chooses between transform2 and transform.
     */
    private var callBack: IVoiceCallback = object : IVoiceCallback.Stub() {
        override fun transfer(input: Bundle?): Bundle {
            val audioData = input?.getByteArray("input_byte_buffer")
            val useTransform2 = input?.getBoolean("use_transform_2")
            val bundle = Bundle()
            // When no input bytes are sent, the returned Bundle has no "output_byte_buffer" entry.
            audioData?.apply {
                val outputData = if (useTransform2!!) {
                    DubbingSample.transform2(44, audioData)
                } else {
                    DubbingSample.transform(audioData)
                }
                Log.e("PluginApiProvider","transfer..transform:${outputData?.size}")
                bundle.putByteArray(
                    "output_byte_buffer",
                    outputData ?: ByteArray(audioData.size)
                )
            }
            return bundle
        }
    }

    private fun onReceiveEvent(result: Bundle, extras: Bundle?) {
        val type = extras?.getString("event_type_key")
        // Bundle.getInt without a default yields 0 for a missing key. So voiceId is null only when
        // extras is null, and a missing id selects voice 0.
        val voiceId = extras?.getInt("voice_id_key")
        // These fall back to 44100 and 1920 when the key is missing, and again at the init call
        // when extras itself is null.
        val sampleRate = extras?.getInt("sample_rate_key",44100)
        val buffSizeInBytes = extras?.getInt("buffSizeInBytes",1920)
        Log.e("PluginApiProvider","onReceiveEvent. type: $type  voiceId:$voiceId")
        when(type) {
            "init_voice_transfer" -> {
                // Without a context, init and voice selection are skipped, but the callback binder
                // is still returned.
                context?.let {
                    DubbingSample.init(it, sampleRate?:44100, buffSizeInBytes?: 1920)
                    if (voiceId != null) {
                        DubbingSample.setVoice(VoiceSelection(voiceId,"",""))
                    }
                }
                result.putBinder("voice_callback_key", callBack.asBinder())
            }

            "CHANGE_VOICE" -> {
                if (voiceId != null) {
                    DubbingSample.setVoice(VoiceSelection(voiceId,"",""))
                }
            }
            "clear_dubbing_data" -> {
                DubbingSample.clear()
            }
        }
    }

    override fun onCreate(): Boolean {
        Log.e("PluginApiProvider","oncreate..")
        return true
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val result = Bundle()
        // Any other method name returns an empty Bundle.
        if ("connect_from_app" == method) {
            result.putBinder("binder_client", impl)
        }
        return result
    }

    override fun call(
        authority: String,
        method: String,
        arg: String?,
        extras: Bundle?
    ): Bundle? {
        // Ignores the authority and uses the same dispatch as the three-argument call.
        return call(method, arg, extras)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Row queries are not supported, so null is returned.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null

    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Insert, delete and update ignore their input and report no change.
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
