/*
 * Describes a Retrofit endpoint that posts a token request as JSON and returns the wrapped HTTP
 * response, which may be null.
 */
package app.resources

import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface TokenToCodeApi {
    /**
     * Fixed JSON headers apply to every call, and the HeaderMap argument adds caller-supplied
     * headers on top.
     */
    @Headers("Accept:application/json", "Content-Type:application/json")
    @POST("/v1/mfsauth/user/token/token_to_code")
    suspend fun tokenToCode(
        @Body tokenToCodeApiRequest: TokenToCodeApiRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<TokenToCodeApiResponse>?
}
