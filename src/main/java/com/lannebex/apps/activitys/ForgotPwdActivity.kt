/*
 * Runs a two-step password reset screen. The user first enters an email, which is checked locally
 * for format and then sent to the view model for verification; on success the screen switches to a
 * code and new-password step. The isEmailStep flag decides which group of views refreshUi shows,
 * and both the back button and the email-check observer flip it. The email captured in the first
 * step is reused for the reset request and for the code-step prompt. A successful reset closes the
 * activity with a toast, while a failure shows the returned message under the relevant field.
 */
package com.lannebex.apps.activitys

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.resources.AppLauncher as AppHelper
import app.resources.Analytics
import app.resources.KeyboardUtils
import com.lannebex.apps.R
import app.resources.Toaster
import app.resources.EventLogger as Tracker
import com.lannebex.apps.databinding.ActivityForgotPwdBinding
import com.lannebex.apps.viewmodel.ForgotPwdViewModel

class ForgotPwdActivity : BaseCompatActivity<ActivityForgotPwdBinding>() {

    /**
     * True while the email form is shown, false during the code and password step.
     */
    var isEmailStep = true

    /**
     * Set from the email field each time send is tapped, so it holds the address most recently
     * submitted for checking.
     */
    var email: String? = ""
    private val viewModel: ForgotPwdViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityForgotPwdBinding =
        ActivityForgotPwdBinding.inflate(inflater, null, false)

    override fun setupViews() {
        Analytics.instance.track("enterForgotPassword")
        Tracker.instance.track("enterForgotPassword")
        binding.title.text = getString(R.string.forgot_pwd_title)
        binding.subtitle.text = getString(R.string.forgot_pwd_subtitle)
        // On the second step, back returns to the email form instead of leaving the screen.
        binding.back.setOnClickListener {
            if (isEmailStep) finish() else {
                isEmailStep = true
                refreshUi()
            }
        }
        binding.send.setOnClickListener {
            email = binding.emailEt.text.toString()
            // An empty field is ignored without showing any error tip.
            if (email.isNullOrEmpty()) return@setOnClickListener
            if (!AppHelper.instance.isValidEmail(email!!)) {
                binding.emailErrorTip.visibility = View.VISIBLE
                return@setOnClickListener
            }
            KeyboardUtils.hide(binding.emailEt)
            viewModel.checkEmail(email!!)
        }

        binding.userAgreement.setOnClickListener {
            AppHelper.instance.openUrl(this, getString(R.string.user_agreement_url))
        }
        binding.privacyPolicy.setOnClickListener {
            AppHelper.instance.openUrl(this, getString(R.string.privacy_policy_url))
        }

        binding.submit.setOnClickListener {
            val code = binding.codeEt.text.toString()
            val newPwd = binding.pwdEt.text.toString()
            // Passwords shorter than six characters are rejected before any request; for example
            // "abc12" (5 characters) shows the tip and stops here. The code field is passed on
            // unchecked.
            if (newPwd.isEmpty()||newPwd.length<6) {
                binding.pwdErrorTip.setText(getText(R.string.pwd_invalid_tip))
                binding.pwdErrorTip.visibility = View.VISIBLE
                return@setOnClickListener
            }
            KeyboardUtils.hide(binding.pwdEt)
            viewModel.resetPwd(email!!, newPwd, code)
        }

        //输入监听
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit in any of the three fields hides both error tips, so an old message
            // disappears as soon as the user changes input.
            override fun afterTextChanged(s: Editable?) {
                binding.emailErrorTip.visibility = View.GONE
                binding.pwdErrorTip.visibility = View.GONE
            }
        }
        binding.emailEt.addTextChangedListener(textWatcher)
        binding.codeEt.addTextChangedListener(textWatcher)
        binding.pwdEt.addTextChangedListener(textWatcher)


        // Called before the observers are registered so the initial layout matches isEmailStep.
        refreshUi()
        //验证邮箱
        viewModel.checkEmailResult.observe(this) {
            if (it?.isSucceed == true) {//验证成功
                isEmailStep = false
                refreshUi()
            } else {
                // Any result that is not a success, including a null one, puts its message in the
                // email tip.
                binding.emailErrorTip.text = it?.msg
                binding.emailErrorTip.visibility = View.VISIBLE
            }
        }

        //重置密码
        viewModel.resetPwdResult.observe(this) {
            if (it?.isSucceed == true) {
                finish()
                Toaster.show(this, R.string.reset_pwd_success)
            } else {
                binding.pwdErrorTip.text = it?.msg
                binding.pwdErrorTip.visibility = View.VISIBLE
            }
        }
    }

    // Switches between the email step and the code/password step
    private fun refreshUi() {
        binding.emailStep.visibility = if (isEmailStep) View.VISIBLE else View.GONE
        binding.passwordGroup.visibility = if (isEmailStep) View.GONE else View.VISIBLE
        // The code-step subtitle formats the submitted email into the string resource.
        binding.subtitle.text = if (isEmailStep) getString(R.string.forgot_pwd_email_tip)
        else getString(R.string.forgot_pwd_code_tip, email)
    }

}
