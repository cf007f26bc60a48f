/*
 * Builds one Retrofit instance, the first time the object is used, and hands out ApiService
 * proxies backed by it. Gson converts request and response bodies, and one OkHttp client carries
 * fixed 30-second timeouts and a header interceptor. The interceptor runs on every call and reads
 * the token, locale and screen values at that moment, so later changes reach the next request
 * without rebuilding anything.
 */
package app.resources

import android.os.Build
import app.UserAccountManager
import com.google.gson.GsonBuilder
import com.lannebex.apps.utils.AppUtils
import com.lannebex.apps.utils.DeviceUtils
import com.google.gson.ToNumberPolicy
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

object ApiClient {
    private val retrofit: Retrofit

    init {
        // With LONG_OR_DOUBLE, untyped JSON numbers in Any or map payloads become Long when
        // integral and Double otherwise, so 5 reads as 5L and 5.5 as 5.5. Without it, Gson's
        // default turns every such number into a Double. disableHtmlEscaping writes characters
        // such as < and & as they are instead of escaping them.
        val gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create()

        // Retrofit rejects a base URL whose path does not end in "/", so a value set through the
        // system property must end with one too.
        retrofit = Retrofit.Builder()
            // The system property abox.base.url points it elsewhere, e.g. at the stand-in server (README).
            .baseUrl(System.getProperty("abox.base.url") ?: "https://api.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    // Adds session, app and device headers to every request.
                    .addInterceptor { chain ->
                        val originalRequest = chain.request()
                        // newBuilder starts from a copy of the original request, and addHeader
                        // appends rather than replaces, so a header the caller already set is sent
                        // twice.
                        val newRequestBuilder: Request.Builder = originalRequest.newBuilder()
                        // The token is read on each request, so a login or logout between calls
                        // takes effect on the very next call.
                        newRequestBuilder.addHeader("token", UserAccountManager.getToken())
                        newRequestBuilder.addHeader("app-id", "5")
                        newRequestBuilder.addHeader("brand", Build.BRAND)
                        newRequestBuilder.addHeader("model", Build.MODEL)
                        // For a locale that has only a language, such as "en", the country is an
                        // empty string, and that empty value is sent.
                        newRequestBuilder.addHeader("region", Locale.getDefault().country)
                        newRequestBuilder.addHeader("sdk_int", Build.VERSION.SDK_INT.toString())
                        newRequestBuilder.addHeader("client-height", ScreenUtils.getScreenHeight().toString())
                        newRequestBuilder.addHeader("client-width", ScreenUtils.getScreenWidth().toString())
                        // The app-id, version-code and version-name headers are literals here and
                        // are not read from the build.
                        newRequestBuilder.addHeader("version-code", "24")
                        newRequestBuilder.addHeader("version-name", "1.1.9")
                        newRequestBuilder.addHeader("language", Locale.getDefault().language)
                        newRequestBuilder.addHeader("channel", AppUtils.getAppChannel())
                        newRequestBuilder.addHeader("device-key", DeviceUtils.getDeviceUniqueId(AppContext.getContext()))
                        // Only the rebuilt request goes down the chain; the original request is
                        // dropped.
                        chain.proceed(newRequestBuilder.build())
                    }
                    .build()
            )
            .build()
    }

    /**
     * Each call creates a fresh proxy over the shared Retrofit instance, so callers may keep the
     * result.
     */
    fun apiService(): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
