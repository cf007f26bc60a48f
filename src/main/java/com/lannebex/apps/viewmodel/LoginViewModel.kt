/*
 * Signs a user in either with email and password or with a one-tap token request, each sent as a
 * coroutine in viewModelScope on the IO dispatcher. Both paths post into the single loginResult
 * LiveData, so an observer gets whichever finished last and cannot tell which path produced it.
 * Each path has its own context error handler that passes the exception to Logger2.log and posts
 * null, which observers treat as a failed login.
 */
package com.lannebex.apps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ApiClient
import app.resources.Logger2
import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.OneTapClickReq
import com.lannebex.apps.model.UserInfo
import com.lannebex.apps.utils.JsonUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    var loginResult = MutableLiveData<BaseResponse<UserInfo>?>()

    fun login(email: String, pwd: String) {
        viewModelScope.launch(Dispatchers.IO + LoginErrorHandler(this)) {
            val body = JsonUtils.instance.toRequestBody(mapOf("email" to email, "password" to pwd))
            val result = ApiClient.apiService().loginByPassword(body)
            loginResult.postValue(result)
        }
    }

    fun oneTapLogin(token: String?, deviceId: String?, platform: Int, clientId: String?) {
        viewModelScope.launch(Dispatchers.IO + OneTapErrorHandler(this)) {
            // Unlike login, this body is a typed OneTapClickReq object rather than a map sent
            // through JsonUtils; nullable arguments are passed in unchanged.
            val body = OneTapClickReq(token, deviceId, platform, clientId)
            val result = ApiClient.apiService().oneClickLogin(body)
            loginResult.postValue(result)
        }
    }

    class LoginErrorHandler(private val viewModel: LoginViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.log("register", exception)
            viewModel.loginResult.postValue(null)
        }
    }

    class OneTapErrorHandler(private val viewModel: LoginViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.log("register", exception)
            viewModel.loginResult.postValue(null)
        }
    }


}
