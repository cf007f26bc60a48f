/*
 * Login screen: checks the email and password locally, shows any problem in one shared error view,
 * and passes valid input to the view model. The loginResult observer then closes the loading
 * dialog and either shows the message or saves the account data and finishes with RESULT_OK.
 * Registration is started for a result, so a successful sign-up also closes this screen with
 * RESULT_OK. Forgot-password, back and the two policy links are plain navigation, and all of this
 * wiring is set up in setupViews.
 */
package com.lannebex.apps.activitys

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.resources.ActivityStarter as ActivityUtils
import app.resources.Analytics
import app.resources.AppLauncher as Helper
import app.resources.KeyboardUtils
import com.lannebex.apps.dialog.LoadingDialogKit as Loading
import com.lannebex.apps.R.string as Strings
import app.resources.EventLogger as Tracker
import app.UserAccountManager as UserSession
import com.lannebex.apps.databinding.ActivityLoginBinding
import com.lannebex.apps.viewmodel.LoginViewModel

class LoginActivity : BaseCompatActivity<ActivityLoginBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the login call below and the loginResult
     * observer use the same instance.
     */
    private val viewModel: LoginViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return createBinding(inflater)
    }

    /**
     * lateinit and assigned in setupViews, so launching it before then throws.
     */
    private lateinit var registerResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflates without a parent view; inflateBinding delegates here.
     */
    protected open fun createBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
        //登录页
        Tracker.instance.trackPage("enterLogPage")
        Analytics.instance.trackPage("enterLogPage")
        // Shared by both input fields: any edit hides the error message
        val errorResetWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //输入前，可用于实现输入限制的实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //输入中时，即输入的字符改变时或字符串被替换时执行，可用于识别输入限制和格式化输入内容
            }

            override fun afterTextChanged(s: Editable?) {
                //输入之后，可用于识别输入后的字符个数判断或内容的解析
                binding.tvError.visibility = View.GONE
            }
        }
        binding.emailEt.addTextChangedListener(errorResetWatcher)
        binding.etPassword.addTextChangedListener(errorResetWatcher)
        // Nothing happens and no error shows when either field is empty. The email format is
        // checked before the length, so a valid email with the five-character password "12345"
        // shows passwordTooShort, while six characters pass.
        binding.btnLogin.setOnClickListener {
            val email = binding.emailEt.text.toString()
            val pwd = binding.etPassword.text.toString()
            if (email.isNotEmpty() && pwd.isNotEmpty()) {

                if(!Helper.instance.isEmail(email)){
                    binding.tvError.setText(getString(Strings.invalidEmail))
                    binding.tvError.visibility = View.VISIBLE
                    return@setOnClickListener
                }

                if(pwd.length < 6){
                    binding.tvError.setText(getString(Strings.passwordTooShort))
                    binding.tvError.visibility = View.VISIBLE
                    return@setOnClickListener
                }

                // The keyboard is hidden and the loading dialog shown before the request; only the
                // loginResult observer dismisses that dialog.
                KeyboardUtils.hide(binding.emailEt)
                Loading.instance.show(this)
                viewModel.login(email,pwd)
            }
        }
        // A RESULT_OK from registration becomes this screen's own result and closes it; any other
        // result code leaves the login screen open.
        registerResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(it.resultCode == RESULT_OK){
                setResult(RESULT_OK)
                finish()
            }
        }
        binding.tvNotAccount.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            registerResultLauncher.launch(intent)
        }
        binding.tvForgotPwd.setOnClickListener {
            val intent = Intent(this, ForgotPwdActivity::class.java)
            // Started without a result, so whatever happens in forgot-password never closes this
            // screen.
            ActivityUtils.start(this, intent)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvUserAgreement.setOnClickListener {
            Helper.instance.openUrl(this,getString(Strings.userAgreement))
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            Helper.instance.openUrl(this,getString(Strings.privacyPolicy))
        }


        // A null or unsuccessful result shows its msg, and a null msg leaves the error text empty.
        // A success saves it.data to the user session before returning RESULT_OK.
        viewModel.loginResult.observe(this){
            Loading.instance.dismiss()
            if(it == null || !it.isSucceed){
                binding.tvError.text = it?.msg
                binding.tvError.visibility = View.VISIBLE
            }else{
                UserSession.instance.save(it.data)
                setResult(RESULT_OK)
                finish()
            }
        }

    }

}
