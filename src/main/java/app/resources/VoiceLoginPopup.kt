/*
 * Shows a voice-specific login or upgrade prompt, either through the InputEventReceiver builder
 * chain or as a non-cancelable AppCompatDialog. show records the voice id, picks the path from its
 * isTablet flag and logs an open event. Both paths share bindContent, which fills the cover, VIP
 * badge, name and two buttons. Either button ends in dismiss, which closes any dialog, calls
 * InputEventReceiver.asInterface with both tags and logs a close event with the same voice id.
 */
package app.resources

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import com.lannebex.apps.R
import com.lannebex.apps.activitys.FreeTryActivity
import com.lannebex.apps.activitys.LoginGuideActivity
import com.lannebex.apps.databinding.ViewLoginAndPremiumBinding
import com.lannebex.apps.model.VoiceInfo
import app.resources.InputEventReceiver
import app.resources.RenderNodeAnimator

class VoiceLoginPopup {
    /**
     * Dialog width in pixels is the screen width minus 48dp on each side; for example, a 1080px
     * screen at density 3 gives 1080 - 144*2 = 792.
     */
    private val popupWidth: Int

    /**
     * Only showDialog assigns this; showBar never does, so on that path dismiss finds no dialog of
     * its own to close.
     */
    var dialog: Dialog? = null
    /**
     * Captured in show and reused by the close-event log in dismiss.
     */
    private var voiceId: Int = 0

    /**
     * Assigned only in inflateBinding on the dialog path; reading it before any dialog has been
     * shown throws.
     */
    lateinit var binding: ViewLoginAndPremiumBinding

    //popup type:
    //1 : login
    //2 : upgrade
    var popupType = LOGIN_TYPE

    init {
        val dimen = ScreenUtils.getScreenWidth(AppContextHolder.getContext())
        popupWidth = dimen - ScreenUtils.dp2px(AppContextHolder.getContext(), 48f) * 2
    }

    fun dismiss() {
        dialog?.dismiss()
        // Both tags are passed because showBar may have used either one, depending on the type.
        InputEventReceiver.asInterface(LOGIN_TAG)
        InputEventReceiver.asInterface(UPGRADE_TAG)

        EventLogger.logEvent(
            "nmPopupClose",
            bundleOf("voiceId" to voiceId)
        )
        EventLogger.report("nmPopupClose")
    }

    private fun showBar(voiceInfo: VoiceInfo, type: Int) {
        val isTablet = PopupModeManager.getMode() == 1

        InputEventReceiver.onTransact(AppContextHolder.getContext())
            .asInterface(R.layout.view_login_and_premium) { view ->
                view.layoutParams.width = if (isTablet) popupWidth else popupWidth / 2
                bindContent(view, voiceInfo, type)
            }
            .getDefaultImpl(Gravity.CENTER)
            .onTransact(RenderNodeAnimator.ALL_TIME)
            .getDefaultImpl(if (LOGIN_TYPE == type) LOGIN_TAG else UPGRADE_TAG)
            .getDefaultImpl(false).apply {
                if (PopupModeManager.getMode() != 1) {
                    setDefaultImpl(100, 100)
                }
            }.onTransact()
    }

    private fun bindContent(root: View, voiceInfo: VoiceInfo, type: Int) {
        // Only an Int cover is applied, as a drawable resource; any other value leaves the
        // layout's default image.
        when (val cover = voiceInfo.cover) {
            is Int -> root.findViewById<ImageView>(R.id.coverImage).setImageResource(cover)
        }

        // A null vip counts as false, so the badge is hidden.
        root.findViewById<View>(R.id.vipBadge).visibility = if (voiceInfo.vip == true) View.VISIBLE else View.GONE
        root.findViewById<TextView>(R.id.nameText).text  = ResourceUtils.getString(R.string.voiceNameFormat, voiceInfo.name)

        root.findViewById<TextView>(R.id.loginButton).apply {
            // Any type other than LOGIN_TYPE gets the upgrade label.
            text = ResourceUtils.getString(if (LOGIN_TYPE == type) R.string.loginButtonText else R.string.upgradeButtonText)
                setOnClickListener {
                    // A type matching neither constant opens nothing but still dismisses and
                    // notifies PopupModeManager.
                    if (LOGIN_TYPE == type) {
                        val rt = Intent(AppContextHolder.getContext(), LoginGuideActivity::class.java)
                        ActivityUtils2.startActivity(AppContextHolder.getContext(), rt)
                    }
                    else if (UPGRADE_TYPE == type) {
                        FreeTryActivity.start(AppContextHolder.getContext(), 7, voiceId = voiceInfo.id)
                    }
                    this@VoiceLoginPopup.dismiss()
                    PopupModeManager.onActionClicked()
                }
        }
        root.findViewById<TextView>(R.id.cancelButton).apply {
            text = ResourceUtils.getString(R.string.cancelText)
                setOnClickListener {
                    this@VoiceLoginPopup.dismiss()
                }
        }
    }

    private fun inflateBinding(voiceInfo: VoiceInfo, type: Int) {
        binding = ViewLoginAndPremiumBinding.inflate(LayoutInflater.from(AppContextHolder.getContext()))
        binding.run {
            bindContent(root, voiceInfo, type)
        }
    }

    private fun showDialog(context: Context, voiceInfo: VoiceInfo, type: Int) {
        inflateBinding(voiceInfo, type)

        val dialog = AppCompatDialog(context, R.style.PopupDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The back press cannot cancel the dialog, so it closes only through the buttons, and both
        // of them go through dismiss and its close log.
        dialog.setCancelable(false)
        dialog.show()

        this.dialog = dialog
    }

    fun show(context: Context, voiceInfo: VoiceInfo, type: Int, isTablet: Boolean) {
        // This must be set before either path runs, since the open log and the later close log
        // both read it.
        voiceId = voiceInfo.id

        if (isTablet) {
            showBar(voiceInfo, type)
        }
        else {
            showDialog(context, voiceInfo, type)
        }
        EventLogger.logEvent(
            "nmPopup",
            bundleOf("voiceId" to voiceId)
        )
        EventLogger.report("nmPopup")
    }

    companion object {
        const val LOGIN_TYPE = 1
        const val UPGRADE_TYPE = 2

        const val LOGIN_TAG = "LOGIN_TAG"
        const val UPGRADE_TAG = "UPGRADE_TAG"
    }
}
