package app.resources

/**
 * What VoiceChangeEngine reports to its owner: each step's result, posted on the main thread.
 */
interface EngineCallback {
    fun onDownload(percent: Int, index: Int, count: Int)

    fun onActionResult(action: EngineAction, code: ResultCode, msg: String?)
}

enum class EngineAction { PREPARE, INITIALIZE, SET_VOICE }

enum class ResultCode { SUCCESS, AUTH_ERROR, SERVER_ERROR }

enum class EngineStatus { IDLE, PREPARING, PREPARED, INITIALIZING, INITIALIZED, STARTED, STOPPED, RELEASED, ERROR }

fun interface VoiceSwitchListener {
    fun onResult(action: EngineAction, code: ResultCode, desc: String?)
}

/**
 * The voice switch VoiceChangeEngine.setVoice calls (as VoiceManager.switchVoice; in this package
 * that name is the app's voice list). Stand-in for the voice SDK's model switch: the stand-in native
 * engine has one voice, so a switch to any id succeeds at once.
 */
object VoiceSwitcher {
    fun switchVoice(voiceId: Int, listener: VoiceSwitchListener) {
        EngineLog.info(" switch voice $voiceId")
        listener.onResult(EngineAction.SET_VOICE, ResultCode.SUCCESS, null)
    }
}
