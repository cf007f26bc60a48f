/*
 * Declares the Retrofit endpoints relative to the base URL set in SimpleHttpClient: a GET for the
 * latest app update and a POST that sends a prepared feedback body.
 */
package com.lannebex.apps.network

import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.UpdateAppResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    @GET("abox/configure/latestApp")
    suspend fun getAppUpdate(): BaseResponse<UpdateAppResponse>?

    @POST("abox/feedback")
    @Throws(Exception::class)
    suspend fun feedback(
        @Body body: RequestBody
    ): BaseResponse<Any?>?
}
