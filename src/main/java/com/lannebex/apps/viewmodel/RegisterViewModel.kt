/*
 * Drives a two-step sign-up. sendCode posts the email to request a registration code and publishes
 * the response in codeResult. register then posts the email, password and code and publishes that
 * response in registerResult. Both run on Dispatchers.IO inside viewModelScope, so clearing the
 * ViewModel cancels any request still in flight.
 */
package com.lannebex.apps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ApiClient
import app.resources.Logger2
import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.UserInfo
import com.lannebex.apps.utils.JsonUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class RegisterViewModel:ViewModel() {
    var codeResult = MutableLiveData<BaseResponse<Any>?>()
    var registerResult = MutableLiveData<BaseResponse<UserInfo>?>()

    fun sendCode(email:String) {
        // Failures are logged and reported to observers as a null result
        viewModelScope.launch (Dispatchers.IO + CoroutineExceptionHandler{ _, throwable ->
            Logger2.error("sendCode", throwable)
            codeResult.postValue(null)
        }){
            val params: Map<String, String> = mapOf("email" to email)
            // JsonUtils turns the string map into the request body, so the map keys become the
            // field names that are sent.
            val body: RequestBody = JsonUtils.instance.toRequestBody(params)
            val res = ApiClient.apiService().sendRegisterCode(body)
            // postValue is needed because this runs off the main thread. If several values are
            // posted before the main thread runs, only the last one reaches observers.
            codeResult.postValue(res)
        }
    }
    fun register(email:String, pwd:String, verificationCode:String) {
        viewModelScope.launch (Dispatchers.IO + CoroutineExceptionHandler{ _, throwable ->
            Logger2.error("register", throwable)
            // A failed registration overwrites any earlier result with null, so observers cannot
            // tell it apart from a missing response.
            registerResult.postValue(null)
        }){
            val params: Map<String, String> = mapOf(
                "email" to email,
                "password" to pwd,
                "verificationCode" to verificationCode
            )
            val body: RequestBody = JsonUtils.instance.toRequestBody(params)
            val res = ApiClient.apiService().register(body)
            registerResult.postValue(res)
        }
    }
}
