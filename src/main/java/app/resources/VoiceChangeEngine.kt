/*
 * Wraps a native voice-conversion engine in a small state machine driven by the shared status
 * field. A client builds it with Builder, calls prepare() and then initialize(), which queues
 * startEngine() on the worker thread to create the native engine from the model paths. Only after
 * a successful init do start(), stop() and setVoice() take effect. transform() either passes audio
 * through or feeds it to the worker and reads converted bytes back. Every result reaches the
 * callback through handler posts, which Builder ties to the main looper.
 */
package app.resources

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.virch.aboooox.sdk.NativeVoiceTransitionReq

/**
 * The lifecycle methods check the status and post results; the heavier work runs on the worker
 * thread. The callback and handler are nullable because release() clears them, and once cleared
 * every later post or callback becomes a silent no-op through the safe calls.
 */
class VoiceChangeEngine(
    var context: Context?,
    var callback: EngineCallback?,
    val inputSampleRate: Int,
    val outputSampleRate: Int,
    val bufferSize: Int,
    val muted: Boolean,
    var handler: Handler?
) {
    /**
     * Blocks a second setVoice while a switch is still pending. Such a call returns at once and
     * gets no callback at all.
     */
    private var isSetting = false
    /**
     * Stays null until a voice switch reports SUCCESS, and transform() only converts audio while
     * it is non-null.
     */
    var currentVoice: Voice? = null
    var status = EngineStatus.IDLE
    /**
     * Built once at construction, so release() nulling the context later does not change the model
     * paths.
     */
    private val modelDir = "" + context?.filesDir + "/vc_model"
    /**
     * The capacity uses integer math, outputSampleRate / 100 * 32. For example, 16000 gives 160 *
     * 32 = 5120, and 44100 gives 441 * 32 = 14112.
     */
    private val worker = RtlSpacingHelper(outputSampleRate / 100 * 16 * 2)


    /**
     * Returns the raw native code, and initialize() treats 10000 as success. On success the status
     * is left at INITIALIZING, and the caller sets the final state.
     */
    fun startEngine(): Int {
        if (status == EngineStatus.PREPARED) {
            // The status moves before the slow native call, so a concurrent initialize() reports
            // that an init is already in progress.
            status = EngineStatus.INITIALIZING
            EngineLog.info(" start create vc engine ...")

            val bigModels = largeModelsJson()
            val smallModels = smallModelsJson()
            // The small list goes in as the first argument and the large list as the second, the
            // reverse of the order in which they were built.
            val code = NativeVoiceTransitionReq.createEngine(
                smallModels,
                bigModels,
                inputSampleRate,
                outputSampleRate
            )
            EngineLog.info(" create vc engine result:$code inputSampleRate:$inputSampleRate outputSampleRate:$outputSampleRate")
            return code
        }

        // -10000: the engine is not in the PREPARED state
        return -10000
    }

    /**
     * Builds a JSON array of three entries, each pairing an orderNum (3, 2, 1) with a model file
     * under modelDir.
     */
    private fun smallModelsJson(): String {
        val id1 = "4b8cc9285ea071c7b030ae649695e1bd"
        val id2 = "2ac6d60dac84fccea4636547b0c0a52d"
        val id3 = "b6c0fb458fa8375578560948febef627"
        return "[{\"orderNum\":3,\"path\":\"$modelDir/$id1\"},{\"orderNum\":2,\"path\":\"$modelDir/$id2\"},{\"orderNum\":1,\"path\":\"$modelDir/$id3\"}]"
    }

    /**
     * Builds a JSON array of 44 entries, ids 190 and 192 followed by 1 to 42, each mapping a
     * numeric id to a model file under modelDir.
     */
    private fun largeModelsJson(): String {
        val id190 = "e158d46859580147c2b1bd7f7c899074"
        val id192 = "4c0ffa72fd7eaa4c3a3e75b477383899"
        val id01 = "03b06b5bdc8c09dbb6e4c383bc96ef3b"
        val id02 = "0491e882795116b5ecd21a2e9b3a5820"
        val id03 = "12841187c2fa0fd314fd23f05e8acdbe"
        val id04 = "12968fc3b0bdc0f8db0a3bb9d94a0c7f"
        val id05 = "1397907bb95d383b4ac93f844aad3fe3"
        val id06 = "2918e07cb1924a8c80ac60e0df0ac00a"
        val id07 = "2b2ea2ec0ae2b8d16d0c86713761f8dd"
        val id08 = "2de65596bfb51919138e8a07db1eb263"
        val id09 = "3248efb0817918db2b1b49059c6369ae"
        val id10 = "425725078e95a4fc81643ecbdfa356ec"
        val id11 = "44c39b3e5227756907825116dc1ba832"
        val id12 = "48a72da7febba561c751b41c2df0bf47"
        val id13 = "4b21e379305455fed2b582f560b43135"
        val id14 = "4c0ffa72fd7eaa4c3a3e75b477383899"
        val id15 = "4cd475683c1c1b41dd0a6188620b5c6a"
        val id16 = "4e82a9f1cd17408595c2b88cf2c9cfa3"
        val id17 = "55fc5e16f4296bc5c42837bf284abdf3"
        val id18 = "5bf5311e018c2d54fea1108ec565219c"
        val id19 = "5cb76227cc82de3f578723a2844da06f"
        val id20 = "5e83d6c81a0f26a154c838128b04815a"
        val id21 = "76f71ee9fd8afa536aab4586403143e4"
        val id22 = "88d2f50d0d5c56cd9e479bc727ec6553"
        val id23 = "a0cf8ccc801c6359b72e2dffa22e23ed"
        val id24 = "a28b22d954b4f307b44e4b5e69ee60e5"
        val id25 = "a4f4e71a5d52d6831b8a87f781d82ff2"
        val id26 = "a8de166110d0db2e59e39d99179e1c52"
        val id27 = "a8e7bd5542c9391da0a8d0be3e8df0cf"
        val id28 = "a9a56c8ed586147730d7ece9342bf487"
        val id29 = "af46869c1f9c441621e6154363dd770e"
        val id30 = "b65a276481d89cac8287f4611dcf170a"
        val id31 = "baddd1f7a07c9bfb706b496172bfe705"
        val id32 = "bbd471b208d23c8202699d7611a3b876"
        val id33 = "c6ebd4ff98eb46bb24c175ba2dddea96"
        val id34 = "c81150fa8a47c2162ad430f627114119"
        val id35 = "c888f056549c34dcef280421b9aa58b1"
        val id36 = "d3f27afc5e1cbee536b6e579f0844412"
        val id37 = "d8d1b6f1cf29223e3968abf3a1564b53"
        val id38 = "f6c5866677c46b31f56c7a6aac2b7667"
        val id39 = "f7f10c2e19d9192457d429fd2d19997c"
        val id40 = "fb6d3e931c6db069a6ed307e51d53748"
        val id41 = "feade82884de803d319097b27baae053"
        val id42 = "ffd861f31527bd532606900d5496a0b5"
        return "[{\"id\":190,\"path\":\"$modelDir/$id190\"}," +
                "{\"id\":192,\"path\":\"$modelDir/$id192\"}," +
                "{\"id\":1,\"path\":\"$modelDir/$id01\"}," +
                "{\"id\":2,\"path\":\"$modelDir/$id02\"}," +
                "{\"id\":3,\"path\":\"$modelDir/$id03\"}," +
                "{\"id\":4,\"path\":\"$modelDir/$id04\"}," +
                "{\"id\":5,\"path\":\"$modelDir/$id05\"}," +
                "{\"id\":6,\"path\":\"$modelDir/$id06\"}," +
                "{\"id\":7,\"path\":\"$modelDir/$id07\"}," +
                "{\"id\":8,\"path\":\"$modelDir/$id08\"}," +
                "{\"id\":9,\"path\":\"$modelDir/$id09\"}," +
                "{\"id\":10,\"path\":\"$modelDir/$id10\"}," +
                "{\"id\":11,\"path\":\"$modelDir/$id11\"}," +
                "{\"id\":12,\"path\":\"$modelDir/$id12\"}," +
                "{\"id\":13,\"path\":\"$modelDir/$id13\"}," +
                "{\"id\":14,\"path\":\"$modelDir/$id14\"}," +
                "{\"id\":15,\"path\":\"$modelDir/$id15\"}," +
                "{\"id\":16,\"path\":\"$modelDir/$id16\"}," +
                "{\"id\":17,\"path\":\"$modelDir/$id17\"}," +
                "{\"id\":18,\"path\":\"$modelDir/$id18\"}," +
                "{\"id\":19,\"path\":\"$modelDir/$id19\"}," +
                "{\"id\":20,\"path\":\"$modelDir/$id20\"}," +
                "{\"id\":21,\"path\":\"$modelDir/$id21\"}," +
                "{\"id\":22,\"path\":\"$modelDir/$id22\"}," +
                "{\"id\":23,\"path\":\"$modelDir/$id23\"}," +
                "{\"id\":24,\"path\":\"$modelDir/$id24\"}," +
                "{\"id\":25,\"path\":\"$modelDir/$id25\"}," +
                "{\"id\":26,\"path\":\"$modelDir/$id26\"}," +
                "{\"id\":27,\"path\":\"$modelDir/$id27\"}," +
                "{\"id\":28,\"path\":\"$modelDir/$id28\"}," +
                "{\"id\":29,\"path\":\"$modelDir/$id29\"}," +
                "{\"id\":30,\"path\":\"$modelDir/$id30\"}," +
                "{\"id\":31,\"path\":\"$modelDir/$id31\"}," +
                "{\"id\":32,\"path\":\"$modelDir/$id32\"}," +
                "{\"id\":33,\"path\":\"$modelDir/$id33\"}," +
                "{\"id\":34,\"path\":\"$modelDir/$id34\"}," +
                "{\"id\":35,\"path\":\"$modelDir/$id35\"}," +
                "{\"id\":36,\"path\":\"$modelDir/$id36\"}," +
                "{\"id\":37,\"path\":\"$modelDir/$id37\"}," +
                "{\"id\":38,\"path\":\"$modelDir/$id38\"}," +
                "{\"id\":39,\"path\":\"$modelDir/$id39\"}," +
                "{\"id\":40,\"path\":\"$modelDir/$id40\"}," +
                "{\"id\":41,\"path\":\"$modelDir/$id41\"}," +
                "{\"id\":42,\"path\":\"$modelDir/$id42\"}]"
    }


    /**
     * The guards below are checked in order, and each posts its result asynchronously. IDLE and
     * PREPARING pass every guard, but startEngine then returns -10000 and the caller gets "not
     * ready".
     */
    fun initialize() {
        if (status == EngineStatus.INITIALIZING) {
            // INITIALIZING means an earlier init is still running on the worker, so this call is
            // rejected rather than queued twice.
            handler?.post { callback?.onActionResult(EngineAction.INITIALIZE, ResultCode.SERVER_ERROR, "init....") }
            return
        }

        // Once initialized, a repeat call counts as success and the native engine is not created
        // again.
        if (status == EngineStatus.INITIALIZED || status == EngineStatus.STARTED || status == EngineStatus.STOPPED) {
            handler?.post {
                callback?.onActionResult(
                    EngineAction.INITIALIZE,
                    ResultCode.SUCCESS,
                    "already init ..."
                )
            }
            return
        }

        if (status == EngineStatus.RELEASED) {
            handler?.post { callback?.onActionResult(EngineAction.INITIALIZE, ResultCode.SERVER_ERROR, "engin released...") }
            return
        }

        if (status == EngineStatus.ERROR) {
            handler?.post { callback?.onActionResult(EngineAction.INITIALIZE, ResultCode.SERVER_ERROR, "engin error...") }
            return
        }

        // start the worker thread and wait until it can accept tasks
        if (!worker.isAlive) {
            worker.start()
            while (!worker.isReady) {
                EngineLog.info(" wait vc thread...")
                Thread.sleep(10)
            }
        }

        // Runs off the caller's thread, so initialize() returns before the result is known.
        worker.postToWorker {
            EngineLog.info(" init engine start...")
            // This is captured before startEngine() switches to INITIALIZING. On failure, the
            // status goes back to this value (normally PREPARED), so initialize() can be retried.
            val statusBeforeInit = status
            val result = startEngine()
            when (result) {
                -10000 -> {
                    status = statusBeforeInit
                    handler?.post {
                        callback?.onActionResult(
                            EngineAction.INITIALIZE,
                            ResultCode.SERVER_ERROR,
                            "not ready"
                        )
                    }
                }
                10000 -> {
                    status = EngineStatus.INITIALIZED
                    handler?.post { callback?.onActionResult(EngineAction.INITIALIZE, ResultCode.SUCCESS, null) }
                }
                else -> {
                    status = statusBeforeInit
                    handler?.post { callback?.onActionResult(EngineAction.INITIALIZE, ResultCode.SERVER_ERROR, "init failed：$result") }
                }
            }
            EngineLog.info(" init engine code: $result")
            EngineLog.info(" init engine success")
        }
    }

    /**
     * Sets the status in every state, then moves synchronously through PREPARING to PREPARED.
     */
    fun prepare() {
        EngineLog.info(" prepare engine")
        status = EngineStatus.PREPARING
        markPrepared()
    }

    private fun markPrepared() {
        EngineLog.info(" engine prepared")
        status = EngineStatus.PREPARED
        // Posted rather than called directly, so the callback always runs on the handler's thread,
        // even when prepare() is called there.
        handler?.post { callback?.onActionResult(EngineAction.PREPARE, ResultCode.SUCCESS, null) }
    }

    /**
     * The status is set first, so calls that check the status afterwards are turned away. Results
     * still queued on the handler are dropped before the handler is cleared.
     */
    fun release() {
        status = EngineStatus.RELEASED
        EngineLog.info(" start release Engine ")
        handler?.removeCallbacksAndMessages(null)
        handler = null
        worker.exitThread()
        context = null
        callback = null
        EngineLog.info(" releaseEngine success")
    }

    /**
     * The switch is only allowed in INITIALIZED, STARTED or STOPPED. The result arrives through
     * VoiceSwitchListener and is re-posted to the callback.
     */
    fun setVoice(voice: Voice) {
        if (isSetting) {
            return
        }
        if (status != EngineStatus.INITIALIZED && status != EngineStatus.STARTED && status != EngineStatus.STOPPED) {
            handler?.post {
                callback?.onActionResult(
                    EngineAction.SET_VOICE,
                    ResultCode.AUTH_ERROR,
                    "engine not initialize"
                )
            }
            // The callback is told AUTH_ERROR here, although the cause is the engine state.
            EngineLog.warn(" setVoiceId error, engine not prepare")
            return
        }
        isSetting = true
        val voiceId = voice.getVoiceId()
        VoiceSwitcher.switchVoice(voiceId, object : VoiceSwitchListener {
            override fun onResult(
                action: EngineAction,
                code: ResultCode,
                desc: String?
            ) {
                if (ResultCode.SUCCESS == code) {
                    // A failed switch keeps the previous voice, so conversion goes on with it.
                    currentVoice = voice
                }
                handler?.post { callback?.onActionResult(EngineAction.SET_VOICE, code, desc) }

                // This is cleared only after the result is posted. Until then any further setVoice
                // call is ignored.
                isSetting = false
            }
        })
    }


    /**
     * Only clears the worker's queued audio; the worker thread keeps running. Once STOPPED,
     * transform() falls back to the passthrough path.
     */
    fun stop() {
        if (status != EngineStatus.INITIALIZED && status != EngineStatus.STARTED && status != EngineStatus.STOPPED) {
            EngineLog.warn(" engine status ${status.name}")
            return
        }
        status = EngineStatus.STOPPED
        worker.resetAll()
        EngineLog.info(" engine stoped")
    }


    fun start() {
        if (status != EngineStatus.INITIALIZED && status != EngineStatus.STARTED && status != EngineStatus.STOPPED) {
            EngineLog.warn(" engine status ${status.name}")
            return
        }
        // The worker is started here only if it is not already running.
        if (!worker.isAlive) worker.start()
        status = EngineStatus.STARTED
        EngineLog.info(" engine start")
    }


    /**
     * Clears the worker's buffered audio without changing the status.
     */
    fun reset() {
        worker.resetAll()
    }

    /**
     * The passthrough path is taken whenever the engine is not STARTED or no voice has been set
     * yet.
     */
    fun transform(originData: ByteArray): ByteArray? {
        EngineLog.warn(" transform: mStatus: $status  currentVoice:  $currentVoice")

        if (status != EngineStatus.STARTED || currentVoice == null) {
            // With muted set, the caller gets null instead of audio. Otherwise the input comes
            // back unchanged. Either way the worker is reset, so stale audio is not mixed in when
            // conversion resumes.
            if (muted) {
                worker.resetAll()
                EngineLog.info(" return mute data")
                return null
            }
            worker.resetAll()
            EngineLog.info(" return origin data")
            return originData
        }

        EngineLog.info("${Thread.currentThread().getId()} transform start, originData size ${originData.size}")
        // The input is handed to the worker, and the same number of bytes is then requested back,
        // so output length follows input length. For example, 640 bytes in means 640 bytes
        // requested.
        worker.sendOriginData(originData)
        val data = worker.takeProcessed(originData.size)
        EngineLog.info("${Thread.currentThread().getId()} transform end")
        return data
    }

    /**
     * Defaults are 16000 Hz in and out, muted on, and a bufferSize of 0, which build() replaces
     * with a value derived from the rate.
     */
    class Builder(private val context: Context?) {
        private var inputSampleRate = 16000
        private var outputSampleRate = 16000
        private var bufferSize = 0
        private var transactFlag = false
        private var connectedFlag = false
        private var muted = true
        private var callback: EngineCallback? = null
        fun setCallback(callback: EngineCallback): Builder {
            this.callback = callback
            return this
        }

        fun setInputSampleRate(inputSampleRate: Int) = apply {
            this.inputSampleRate = inputSampleRate
        }

        fun setTransactFlag() = apply {
            this.transactFlag = true
        }

        fun setMuted(muted: Boolean) = apply {
            this.muted = muted
        }

        fun setOutputSampleRate(outputSampleRate: Int) = apply {
            this.outputSampleRate = outputSampleRate
        }

        fun setBufferSize(bufferSize: Int) = apply {
            this.bufferSize = bufferSize
        }

        fun setConnectedFlag() = apply {
            this.connectedFlag = true
        }

        fun build(): VoiceChangeEngine {
            // Zero stands for "not set". With 48000 Hz output the formula gives 48000 / 100 * 16 *
            // 2 = 15360.
            if (bufferSize == 0) {
                bufferSize = outputSampleRate / 100 * 16 * 2
            }
            // The handler is bound to the main looper, so every callback runs on the main thread
            // whichever thread triggered it.
            return VoiceChangeEngine(
                context,
                callback,
                inputSampleRate,
                outputSampleRate,
                bufferSize,
                muted,
                Handler(Looper.getMainLooper())
            )
        }
    }
}
