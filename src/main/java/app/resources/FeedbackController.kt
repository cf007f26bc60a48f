/*
 * Builds the feedback form, shows it as a centered, non-draggable floating window, and posts the
 * typed text to the server. show() calls setup() first because binding is lateinit and the
 * window's layout is binding.root. setup wires the buttons: close, submit, and three community
 * links that dismiss the window. submit checks the content, disables the submit button and sends a
 * multipart request on the IO dispatcher. showResult then reports the outcome on the main thread,
 * re-enables the button, and dismisses the window on success.
 */
package app.resources

import com.lannebex.apps.R

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.lannebex.apps.databinding.ViewFeedbackBinding
import com.lannebex.apps.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class FeedbackController {
    /**
     * This is replaced by setup() on each show(). Every listener and showResult read it, so any
     * access before show() throws.
     */
    lateinit var binding: ViewFeedbackBinding

    companion object {
        /**
         * This must match the literal string in resetState(), which dismisses the window by that
         * tag.
         */
        private const val TAG = "FEEDBACK_TAG"

        // Dismisses the floating feedback window.
        fun resetState() {
            FloatWindow.dismiss("FEEDBACK_TAG")
        }
    }

    // Builds the feedback form and shows it as a centered floating window.
    fun show() {
        // The binding is inflated before the builder runs, because setLayout below takes
        // binding.root.
        setup()

        // Side mode 1 picks horizontal snapping, and any other value picks vertical.
        val snapPattern =
            if (1 == FloatBallConfig.getSideMode())
                SnapPattern.RESULT_HORIZONTAL else SnapPattern.RESULT_VERTICAL
        FloatWindow.with(AppContext.getContext())
            .setGravity(Gravity.CENTER)
            .setPosition(100, 100)
            .setLayout(binding.root)
            .hasEditText(true)
            .setShowMode(ShowMode.ALL_TIME)
            .setSnapPattern(snapPattern)
            .registerCallback(FeedbackFloatCallback)
            .setTag(FeedbackController.TAG)
            .setDraggable(false)
            .show()
    }

    private fun setup() {
        val inflater = LayoutInflater.from(AppContext.getContext())
        binding = ViewFeedbackBinding.inflate(inflater)
        binding.contactInput.layoutParams.width =
            DisplayUtil.dp2px(AppContext.getContext(), 264f)
        // The screenshot list and area are hidden, so the form offers only the two text fields.
        binding.recycler.visibility = View.GONE
        binding.screenshots.visibility = View.GONE

        // The same event name is also sent by EnterClickListener from the window's onShow
        // callback.
        Analytics.logEvent("enterFloatingBallFeedback")
        EventLogger.logEvent("enterFloatingBallFeedback")
        // Closing only dismisses the window and sends nothing.
        binding.enterButton.setOnClickListener {
            resetState()
            return@setOnClickListener
        }
        binding.submitButton.setOnClickListener {
            submit()
            return@setOnClickListener
        }
        binding.discordButton.setOnClickListener {
            // The toast appears only when opening the link reports failure. The window is
            // dismissed and the click is logged either way.
            if (!CommunityLinks.openDiscord()) {
                showToast(R.string.discord)
            }
            resetState()
            EventLogger.logEvent("clickDiscord")
            Analytics.logEvent("clickDiscord")
        }
        binding.telegramButton.setOnClickListener {
            // This works like the Discord button, with an extra null-context check before the
            // toast.
            if (!CommunityLinks.openTelegram() && AppContext.getContext() != null) {
                showToast(R.string.telegram)
            }
            resetState()
            EventLogger.logEvent("clickTelegram")
            Analytics.logEvent("clickTelegram")
        }
        binding.youtubeButton.setOnClickListener {
            if (!CommunityLinks.openYoutube()) {
                showToast(R.string.youtube)
                resetState()
                EventLogger.logEvent("clickYoutube")
                Analytics.logEvent("clickYoutube")
            }
        }
    }

    // Shows the failure message formatted with the given app name.
    private fun showToast(resId: Int) {
        // resId names the app and is inserted into the open_app_failed message. Nothing is shown
        // when there is no context.
        val context = AppContext.getContext()
        context?.let {
            it.toast(it.getString(R.string.open_app_failed, it.getString(resId)))
        }
    }

    private fun submit() {
        // Both fields are trimmed, so whitespace-only content counts as empty, while the contact
        // may be blank.
        val contact = binding.contactInput.text.trim().toString()
        val content = binding.contentInput.text.trim().toString()
        // Empty content only shows a toast, sends nothing and leaves the button enabled.
        if (content.isEmpty()) {
            val context = AppContext.getContext()
            context?.let {
                it.toast(it.getString(R.string.feedback_content_empty))
            }
        } else {
            // The button is disabled before the launch to block repeat taps. showResult re-enables
            // it on both outcomes.
            binding.submitButton.isEnabled = false
            // FeedbackExceptionHandler receives only what escapes the try block, such as a throw
            // from the catch path's showResult.
            GlobalScope.launch(Dispatchers.IO + FeedbackExceptionHandler(CoroutineExceptionHandler.Key)) {
                try {
                    val mediaType = "multipart/form-data".toMediaType()
                    val requestBodyBuilder = MultipartBody.Builder()
                        .addFormDataPart("contactDetail", contact)
                        .addFormDataPart("content", content)
                    // This overrides the builder's default multipart type with form-data.
                    requestBodyBuilder.setType(mediaType)
                    val result = ApiClient.getApi()
                        .submitFeedback(requestBodyBuilder.build())
                    // UI updates must run on the main thread, so the result is handed to Main.
                    withContext(Dispatchers.Main) {
                        showResult(result)
                    }
                    // Returning here skips the failure logging below the catch block.
                    return@launch
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.log("GFeedback", "FMC=", e)
                    withContext(Dispatchers.Main) {
                        // Passing null sends showResult down its failure branch.
                        showResult(null)
                    }
                }
                // This is reached only from the catch path, since the success path returns early.
                Analytics.logEvent("floatingBallFeedbackFailed")
                EventLogger.logEvent("floatingBallFeedbackFailed")
            }
        }
    }

    private fun showResult(result: BaseResponse<Any>?) {
        // A null result from an exception, or one whose isSucceed() is false, counts as failure.
        if (result == null || !result.isSucceed()) {
            Analytics.logEvent("floatingBallFeedbackFailed")
            EventLogger.logEvent("floatingBallFeedbackFailed")
            val context = AppContext.getContext()
            context?.let {
                it.toast(it.getString(R.string.feedback_failed))
            }
        } else {
            Analytics.logEvent("floatingBallFeedbackSuccess")
            EventLogger.logEvent("floatingBallFeedbackSuccess")
            val context = AppContext.getContext()
            context?.let {
                it.toast(it.getString(R.string.feedback_success))
            }
            // Only success closes the window, so after a failure the form stays open with the
            // typed text.
            FeedbackController.resetState()
        }
        // The button is re-enabled on both branches, undoing the disable in submit().
        binding.submitButton.isEnabled = true
    }
}
