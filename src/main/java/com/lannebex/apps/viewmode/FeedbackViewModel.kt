/*
 * Sends a user feedback form to the server and reports the outcome through LiveData. addFeedback
 * builds a multipart/form-data body from the request's contact detail, content text and image
 * files, then calls the feedback endpoint of SimpleHttpClient's service on the IO dispatcher. On
 * success, observers of addFeedbackLive receive the original request paired with the server
 * response. Any failure posts null instead.
 */
package com.lannebex.apps.viewmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.FeedbackRequest
import com.lannebex.apps.network.SimpleHttpClient
import com.calvitia.sdk.logger.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackViewModel : ViewModel() {

    companion object {
        const val BUG = 0
    }

    /**
     * Holds the last submission result. It is null after a failure, so observers must treat null
     * as an error rather than as no data yet.
     */
    private val addFeedbackPrivate =
        MutableLiveData<Pair<FeedbackRequest, BaseResponse<Any?>>?>()

    val addFeedbackLive: LiveData<Pair<FeedbackRequest, BaseResponse<Any?>>?>
        get() = addFeedbackPrivate

    fun addFeedback(request: FeedbackRequest) {
        // Catches throwables that get past the catch block below, such as Errors, so observers
        // still receive null.
        val eh = CoroutineExceptionHandler { _, _ ->
            addFeedbackPrivate.postValue(null)
        }
        viewModelScope.launch(Dispatchers.IO + eh) {
            try {
                // The same media type serves as the multipart body type and as the content type of
                // every image part.
                val mediaType = "multipart/form-data".toMediaType()
                val multipartBody = MultipartBody.Builder()
                    .addFormDataPart("contactDetail", request.contactDetail)
                    .addFormDataPart("content", request.content)
                // Each file becomes its own part under the repeated field name imageFiles,
                // carrying the file's name. An empty list sends only the two text parts.
                request.imageFiles.forEach {
                    val fileRequestBody =
                        it.asRequestBody(
                            mediaType
                        )
                    multipartBody.addFormDataPart("imageFiles", it.name, fileRequestBody)
                }
                // OkHttp's MultipartBody defaults to multipart/mixed, so the type is set
                // explicitly before building.
                multipartBody.setType(mediaType)
                val result = SimpleHttpClient.service().feedback(
                    multipartBody.build(),
                )
                // postValue is required because this runs off the main thread.
                addFeedbackPrivate.postValue(request to result)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.e("GFeedback", "FMC=", e)
                addFeedbackPrivate.postValue(null)
            }
        }
    }
}
