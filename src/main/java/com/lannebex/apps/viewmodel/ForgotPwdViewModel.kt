/*
 * Runs the two steps of a password reset in the background: checkEmail asks the server to send a
 * reset code to an address, and resetPwd submits the address, new password and that code. Each
 * request is launched in viewModelScope on the IO dispatcher and posts the server response to its
 * own LiveData. A matching error handler in the coroutine context catches any exception from
 * building the body or making the call, and posts null to the same LiveData. Observers therefore
 * read null as failure and a response object as a reply.
 */
package com.lannebex.apps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ApiClient
import app.resources.Logger2
import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.utils.JsonUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPwdViewModel : ViewModel() {


    /**
     * Holds the reply to the send-code request, or null after a failed attempt.
     */
    var checkEmailResult = MutableLiveData<BaseResponse<Any>?>()

    var resetPwdResult = MutableLiveData<BaseResponse<Any>?>()

    fun checkEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO + SendCodeErrorHandler(this)) {
            val body = JsonUtils.instance.toRequestBody(mapOf("email" to email))
            val result = ApiClient.apiService().sendResetPasswordCode(body)
            // postValue is required because this runs off the main thread; observers get the value
            // later on the main thread.
            checkEmailResult.postValue(result)
        }
    }

    fun resetPwd(email: String, pwd: String, verificationCode: String) {
        viewModelScope.launch(Dispatchers.IO + ResetPasswordErrorHandler(this)) {
            val body =
                JsonUtils.instance.toRequestBody(
                    mapOf(
                        "email" to email,
                        "password" to pwd,
                        "verificationCode" to verificationCode
                    )
                )
            val result = ApiClient.apiService().resetPassword(body)
            resetPwdResult.postValue(result)
        }
    }

    class SendCodeErrorHandler(private val viewModel: ForgotPwdViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.log("sendCode", exception)
            viewModel.checkEmailResult.postValue(null)
        }
    }

    class ResetPasswordErrorHandler(private val viewModel: ForgotPwdViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.log("register", exception)
            viewModel.resetPwdResult.postValue(null)
        }
    }


}
