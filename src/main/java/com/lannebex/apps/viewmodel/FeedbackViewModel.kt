/*
 * Sends a feedback form and its images as one multipart request and reports the outcome through
 * result. submit builds the body on the IO dispatcher and posts the original request paired with
 * the server reply, so observers can match the answer to what was sent. Any failure posts null
 * instead: the inner catch covers Exceptions, and the attached handler covers other throwables
 * that escape the coroutine.
 */
package com.lannebex.apps.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.FeedbackRequest

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.resources.ApiClient
import app.resources.Logger2

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackViewModel : ViewModel() {

    /**
     * Holds null after a failure, a pair whose reply is null when the service returned none, or a
     * pair carrying the reply.
     */
    private val mutableResult = MutableLiveData<Pair<FeedbackRequest, BaseResponse<Any>?>?>()
    val result: LiveData<Pair<FeedbackRequest, BaseResponse<Any>?>?>
        get() = mutableResult


    private class FeedbackExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: FeedbackViewModel
    ) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.mutableResult.postValue(null)
        }
    }

    fun submit(feedbackRequest: FeedbackRequest) {
        viewModelScope.launch(Dispatchers.IO + FeedbackExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            try {
                val mediaType = "multipart/form-data".toMediaType()

                val builder = MultipartBody.Builder()
                    .addFormDataPart("contactDetail", feedbackRequest.contactDetail)
                    .addFormDataPart("content", feedbackRequest.content)
                // Each file becomes its own part under the shared field name "imageFiles", with
                // the file's name as the part filename; an empty list sends only the two text
                // parts.
                for (image in feedbackRequest.imageFiles) {
                    val body: RequestBody = image.asRequestBody(mediaType)
                    builder.addFormDataPart("imageFiles", image.name, body)
                }
                // Replaces the builder's default multipart/mixed type so the server receives form
                // data.
                builder.setType(mediaType)

                val service = ApiClient.apiService()
                val response = service.sendFeedback(builder.build())
                mutableResult.postValue(Pair(feedbackRequest, response))
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.logTagged("GFeedback", "FMC=", e)
                mutableResult.postValue(null)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
