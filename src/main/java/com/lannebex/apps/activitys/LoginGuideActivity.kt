package com.lannebex.apps.activitys

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.resources.Analytics
import com.lannebex.apps.dialog.LoadingDialogKit as Loading
import app.resources.Logger2
import app.resources.Toaster
import app.UserAccountManager as UserSession
import app.WebLauncher
import com.lannebex.apps.R
import com.lannebex.apps.databinding.ActivityLoginGuideBinding
import com.lannebex.apps.viewmodel.LoginViewModel
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.resources.CheckBoxPreference
import app.resources.PrintAttributes
import app.resources.SqliteObjectLeakedViolation
import app.resources.StorageManagerInternal
import app.resources.SuggestionSpan
import app.resources.TwoStatePreference

class LoginGuideActivity : BaseCompatActivity<ActivityLoginGuideBinding>() {

    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var mProfileTracker: PrintAttributes
    private lateinit var callbackManager: SqliteObjectLeakedViolation
    private lateinit var loginResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var googleLoginResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun inflateBinding(inflater: LayoutInflater)= ActivityLoginGuideBinding.inflate(inflater)

    override fun setupViews() {

        Analytics.instance.logEvent("enterLoginOptionsPage")
        
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this,gso)
        
        callbackManager = SqliteObjectLeakedViolation.ActionBar.setDefaultImpl()
        loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

        registerResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

        googleLoginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            try {
                val result = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                val account = result.getResult(ApiException::class.java)
                if(account==null) {
                    Toaster.show(this@LoginGuideActivity,getString(R.string.login_failed))
                    Loading.instance.hide()
                    return@registerForActivityResult
                }
                
                Analytics.instance.logEvent("googleLoginSuccess")
                viewModel.login(account.id,account.email,2,account.displayName)
            }catch (e:ApiException){
                Logger2.logError(e)
                Loading.instance.hide()
            }
            
        }
        
        Logger2.log("${TAG} currentAccessToken:${StorageManagerInternal.getDefaultImpl() != null}")

        binding.facebookLoginButton.setPermissions("public_profile","email")
        
        binding.emailSignupButton.setOnClickListener {
            
            Analytics.instance.logEvent("clickEmailSignup")
            registerResultLauncher.launch(Intent(this@LoginGuideActivity,
                RegisterActivity::class.java))
        }

        binding.googleLoginButton.setOnClickListener {
            
            Analytics.instance.logEvent("clickGoogleLogin")
            Loading.instance.show(this@LoginGuideActivity)
            googleLoginResultLauncher.launch(mGoogleSignInClient.signInIntent)
        }

        binding.loginButton.setOnClickListener {
            loginResultLauncher.launch(Intent(this@LoginGuideActivity,
                LoginActivity::class.java))
        }

        binding.facebookButton.setOnClickListener {
            Analytics.instance.logEvent("clickFacebookLogin")
            Loading.instance.show(this@LoginGuideActivity)
            binding.facebookLoginButton.performClick()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        mProfileTracker = object : PrintAttributes(){
            override fun onTransact(
                oldProfile: TwoStatePreference?,
                currentProfile: TwoStatePreference?
            ) {
                Logger2.log("${TAG} onCurrentProfileChanged:${currentProfile} ")
                if(currentProfile==null) {
                    Toaster.show(this@LoginGuideActivity,getString(R.string.login_failed))
                    Loading.instance.hide()
                    return
                }

                Analytics.instance.logEvent("facebookLoginSuccess")
                viewModel.login(currentProfile.getDefaultImpl(),null,3,currentProfile.RemoteActionCompatParcelizer())
            }
            
        }
        mProfileTracker.onTransact()
        
        binding.facebookLoginButton.asBinder(callbackManager, object : CheckBoxPreference<SuggestionSpan> {
            override fun asBinder(result: SuggestionSpan) {
                // the login itself is completed by the profile tracker
            }

            override fun asBinder() {
                Loading.instance.hide()
                Logger2.log("on cancel")
            }

            override fun getDefaultImpl(error: FacebookException) {
                Loading.instance.hide()
                Logger2.logError(error)
                Toaster.show(this@LoginGuideActivity,getString(R.string.login_failed))
            }
        })

        viewModel.loginResult.observe(this@LoginGuideActivity) {
            Loading.instance.hide()
            if(it==null || !it.isSucceed) {
                UserSession.instance.clear()
                
                if(it?.msg.isNullOrEmpty()) {
                    Toaster.show(this@LoginGuideActivity,getString(R.string.login_failed))
                } else {
                    Toaster.show(this@LoginGuideActivity,it?.msg)
                }
                
                return@observe
            }

            
            UserSession.instance.save(it.data)
            setResult(RESULT_OK)
            finish()
        }

        binding.privacyButton.setOnClickListener {

            WebLauncher.instance.open(this@LoginGuideActivity,getString(R.string.privacy_policy_url))
        }

        binding.termsButton.setOnClickListener {
            WebLauncher.instance.open(this@LoginGuideActivity,getString(R.string.terms_url))
        }
    }

    companion object {
        const val TAG = "LOGIN_"
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mProfileTracker.getDefaultImpl()
    }
}
