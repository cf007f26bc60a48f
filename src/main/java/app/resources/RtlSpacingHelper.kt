/*
 * Buffers raw PCM on a dedicated looper thread, cuts it into fixed-size chunks for the native
 * voice converter, and queues the converted output for callers to pull. Callers start the thread,
 * wait for isReady, then push bytes through sendOriginData. Each complete chunk is copied out of
 * originQueue and sent as a message, which the inner handler converts on the worker thread and
 * appends to processedQueue. takeProcessed drains that queue in any requested size. resetAll and
 * exitThread clear the queues and pending messages, and exitThread hands teardown to the worker so
 * the engine is released and the looper quit on its own thread.
 */
package app.resources

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.virch.aboooox.sdk.NativeVoiceTransitionReq
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue

class RtlSpacingHelper(
    // 每次送入 native 转换的字节数，原始数据累积到该长度后才发送
    private val targetSamples: Int
) : Thread() {

    // native 转换后的数据队列
    private val processedQueue = ConcurrentLinkedQueue<ByteBuffer>()

    // 应用层传入的原始 PCM 数据队列
    private val originQueue = ConcurrentLinkedQueue<ByteBuffer>()
    // 工作线程的 Looper 就绪后为 true
    private var ready: Boolean = false

    /**
     * Created inside run on the worker thread, so it is null before the thread starts and after
     * exit, and every call made through it is silently skipped then.
     */
    private var workerHandler: Activity? = null

    /**
     * Number of chunk messages sent but not yet handled: the sender increments it, handleMessage
     * decrements it, and it is zeroed when the backlog is purged.
     */
    private var pendingCount: Int = 0
    private val dataMessage: Int = 10001
    // 结束线程
    private val exitMessage: Int = 99999

    // 创建时重置 native 引擎
    init {
        EngineLog.info(Thread.currentThread().id.toString() + " VCThread " + "reset native")
        NativeVoiceTransitionReq.reset()
    }

    val isReady: Boolean
        get() = ready

    /**
     * Drops every queued message, including chunks not yet converted, then posts a native reset so
     * it runs on the worker after the purge; the reset is skipped if no handler exists yet.
     */
    fun resetAll() {
        workerHandler?.removeCallbacksAndMessages(null)
        originQueue.clear()
        processedQueue.clear()
        workerHandler?.post { resetNative() }
    }

    private fun resetNative() {
        EngineLog.info(Thread.currentThread().id.toString() + " reset native")
        NativeVoiceTransitionReq.reset()
    }

    fun exitThread() {
        // 非工作线程调用时，交给工作线程异步退出
        if (currentThread() != this) {
            EngineLog.info(" exit thread asynchronously")
            resetAll()

            // The exit message is queued behind the reset posted by resetAll, so the engine resets
            // first; handleMessage then calls back into this method on the worker thread.
            workerHandler?.sendEmptyMessage(exitMessage)
            return
        }
        // On the worker thread the native engine is released, this thread's looper is quit so run
        // returns, and the handler is detached so any message still delivered is ignored; ready
        // turns false so sendOriginData rejects new input.
        EngineLog.info(" exit start...")
        workerHandler?.run {
            removeCallbacksAndMessages(null)
            EngineLog.info(" VCThread exit, release native engine end")
            NativeVoiceTransitionReq.release()
            EngineLog.info(" exit, release native engine end")
            Looper.myLooper()?.quit()
            release()
            processedQueue.clear()
            ready = false
            workerHandler = null
        }

        EngineLog.info(" exit end")
    }

    /**
     * 从processedQueue中取出 指定长度为 dataSize 的数据，数据不足时返回 null
     */
    fun takeProcessed(dataSize: Int): ByteArray? {
        if (processedQueue.isEmpty()) {
            return null
        }
        // The first pass only measures: it counts how many head buffers are needed to reach
        // dataSize without consuming anything, so a queue holding too few bytes returns null
        // untouched.
        var bufferIndex = 0
        var bufferLength = 0
        val iterator = processedQueue.iterator()
        while (iterator.hasNext()) {
            val buffer = iterator.next()
            ++bufferIndex
            bufferLength += buffer.remaining()
            if (bufferLength >= dataSize) {
                break
            }
        }
        if (bufferLength >= dataSize) {
            val results = ByteArray(dataSize)
            if (bufferIndex > 0) {
                var bytesConsumed = 0
                var visited = 0
                // The second pass copies from the head: whole buffers are polled, and a buffer
                // holding more than is still needed is read partially and left at the head with
                // its position advanced. Example: buffers of 300 and 500 bytes with dataSize 600
                // copy 300 and poll, then copy 300 of the 500, leaving 200 for the next call.
                do {
                    visited++
                    if (bytesConsumed >= dataSize) {
                        break
                    }
                    val element = processedQueue.peek()
                    val remaining = element.remaining()
                    val nextConsumed = bytesConsumed + remaining
                    if (nextConsumed > dataSize) {
                        val bytesNeeded = dataSize - bytesConsumed
                        element.get(results, bytesConsumed, bytesNeeded)
                        bytesConsumed += bytesNeeded
                    } else {
                        element.get(results, bytesConsumed, remaining)
                        processedQueue.poll()
                        bytesConsumed = nextConsumed
                    }
                } while (visited < bufferIndex)
            }
            EngineLog.info("${Thread.currentThread().id} transform data size $dataSize queue size ${processedQueue.size}")
            return results
        }
        return null
    }

    /**
     * Posts a [Runnable] to the worker thread's handler, if the worker is running.
     */
    fun postToWorker(runnable: Runnable) {
        workerHandler?.post(runnable)
    }

    override fun run() {
        EngineLog.info("${Thread.currentThread().id} start...")
        EngineLog.info("${Thread.currentThread().id} samples $targetSamples")
        Looper.prepare()
        // The handler is built after Looper.prepare on this thread, so it delivers messages here;
        // markReady is posted so ready becomes true only once the loop is actually running.
        workerHandler = Activity(this, Looper.myLooper()!!)

        workerHandler!!.post { markReady() }
        // Blocks until exitThread quits the looper.
        Looper.loop()
        EngineLog.info("${Thread.currentThread().id} end...")
    }

    private fun markReady() {
        ready = true
    }

    // 用户调用语音变声的时候，传入原始的 pcm
    fun sendOriginData(originData: ByteArray) {
        // Input arriving before the loop runs, or after exit, is discarded rather than queued.
        if (!ready) {
            EngineLog.info(" sendOriginData not ready")
            return
        }
        originQueue.add(ByteBuffer.wrap(originData)) //添加到队尾.
        EngineLog.info("${Thread.currentThread().id} add origin data, queue size ${originQueue.size}")

        // Each call dispatches at most one chunk; surplus bytes wait in originQueue for later
        // calls.
        dispatchOriginData()
    }

    private fun dispatchOriginData() {
        if (originQueue.isEmpty()) {
            return
        }
        // 1.1 遍历队列，累计字节数，够 targetSamples 即停止
        var count = 0
        // Same two-pass scheme as takeProcessed: measure first, and copy only when at least
        // targetSamples bytes are queued. Example: targetSamples 1024 with two 600-byte buffers
        // copies all of the first and polls it, then 424 bytes of the second, leaving 176 at the
        // head.
        var all = 0
        for (data in originQueue) {
            ++count
            all += data.remaining()
            if (all >= targetSamples) {
                break
            }
        }
        // 1.2 ByteBuffer 的 remaining 为剩余未读取的字节数
        if (all >= targetSamples) {
            // 1.3 取具体的大小 字节到 dataToTransfer
            val dataToTransfer = ByteArray(targetSamples)
            if (count > 0) {
                var index = 0
                var i = 0
                do {
                    i++
                    if (index >= targetSamples) {
                        break
                    }
                    val lastFirst = originQueue.peek()
                    val lastRemaining = lastFirst.remaining()
                    val bufferedSize = index + lastRemaining
                    if (bufferedSize > targetSamples) {
                        // 当前缓冲超出所需字节数：只拷贝需要的部分，其余留在队首供下次使用
                        val remaining = targetSamples - index
                        lastFirst.get(
                            dataToTransfer, // 目的数据容器.
                            index,          //容器的开始位置.
                            remaining
                        ) //将 ByteBuffer中 特定字节数 拷贝到字节容器中.
                        index += remaining
                    } else {
                        // 当前缓冲全部拷贝后移出队列
                        lastFirst.get(
                            dataToTransfer, //目的的 byte 数组
                            index,          //dataToTransfer 从第 index 字节开始拷贝
                            lastRemaining   //从队列中取出来的 ByteBuffer 的长度
                        )
                        originQueue.poll()
                        index = bufferedSize
                    }
                } while (i < count)
            }

            // 积压的消息过多时丢弃未处理的数据
            if (pendingCount >= 20) {
                // A backlog of 20 or more unhandled chunks means conversion is falling behind, so
                // all queued chunk messages are dropped and the counter restarted before this
                // chunk is sent.
                workerHandler?.removeMessages(dataMessage)
                pendingCount = 0
                EngineLog.info("${Thread.currentThread().id} clear messages, message queue size $pendingCount")
            }
            val data = Message()
            data.what = dataMessage
            data.obj = dataToTransfer
            // The count rises only when a handler exists and accepted the message.
            val containsWork = workerHandler?.sendMessage(data) ?: false
            if (containsWork) {
                pendingCount++
            }

            EngineLog.info("${Thread.currentThread().id}  sendOriginData size $targetSamples, originQueue size ${originQueue.size}, messageQueue size $pendingCount")

        }
    }

    /**
     * Handler() binds to the looper of the constructing thread, which is the worker because the
     * instance is created in run after Looper.prepare.
     */
    inner class Activity(
        workerThread: RtlSpacingHelper,
        looper: Looper
    ) : Handler() {
        private var worker: RtlSpacingHelper? = workerThread
        override fun handleMessage(message: Message) {
            if (worker == null) {
                EngineLog.info(Thread.currentThread().id.toString() + " already released!")
                return
            }
            if (message.what == dataMessage) {
                // The decrement happens before the payload check, so the counter drops for every
                // chunk message taken off the queue, even one without a byte array.
                pendingCount--
                val data = message.obj as? ByteArray
                EngineLog.info("==================================")
                EngineLog.info("originData size: ${data?.size ?: 0}.toString() , messageQueue size  + $pendingCount")
                if (data != null) {
                    // 经过native层处理后可能返回null
                    val bytes = NativeVoiceTransitionReq.transfer(data)

                    // A null result from the converter produces no output for this chunk.
                    if (bytes == null) {
                        return
                    }
                    // 2. wrap 出来
                    val buffer = ByteBuffer.wrap(bytes)

                    // 3. 放入转换后的数据队列
                    processedQueue.add(buffer)
                }


            } else if (message.what == exitMessage) {
                // Runs on the worker thread, so exitThread takes its synchronous teardown branch.
                worker?.exitThread()
            }
        }

        /**
         * Once cleared, handleMessage ignores every later message.
         */
        fun release() {
            worker = null
        }
    }
}
