/*
 * Captures 16-bit mono microphone audio at 44100 Hz into an in-memory buffer, plays it back
 * through a voice transform, and saves transformed audio as WAV files in a temp directory that can
 * later be converted to MP3. Recording fills voiceBuffer in a blocking loop until isRecording is
 * cleared by stopRecording, stopRecordingAndSave or stopPlayback. Saving starts in saveVoice,
 * which transforms the buffer on the IO dispatcher; saveAudio then writes the WAV and registers it
 * in savedFiles so getVoiceFilePath can find it by name. reset wipes the temp directory, the map,
 * the buffer and the transform state, and it runs at first access and at each new recording.
 */
package app.resources

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import com.lannebex.audiotransform.AudioTransform
import com.lannebex.audiotransform.DubbingSample
import com.lannebex.audiotransform.TransformUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VoiceRecordManager:CoroutineScope {
    private val scopeJob =Job()
    const val SAMPLE_RATE: Int=44100
    const val TAG = "VoiceRecordManager"
    private var audioRecord: AudioRecord? = null
    var audioTrack: AudioTrack?=null
    var isRecording = false
    /**
     * Accumulates raw PCM bytes across read calls; stopRecording keeps them, so playback and
     * saving use what was captured until reset or stopPlayback clears it.
     */
    private val voiceBuffer = ByteArrayOutputStream()
    /**
     * Set to the recording minimum by startRecording and overwritten with the playback minimum in
     * playRecordedAudio; it stays zero until a recording has started, which is what
     * playRecordedAudio checks.
     */
    private var bufferSize = 0
    /**
     * Keyed by the sanitized voice name, pointing at the WAV temp file written by saveAudio.
     */
    private val savedFiles = HashMap<String,File>()
    /**
     * Holds the playback coroutine or, after saveVoice, the save coroutine, so cancelTransform and
     * cancelJobs stop whichever was launched last.
     */
    private var playJob:Job?=null
    private var saveJob:Job?=null
    /**
     * False when no track has been created.
     */
    fun isPlaying() = audioTrack?.playState == AudioTrack.PLAYSTATE_PLAYING
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default+scopeJob
    @SuppressLint("MissingPermission")
    fun startRecording() {
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN_MONO, ENCODING_PCM_16BIT)

        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN_MONO, ENCODING_PCM_16BIT, bufferSize)

        isRecording = true
        // reset clears the temp directory and the saved-file map, so WAV files from earlier
        // recordings are removed when a new recording starts.
        reset()

        try {
            audioRecord?.startRecording()
            while (isRecording) {
                // A fresh array each pass, and only the first read bytes are copied, so a short
                // read never appends stale bytes.
                val buffer = ByteArray(bufferSize)
                try {
                    val read = audioRecord?.read(buffer, 0, buffer.size)
                    if (read != null && read > 0) {
                        voiceBuffer.write(buffer, 0, read)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        catch (e:IOException){
            e.printStackTrace()
        }
    }

    fun stopRecording(){
        Logger.d("$TAG stopRecording")
        // Clearing the flag ends the loop in startRecording; the buffered audio is kept for
        // playback or saving.
        isRecording=false
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord=null
    }

    fun pausePlayback(){
        if (audioTrack?.playState == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack?.pause()
        }
    }

    fun stopPlayback(){
        // Also ends any recording loop and discards the buffered audio, so a later
        // playRecordedAudio or saveVoice sees an empty buffer.
        isRecording=false
        voiceBuffer.reset()
        try {
            // Only an initialized track is stopped and released; any exception is printed.
            if (audioTrack?.state == AudioTrack.STATE_INITIALIZED) {
                audioTrack?.stop()
                audioTrack?.release()
            }
        }catch (
            e:java.lang.Exception
        ){e.printStackTrace()}
    }
    fun cancelTransform(){
        // DubbingSample.stopTransform below is called even when no job is active.
        if (playJob?.isActive == true){
            Logger.log("playRecordedAudio: 取消转换")
            playJob?.cancel()
        }
        DubbingSample.stopTransform()
    }
    fun playRecordedAudio(){
        // Returns when no recording has started since the object was created.
        if (bufferSize<=0)return
        Logger.d("$TAG playRecordedAudio:${voiceBuffer.toByteArray().size}")
        playJob=GlobalScope.launch (Dispatchers.IO){
            bufferSize = AudioTrack.getMinBufferSize(
                SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            audioTrack = AudioTrack(
                AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                AudioTrack.MODE_STREAM
            )
            // In MODE_STREAM the write below blocks until all bytes are handed to the track, after
            // which the track is stopped and released.
            audioTrack?.play()
            val byte = voiceBuffer.toByteArray()

            // A null result writes nothing, and the track is just stopped and released.
            val transform = DubbingSample.transform2(44,byte)

            transform?.run {
                val truncatedByteArray = trimSilence(this)
                audioTrack?.write(truncatedByteArray, 0, truncatedByteArray.size)
            }

            try {
                if (audioTrack?.state == AudioTrack.STATE_INITIALIZED) {
                    audioTrack?.stop()
                    audioTrack?.release()
                }
            }catch (
                e:java.lang.Exception
            ){e.printStackTrace()}

        }

    }

    // Drops the leading bytes up to the first one louder than the silence threshold
    fun trimSilence(originData: ByteArray):ByteArray{
        var position=0
        // Each byte is compared on its own against 5; for example [0, 3, -7, 2] has its first loud
        // byte at index 2 and returns [-7, 2]. When no byte exceeds 5, position stays 0 and the
        // whole array comes back, and an empty input gives an empty result.
        for (index in originData.indices){
            val v=originData[index]
            if (abs(v.toInt())>5){
                position=index
                break
            }
        }
        Logger.d("$TAG position:${position}  truncatedByteArray :${originData.size.toString()}")
        return originData.copyOfRange(position, originData.size)
    }

    fun reset(){
        FileStorage.instance.clearDir("temp")
        savedFiles.clear()
        voiceBuffer.reset()
        TransformUtil.clear()
    }

    /**
     * saveVoice only launches a coroutine, so it returns before the recorder is stopped and
     * released below.
     */
    fun stopRecordingAndSave(voiceName:String,function: ((voiceFileName:String)->Unit)? =null){
        Logger.d("$TAG stopRecording")
        saveVoice(voiceName, function)
        isRecording=false
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord=null
    }

    /**
     * Null when FileStorage cannot provide the file; callers then end their coroutine.
     */
    private fun tempFile(name:String) =FileStorage.instance.getFile("temp","${sanitizeName(name)}_temp.wav")
    /**
     * Only spaces become underscores, so sanitizing twice gives the same result; saveAudio
     * receiving an already sanitized name still reaches the same temp file and map key.
     */
    fun sanitizeName(s: String)=s.replace(" ","_")
    fun saveVoice(voiceName:String,function: ((voiceFileName:String)->Unit)? =null){
        // Cancels any earlier play or save coroutine and clears the transform state before a new
        // save begins.
        cancelJobs()

        playJob=GlobalScope.launch (Dispatchers.Main){
            val tempFile = tempFile(voiceName)?:return@launch

            // An existing temp WAV for this name is reported as is, without transforming again;
            // only reset removes it.
            if (tempFile.exists()) {
                function?.invoke(tempFile.absolutePath)
                return@launch
            }

            val transform =withContext(Dispatchers.IO) {
                TransformUtil.clear()
                TransformUtil.transform2(voiceBuffer.toByteArray())
            }?: run {
                function?.invoke("")
                return@launch
            }

            saveAudio(sanitizeName(voiceName), transform,function)
        }
    }

    fun cancelJobs() {
        TransformUtil.clear()
        playJob?.cancel()
        saveJob?.cancel()
    }

    /**
     * Spaces in the name and in the formatted time become underscores; the colons from the time
     * pattern remain.
     */
    fun createFileName(voiceName: String)=SimpleDateFormat("MM_dd_yyyy HH:mm:ss",
        Locale.getDefault()).format(Date()).let {"${voiceName}_$it".replace(" ","_") }

    fun saveAudio(voiceName: String, byteArray: ByteArray,function: ((voiceFileName:String)->Unit)? =null){
        saveJob=GlobalScope.launch (Dispatchers.IO){
            // The file is created when missing; a null file ends the coroutine without calling the
            // callback.
            val tempFile = tempFile(voiceName)?.apply {
                if (exists().not())createNewFile()
            }?:return@launch
            writeWav(byteArray, tempFile.absolutePath)
            // The map entry and the callback are set on the main dispatcher only after writeWav
            // has written and closed the file.
            withContext(Dispatchers.Main){
                Logger.log("save: ${tempFile.absolutePath}")
                savedFiles[sanitizeName(voiceName)] = tempFile
                function?.invoke(tempFile.absolutePath)
            }
        }
    }

    /**
     * Named by the current time in milliseconds inside the temp directory; returns null when no
     * file can be made or the conversion reports failure.
     */
    fun convertToMp3(wavPath:String):String?{
        val mp3File= FileStorage.instance
            .getFile("temp","${System.currentTimeMillis()}.mp3")
            ?: return null

        return when(AudioTransform.wavToMp3(wavPath,mp3File.absolutePath)){
            true->mp3File.absolutePath
            else->null
        }
    }

    fun getVoiceFilePath(voiceName: String, fileName:String):String{
        // Gives an empty string when the name has no saved WAV since the last reset, when no
        // output file is available, or when MP3 conversion fails.
        val tempFile = savedFiles[sanitizeName(voiceName)]?:return ""
        val name = FileStorage
            .instance.getOutputFile(fileName = fileName)?:return ""

        return when(AudioTransform.wavToMp3(tempFile.absolutePath,name.absolutePath)){
            true->name.absolutePath
            else-> ""
        }
    }

    fun fileExists(fileName:String, inTemp:Boolean = false):Boolean{
        val name = sanitizeName(fileName)
        val file =
            if (inTemp)
                 FileStorage.instance.getFile("temp",name)
            else
                 FileStorage.instance.getOutputFile(fileName = name)
        if (file == null)
            return false
        return file.exists()
    }

    fun writeWav(audioData: ByteArray, filePath: String) {
        val sampleRate = SAMPLE_RATE
        val channelCount = 1
        val bitsPerSample = 16

        val totalAudioLen = audioData.size
        // The RIFF size counts everything after its own field: 36 header bytes plus the data, so
        // 1000 data bytes give 1036, and the whole file is 1044 bytes.
        val totalDataLen = totalAudioLen + 36
        // 44100 samples × 1 channel × 2 bytes gives 88200 bytes per second, and the block align
        // below is 2.
        val byteRate = sampleRate * channelCount * (bitsPerSample / 8)

        val header = FileOutputStream(filePath)

        // Write the WAV file header
        writeFourCC(header, "RIFF")
        writeInt(header, totalDataLen)
        // The "WAVE" form type and the "fmt " subchunk ID are written together as one eight-byte
        // string.
        writeFourCC(header, "WAVEfmt ")
        writeInt(header, 16) // Sub-chunk 1 size
        writeShort(header, 1) // Audio format (1 = PCM)
        writeShort(header, channelCount.toShort())
        writeInt(header, sampleRate)
        writeInt(header, byteRate)
        writeShort(header, (channelCount * (bitsPerSample / 8)).toShort()) // Block align
        writeShort(header, bitsPerSample.toShort())
        writeFourCC(header, "data")
        writeInt(header, totalAudioLen)

        // Write the audio data
        header.write(audioData)

        header.close()
    }

    private fun writeFourCC(stream: FileOutputStream, value: String) {
        stream.write(value.toByteArray())
    }

    private fun writeInt(stream: FileOutputStream, value: Int) {
        val bb = ByteBuffer.allocate(4)
        // WAV fields are little-endian, so ByteBuffer's default big-endian order is switched
        // before the value is put.
        bb.order(ByteOrder.LITTLE_ENDIAN)
        bb.putInt(value)
        stream.write(bb.array())
    }

    private fun writeShort(stream: FileOutputStream, value: Short) {
        val bb = ByteBuffer.allocate(2)
        bb.order(ByteOrder.LITTLE_ENDIAN)
        bb.putShort(value)
        stream.write(bb.array())
    }
    init {
        // Clears leftovers in the temp directory and transform state the first time the object is
        // accessed.
        reset()
    }
}
