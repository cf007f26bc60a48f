/*
 * Declares the backend endpoints as Retrofit suspend methods, which resolve against ApiClient's
 * base URL and are obtained through ApiClient.apiService(). Every method wraps its payload in
 * BaseResponse. The account and feedback calls take a prebuilt RequestBody, so the caller chooses
 * its encoding. The other POST calls take model objects, which the Gson converter serializes to
 * JSON. The shared headers come from ApiClient's interceptor rather than from these declarations.
 */
package app.resources

import com.lannebex.apps.model.AdvertiseBean
import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.CommonConfig
import com.lannebex.apps.model.ConfigRequest
import com.lannebex.apps.model.CreateOrderReq
import com.lannebex.apps.model.CreateOrderRes
import com.lannebex.apps.model.OneTapClickReq
import com.lannebex.apps.model.OrderHistoryResponse
import com.lannebex.apps.model.PresetApp
import com.lannebex.apps.model.ShopListResponse
import com.lannebex.apps.model.UpdateAppResponse
import com.lannebex.apps.model.UserInfo
import com.lannebex.apps.model.VerifyOrderReq
import com.lannebex.apps.model.VerifyOrderRes
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method returns the body type rather than Response, so Retrofit throws HttpException on a
 * non-2xx status and the caller never sees a BaseResponse in that case.
 */
interface ApiService {
    /**
     * A RequestBody passes through unchanged with its own media type, and Gson does not touch it.
     * The Any payload comes back as maps, lists, strings, Long or Double, following ApiClient's
     * number policy.
     */
    @POST("abox/user/sendCodeForRegister")
    @Throws(Exception::class)
    suspend fun sendRegisterCode(@Body body: RequestBody): BaseResponse<Any>

    @POST("abox/user/register")
    @Throws(Exception::class)
    suspend fun register(@Body body: RequestBody): BaseResponse<UserInfo>

    @POST("abox/user/loginByPassword")
    @Throws(Exception::class)
    suspend fun loginByPassword(@Body body: RequestBody): BaseResponse<UserInfo>

    @POST("abox/user/sendCodeForResetPassword")
    @Throws(Exception::class)
    suspend fun sendResetPasswordCode(@Body body: RequestBody): BaseResponse<Any>

    @POST("abox/user/resetPassword")
    @Throws(Exception::class)
    suspend fun resetPassword(@Body body: RequestBody): BaseResponse<Any>

    @POST("abox/feedback")
    @Throws(Exception::class)
    suspend fun sendFeedback(@Body body: RequestBody): BaseResponse<Any>

    /**
     * An empty list and a missing payload are different cases; which one arrives depends on the
     * server's JSON.
     */
    @GET("abox/advertising/list")
    @Throws(Exception::class)
    suspend fun getAdvertisingList(): BaseResponse<List<AdvertiseBean>>

    /**
     * The type value is sent as a query parameter, so 2 becomes "abox/presetApp/list?type=2".
     */
    @GET("abox/presetApp/list")
    @Throws(Exception::class)
    suspend fun getPresetAppList(@Query("type") type: Int): BaseResponse<ArrayList<PresetApp>>

    /**
     * Gson serializes the ConfigRequest as the JSON body of the POST.
     */
    @POST("abox/configure/getCommonConfigList")
    @Throws(Exception::class)
    suspend fun getCommonConfigList(@Body configRequest: ConfigRequest): BaseResponse<CommonConfig>

    @POST("abox/shopOrder/create")
    @Throws(Exception::class)
    suspend fun createOrder(@Body createOrderReq: CreateOrderReq): BaseResponse<CreateOrderRes>

    @GET("abox/configure/latestApp")
    suspend fun getLatestApp(): BaseResponse<UpdateAppResponse>

    @GET("abox/user/detail")
    suspend fun getUserDetail(): BaseResponse<UserInfo>

    @GET("abox/shopOrder/list")
    suspend fun getOrderList(): BaseResponse<ArrayList<OrderHistoryResponse>>

    @POST("abox/shopOrder/verifyPay")
    @Throws(Exception::class)
    suspend fun verifyPay(@Body verifyOrderReq: VerifyOrderReq): BaseResponse<VerifyOrderRes>

    @GET("abox/shop/list")
    suspend fun getShopList(): BaseResponse<ArrayList<ShopListResponse>>

    @POST("/abox/user/oneClickLogin")
    @Throws(Exception::class)
    suspend fun oneClickLogin(@Body oneTapClickReq: OneTapClickReq): BaseResponse<UserInfo>
    /**
     * This call returns the same PresetApp model as the preset list.
     */
    @GET("abox/blackListApp/list")
    @Throws(Exception::class)
    suspend fun getBlackListApps(): BaseResponse<ArrayList<PresetApp>>
}
