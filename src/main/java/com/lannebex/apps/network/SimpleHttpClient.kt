/*
 * Holds one Retrofit instance, built when the object is first used, with Gson conversion and an
 * OkHttp client whose interceptor adds identifying headers to every request. service() creates
 * ApiService implementations from it. The base URL system property is read only at build time, so
 * setting it later has no effect.
 */
package com.lannebex.apps.network

import com.lannebex.apps.utils.AppUtils
import com.lannebex.apps.utils.DeviceUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import app.resources.AppContext

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SimpleHttpClient {

    /**
     * LONG_OR_DOUBLE makes untyped numbers, such as those inside BaseResponse<Any?>, parse as Long
     * when they are integral (3) and as Double otherwise (3.5), instead of always as Double.
     */
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder()
        // The system property abox.base.url points it elsewhere, e.g. at the stand-in server (README).
        .baseUrl(System.getProperty("abox.base.url") ?: "https://api.backend.example/")
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .disableHtmlEscaping()
                    .create()
            )
        )
        .client(
            OkHttpClient
                .Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(object :
                    Interceptor {
                    // Runs for each request. The device-key header calls DeviceUtils, which on its
                    // first call in the process reads and writes a file in filesDir before caching
                    // the id in memory.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val requestBuilder = chain.request().newBuilder()
                        requestBuilder.addHeader("app-id", "YOUR_APP_ID")
                        requestBuilder.addHeader("version-code", "1")
                        requestBuilder.addHeader("version-name", "1.0.0")
                        requestBuilder.addHeader("channel", AppUtils.getAppChannel())
                        requestBuilder.addHeader("device-key", DeviceUtils.getDeviceUniqueId(AppContext.getContext()))
                        return chain.proceed(requestBuilder.build())
                    }
                })
                .build()
        )
        .build()

    /**
     * Each call asks Retrofit to create a new implementation, so callers can keep the result and
     * reuse it.
     */
    fun service(): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
