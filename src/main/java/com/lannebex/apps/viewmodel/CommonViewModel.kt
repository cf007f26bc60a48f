/*
 * Shares user-profile and app-update state with screens through two LiveData fields filled from
 * background work. At construction it registers an event-bus subscriber, so an
 * "action_refresh_user_info" message reposts the user already held by the account store without a
 * network call. refresh fetches the user detail on the IO dispatcher, saves it to the store and
 * posts it, while checkUpdate fetches the latest app record and posts it or null. Each launch
 * carries its own exception handler that only prints the stack trace, so a thrown request posts
 * nothing.
 */
package com.lannebex.apps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannebex.apps.model.UpdateAppResponse
import com.lannebex.apps.model.UserInfo

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.resources.ApiClient
import app.resources.DefaultEventBus
import app.resources.EventMessage
import app.resources.Logger2
import app.resources.Subscriber
import app.UserAccountManager as UserStore

open class CommonViewModel : ViewModel() {

    var userInfo = MutableLiveData<UserInfo?>()
    var updateResult = MutableLiveData<UpdateAppResponse?>()
    private class UserInfoExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private class UpdateExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    var subscriber: Subscriber? = null

    /**
     * Runs once per instance, so every view model, including those of subclasses, adds its own
     * subscription.
     */
    init {
        subscriber = DefaultEventBus.getInstance().createBackgroundSubscriber { msg -> refreshUserInfo(msg) }
            .addAction("action_refresh_user_info")
            .register()
    }

    private fun refreshUserInfo(message: EventMessage) {
        // postValue is needed because the background subscriber calls this off the main thread;
        // the message itself is not read.
        this.userInfo.postValue(UserStore.user)
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO + UserInfoExceptionHandler(CoroutineExceptionHandler.Key)) {
            val service = ApiClient.apiService()
            val response = service.getUserDetail()
            // A failed or empty reply leaves userInfo untouched, unlike checkUpdate, which
            // posts null.
            if (response != null && response.isSucceed() && response.data != null) {
                val user = response.data
                UserStore.saveUser(user)
                userInfo.postValue(response.data)
            }
        }
    }

    fun checkUpdate() {
        viewModelScope.launch(Dispatchers.IO + UpdateExceptionHandler(CoroutineExceptionHandler.Key)) {
            val service = ApiClient.apiService()
            val response = service.getLatestApp()
            Logger2.logError("TEST_ERROR appUpdate:$response")
            // A reply that is not a success posts null, so observers see null for a failed check
            // and possibly for a success whose data is null.
            if (response != null && response.isSucceed()) {
                updateResult.postValue(response.data)
            } else updateResult.postValue(null)
        }
    }

}
