/*
 * Runs a two-step account creation screen. The first step takes an email and requests a
 * verification code; the second takes the code and a password and submits registration.
 * isFirstStep picks which view group is visible, and updateUi redraws the screen after each
 * change. Both results come back through view model observers that close the loading dialog and
 * then either move forward or show the returned message under the matching field. Registration
 * reuses the email saved by the send-code step, so step two relies on step one having run.
 */
package com.lannebex.apps.activitys

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.resources.Analytics
import app.resources.AppLauncher as Links
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingDialog
import com.lannebex.apps.R as Res
import app.resources.Toaster as ToastUtil
import app.resources.EventLogger as Tracker
import app.UserAccountManager as UserStore
import app.resources.hide
import com.lannebex.apps.databinding.ActivityForgotPwdBinding
import com.lannebex.apps.viewmodel.RegisterViewModel

/** 创建账号界面 */
class RegisterActivity : BaseCompatActivity<ActivityForgotPwdBinding>() {

    /**
     * True while the email step is shown. It is cleared only after a successful code request and
     * set back by the back button.
     */
    var isFirstStep: Boolean = true

    /**
     * Set from the email field on each send-code tap. The register call and the step-two subtitle
     * read this value, not the field.
     */
    var email: String? = ""

    private val viewModel: RegisterViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityForgotPwdBinding {
        return ActivityForgotPwdBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
        Analytics.logEvent("enterCreatePage")
        Tracker.logEvent("enterCreatePage")
        binding.titleText.setText(getString(Res.string.registerTitle))
        binding.subtitleText.setText(getString(Res.string.enterEmailHint))
        binding.backButton.setOnClickListener { onBackClick() }
        binding.sendCodeButton.setOnClickListener { onSendCodeClick() }
        binding.agreementButton.setOnClickListener { onAgreementClick() }
        binding.privacyButton.setOnClickListener { onPrivacyClick() }
        binding.registerButton.setOnClickListener { onRegisterClick() }
        // One watcher is shared by all three inputs, so any edit hides both error labels and an
        // old message does not stay on screen.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.emailError.visibility = View.GONE
                binding.passwordError.visibility = View.GONE
            }
        }
        binding.emailEt.addTextChangedListener(textWatcher)
        binding.codeEdit.addTextChangedListener(textWatcher)
        binding.pwdEt.addTextChangedListener(textWatcher)
        // Runs before the observers are attached, so the screen starts on step one.
        updateUi()
        // A null or failed result keeps the user on step one and shows its msg, which may be null,
        // under the email field.
        viewModel.codeResult.observe(this) {
            LoadingDialog.dismiss()
            if (it != null && it.isSucceed()) {
                isFirstStep = false
                updateUi()
            } else {
                binding.emailError.text = it?.msg
                binding.emailError.visibility = View.VISIBLE
            }
        }
        // On success the returned data is saved to the user store and RESULT_OK is set before
        // finishing, so the calling screen can see the result.
        viewModel.registerResult.observe(this) {
            LoadingDialog.dismiss()
            if (it != null && it.isSucceed()) {
                UserStore.save(it.data)
                setResult(RESULT_OK)
                finish()
                ToastUtil.show(this, Res.string.successMessage)
            } else {
                binding.passwordError.text = it?.msg
                binding.passwordError.visibility = View.VISIBLE
            }
        }
    }

    private fun onBackClick() {
        // Back from step two returns to the email step instead of closing the screen.
        if (isFirstStep) {
            finish()
        } else {
            isFirstStep = true
            updateUi()
        }
    }

    private fun onSendCodeClick() {
        email = binding.emailEt.text.toString()
        // An empty email returns without showing any error. An invalid one shows the email error
        // label with whatever text it already holds.
        if (email.isNullOrEmpty()) {
            return
        }
        if (!Links.isEmail(email!!)) {
            binding.emailError.visibility = View.VISIBLE
            return
        }
        binding.emailEt.hide()
        LoadingDialog.show(this)
        viewModel.sendCode(email!!)
    }

    private fun onAgreementClick() {
        val url = getString(Res.string.userAgreementTitle)
        Links.openUrl(this, url)
    }

    private fun onPrivacyClick() {
        val url = getString(Res.string.privacyTitle)
        Links.openUrl(this, url)
    }

    private fun onRegisterClick() {
        val code = binding.codeEdit.text.toString()
        val password = binding.pwdEt.text.toString()
        // A password shorter than 6 characters, such as "abc12", stops here with the invalid-input
        // message. The code field is not checked.
        if (password.isNullOrEmpty() || password.length < 6) {
            binding.passwordError.text = getText(Res.string.invalidInputMsg)
            binding.passwordError.visibility = View.VISIBLE
            return
        }
        binding.pwdEt.hide()
        LoadingDialog.show(this)
        viewModel.register(email!!, password, code)
    }

    private fun updateUi() {
        binding.stepOneGroup.visibility = if (isFirstStep) View.VISIBLE else View.GONE
        binding.stepTwoGroup.visibility = if (!isFirstStep) View.VISIBLE else View.GONE
        // On step two the subtitle puts the saved email into the format string.
        binding.subtitleText.text = if (isFirstStep) {
            getString(Res.string.enterEmailHint)
        } else {
            getString(Res.string.emailHintFormat, email)
        }
    }

}
