/*
 * Shows the sign-in choices and closes with RESULT_OK once any of them succeeds. Email signup and
 * password login run in child activities, and their OK result is passed on. Google and Facebook
 * sign-in collect an account id and display name and hand them to LoginViewModel.oneTapLogin,
 * whose loginResult LiveData is observed to save or clear the session. A shared loading dialog is
 * shown when a Google or Facebook attempt starts and hidden on the failure, cancel and result
 * paths. The Facebook profile tracker is started in setupViews and stopped in onDestroy.
 */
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
import app.resources.AppLauncher as WebLauncher
import com.lannebex.apps.R
import com.lannebex.apps.databinding.ActivityLoginGuideBinding
import com.lannebex.apps.viewmodel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class LoginGuideActivity : BaseCompatActivity<ActivityLoginGuideBinding>() {

    /**
     * The viewModels delegate ties the view model to this activity, so loginResult is observed
     * from the same instance that oneTapLogin posts to.
     */
    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var mProfileTracker: ProfileTracker
    private lateinit var callbackManager: CallbackManager
    private lateinit var loginResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var googleLoginResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun inflateBinding(inflater: LayoutInflater)= ActivityLoginGuideBinding.inflate(inflater)

    override fun setupViews() {

        Analytics.instance.logEvent("enterLoginOptionsPage")
        
        // requestEmail makes the returned account carry the email that is passed on to
        // oneTapLogin.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this,gso)
        
        callbackManager = CallbackManager.Factory.create()
        // A successful login in LoginActivity also closes this guide and hands OK back to its
        // caller; any other result leaves the guide open.
        loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // Same forwarding as for login: a finished registration counts as a completed sign-in
        // here.
        registerResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // Runs for every result, including a cancelled sign-in. In that case getResult throws
        // ApiException, which is only logged while the loading dialog is hidden.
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
                // The Google path passes 2 here, while the Facebook path passes 3 with no email.
                viewModel.oneTapLogin(account.id,account.email,2,account.displayName)
            }catch (e:ApiException){
                Logger2.logError(e)
                Loading.instance.hide()
            }
            
        }
        
        // Logs only whether a Facebook token is present, never the token itself.
        Logger2.log("${TAG} currentAccessToken:${AccessToken.getCurrentAccessToken() != null}")

        // The SDK login button stays the real entry point for Facebook. These are the permissions
        // it asks for.
        binding.facebookLoginButton.setPermissions("public_profile","email")
        
        binding.emailSignupButton.setOnClickListener {
            
            Analytics.instance.logEvent("clickEmailSignup")
            registerResultLauncher.launch(Intent(this@LoginGuideActivity,
                RegisterActivity::class.java))
        }

        binding.googleLoginButton.setOnClickListener {
            
            Analytics.instance.logEvent("clickGoogleLogin")
            // The dialog stays up until the launcher callback or the loginResult observer hides
            // it.
            Loading.instance.show(this@LoginGuideActivity)
            googleLoginResultLauncher.launch(mGoogleSignInClient.signInIntent)
        }

        binding.loginButton.setOnClickListener {
            loginResultLauncher.launch(Intent(this@LoginGuideActivity,
                LoginActivity::class.java))
        }

        // The custom button forwards to the SDK LoginButton through performClick, so the SDK flow
        // and the callback registered below handle the attempt.
        binding.facebookButton.setOnClickListener {
            Analytics.instance.logEvent("clickFacebookLogin")
            Loading.instance.show(this@LoginGuideActivity)
            binding.facebookLoginButton.performClick()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Facebook success is finished here rather than in onSuccess: once the SDK sets the
        // current profile, its id and name go to oneTapLogin. A null profile is treated as a
        // failed login.
        mProfileTracker = object : ProfileTracker(){
            override fun onCurrentProfileChanged(
                oldProfile: Profile?,
                currentProfile: Profile?
            ) {
                Logger2.log("${TAG} onCurrentProfileChanged:${currentProfile} ")
                if(currentProfile==null) {
                    Toaster.show(this@LoginGuideActivity,getString(R.string.login_failed))
                    Loading.instance.hide()
                    return
                }

                Analytics.instance.logEvent("facebookLoginSuccess")
                viewModel.oneTapLogin(currentProfile.id,null,3,currentProfile.name)
            }
            
        }
        // Tracking must start before the Facebook flow can change the profile, or the change would
        // be missed.
        mProfileTracker.startTracking()
        
        // Only cancel and error act here. Both hide the dialog, and an error also shows the
        // generic failure toast.
        binding.facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // the login itself is completed by the profile tracker
            }

            override fun onCancel() {
                Loading.instance.hide()
                Logger2.log("on cancel")
            }

            override fun onError(error: FacebookException) {
                Loading.instance.hide()
                Logger2.logError(error)
                Toaster.show(this@LoginGuideActivity,getString(R.string.login_failed))
            }
        })

        // Each result hides the dialog. A null or unsuccessful result clears the stored session
        // and shows the server message, or the generic string if that message is null or empty. A
        // success saves it.data and closes with OK.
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

        // Both legal links open URLs kept in string resources through the shared launcher.
        binding.privacyButton.setOnClickListener {

            WebLauncher.instance.openUrl(this@LoginGuideActivity,getString(R.string.privacy_policy_url))
        }

        binding.termsButton.setOnClickListener {
            WebLauncher.instance.openUrl(this@LoginGuideActivity,getString(R.string.terms_url))
        }
    }

    companion object {
        /**
         * Prefix added to this screen's log lines.
         */
        const val TAG = "LOGIN_"
    }
    
    /**
     * Relies on setupViews having assigned the tracker, because reading a lateinit property before
     * it is set throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        mProfileTracker.stopTracking()
    }
}
