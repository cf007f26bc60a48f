package app.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Optionally waits before switching to the main thread to rebuild the ball.
suspend fun floatBallDelayTask(runDelayed: Boolean) {
    if (runDelayed) {
        delay(600)
    }
    // Rebuilding touches views, so it runs on Main after any delay.
    withContext(Dispatchers.Main) {
        reinitFloatBallTask()
    }
}
