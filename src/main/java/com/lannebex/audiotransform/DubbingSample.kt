/*
 * Singleton that changes the voice of raw audio byte buffers using a VoiceChangeEngine and
 * NativeVoiceTransitionReq. init builds the engine and calls prepare. The engine callback then
 * runs initialize after a successful prepare. After a successful initialize it applies any voice
 * that setVoice stored earlier, notifies initListener, starts the engine and marks it ready. Until
 * then both transform methods return zero-filled buffers, and transform2 shares a lock and a
 * cancel flag with stopTransform.
 */
package com.lannebex.audiotransform

import android.content.Context
import android.os.Process
import androidx.annotation.WorkerThread
import app.resources.EngineAction
import app.resources.EngineCallback
import app.resources.Logger2
import app.resources.ResultCode
import app.resources.Voice
import app.resources.VoiceChangeEngine
import com.virch.aboooox.sdk.NativeVoiceTransitionReq
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DubbingSample {

    private var init = false
    private var initing = false

    var cancelTransform = false
    var engine: VoiceChangeEngine? = null
    private var currentVoice: Voice? = null
    var currentSampleRate = 44100
    var initListener: (() -> Unit)? = null

    fun init(context: Context) {
        init(context, 44100, 1920)
    }

    fun init(
        context: Context,
        sampleRate: Int,
        buffSizeInBytes: Int
    ) {
        Logger2.i("sampleRate: $sampleRate  buffSizeInBytes: $buffSizeInBytes")
        // A repeat call on a ready engine only notifies the listener again. A call during
        // preparation does nothing, because the callback will notify once initialization succeeds.
        if (init) {
            initListener?.invoke()
            return
        } else if (initing) {
            return
        }
        initing = true
        currentSampleRate = sampleRate
        if (currentSampleRate <= 0) {
            currentSampleRate = 44100
        }
        engine = VoiceChangeEngine.Builder(context)
            .setTransactFlag()
            .setConnectedFlag()
            .setMuted(false)
            .setInputSampleRate(currentSampleRate)
            .setOutputSampleRate(currentSampleRate)
            .setBufferSize(buffSizeInBytes)
            .setCallback(object : EngineCallback {

                override fun onDownload(percent: Int, index: Int, count: Int) {
                    Logger2.i("正在下载资源：$index/$count $percent%")
                }

                override fun onActionResult(action: EngineAction, code: ResultCode, msg: String?) {
                    Logger2.i("VCEngine -> action: -> $action -> code -> $code msg -> $msg threadName: ${Thread.currentThread().name}")
                    // This flag is cleared on every result, failures included. So after a failed
                    // step init stays false, and a new init call builds a fresh engine.
                    initing = false
                    if (action == EngineAction.PREPARE && code == ResultCode.SUCCESS) {
                        engine?.initialize()
                    } else if (action == EngineAction.INITIALIZE && code == ResultCode.SUCCESS) {
                        currentVoice?.let {
                            engine?.setVoice(it)
                        }
                        GlobalScope.launch(Dispatchers.Main) {

                        }
                        initListener?.invoke()
                        engine?.start()
                        init = true
                    } else if (action == EngineAction.SET_VOICE && code == ResultCode.SUCCESS) {
                        Logger2.i("set voice succeed")
                    }
                }
            })
            .build()
        engine?.prepare()

    }

    /**
     * 设置音效
     */
    fun setVoice(vcVoice: Voice) {
        Logger2.i("setVoice: ${vcVoice.name} --> ${vcVoice.read()} --> pid: ${Process.myPid()}")
        if (vcVoice == currentVoice) {
            Logger2.i("setVoice: 音效未改变")
            return
        }
        currentVoice = vcVoice
        Logger2.i("engineStatus: $currentVoice")
        if (!init) {
            // 引擎未就绪，将设置延迟
            return
        }
        engine?.setVoice(currentVoice!!)
    }

    fun start() {
        engine?.start()
    }

    /**
     * Both release and stop clear the ready flag. Transform calls then return zero-filled buffers,
     * and the next init call builds a new engine.
     */
    fun release() {
        init = false
        engine?.release()
    }

    fun stop() {
        engine?.stop()
        init = false
    }

    fun clear() {
        engine?.reset()
    }

    fun isInit() = init

    fun isIniting() = initing
    fun transform(data: ByteArray): ByteArray {
        if (!isInit()) {
            // When not ready this returns a zero-filled buffer the size of the input. When the
            // engine returns null, the result is an empty array instead.
            return ByteArray(data.size)
        }
        engine?.let {
            return it.transform(data) ?: ByteArray(0)
        }
        return ByteArray(0)
    }

    /**
     * This lock is held for each transfer chunk and for reset, so a reset never runs in the middle
     * of a chunk.
     */
    private val OBJECT = Object()

    fun stopTransform() {
        // The flag is set before taking the lock, so a running transform2 sees it at its next
        // check even while this call waits for the lock.
        cancelTransform = true

        synchronized(OBJECT){
            //停止转换
            NativeVoiceTransitionReq.instance.reset()
        }

    }

    @WorkerThread
    fun transform2(skipPosition: Int, data: ByteArray): ByteArray? {
        cancelTransform = false
        var voicePosition = skipPosition
        val bytesTotal = data.size
        val baos = ByteArrayOutputStream()
        if (!isInit()) {
            return ByteArray(data.size)
        }
        val time = System.currentTimeMillis()
        // Example: 20000 bytes with skipPosition 0 are handled as chunks of 8192, 8192 and 3616. A
        // skipPosition at or past the end yields an empty array.
        while (!cancelTransform && voicePosition < bytesTotal) {
            val bytesLeft = bytesTotal - voicePosition
            // 每次处理配音的数量为min(8192, bytesLeft)
            val processVoiceBytes = 8192.coerceAtMost(bytesLeft)
            val processedData = ByteArray(processVoiceBytes)
            System.arraycopy(data, voicePosition, processedData, 0, processVoiceBytes)
            // Cancellation seen here returns null, while cancellation seen at the loop check
            // returns the output gathered so far.
            if (cancelTransform){
               return null
            }
            synchronized(OBJECT){
                // 配音
                NativeVoiceTransitionReq.instance.transfer(processedData)?.let {
                    baos.write(it)
                }
                voicePosition += processVoiceBytes
            }
        }


        Logger2.i("transform2: 转换完成：${System.currentTimeMillis() - time}")
        return baos.toByteArray()
    }
}
