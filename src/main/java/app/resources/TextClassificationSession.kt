/*
 * Runs the token-to-code HTTP call on a coroutine dispatcher and turns every outcome into a
 * ResultStatus of TokenToCodeData. Headers come from AuthHeaderBuilder with a Bearer Authorization
 * header added, and the body comes from buildRequest, which serializes the client config's app and
 * device info to JSON. A success body is mapped with toTokenToCodeData. An error body is parsed
 * with Gson into a 401 shape or a non-401 shape, and an IOException becomes a NETWORK_EXCEPTION
 * failure.
 */
package app.resources

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.AuthHeaderBuilder
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponse401
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponseNon401
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example with a test
 * dispatcher.
 */
internal class TextClassificationSession(
    private val clientConfig: ClientConfig,
    private val tokenToCodeApiService: TextClassificationContext,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TextClassifierImpl {
    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth")
    override suspend fun exchangeToken(
        inputData: TextClassificationSessionFactory,
        listener: ThirdPartyIdentityConnect.Listener,
    ): ResultStatus<TokenToCodeData> {
        // withContext moves the blocking network call off the caller's dispatcher, and the value
        // of the try or catch block becomes the returned ResultStatus.
        return withContext(dispatcher) {
            try {
                val automatedHeaders = AuthHeaderBuilder(clientConfig).buildHeaderMap()
                // A null token still yields the header, so "abc" gives "Bearer abc" while null
                // gives "Bearer " with a trailing space.
                automatedHeaders[AUTHORIZATION_HEADER] = "$BEARER_PREFIX ${inputData.accessToken ?: ""}"
                val apiResponse = tokenToCodeApiService.postTokenToCode(
                    buildRequest(inputData),
                    automatedHeaders,
                )

                if (apiResponse.isSuccessful) {
                    val successBody = apiResponse.body()
                    // A successful status with no body is reported as failure NO_DATA_FOUND, with
                    // no correlation id.
                    if (successBody == null) {
                        ResultStatus.withException(
                            AuthenticationError.Network(
                                "Data not found",
                                code = "NO_DATA_FOUND",
                            ),
                        )
                    } else {
                        // The correlation id comes from the mapped data's metadata and is null
                        // when that metadata is missing.
                        ResultStatus.withSuccess(
                            data = toTokenToCodeData(successBody),
                            correlationId = toTokenToCodeData(successBody).metadata?.correlationId,
                        )
                    }
                } else {
                    val errorBody = apiResponse.errorBody()
                    // A failed status without an error body cannot be parsed, so it becomes a
                    // generic NETWORK_EXCEPTION failure.
                    if (errorBody == null) {
                        ResultStatus.withException(
                            AuthenticationError.Network(
                                errorMessage = "network exception",
                                code = "NETWORK_EXCEPTION",
                            ),
                        )
                    } else if (apiResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // 401 responses use a separate body shape with error and error_description
                        // fields.
                        val errorResponse: TokenToCodeOperationErrorServerResponse401 = Gson().fromJson(
                            errorBody.charStream(),
                            TokenToCodeOperationErrorServerResponse401::class.java,
                        )

                        // A missing error or description falls back to "GENERIC_ERROR", and the
                        // correlation id is the fixed string "NO_CAL_ID_WITH_401" instead of a
                        // value read from the body.
                        ResultStatus.withException(
                            throwable = AuthenticationError.Network(
                                errorMessage = errorResponse.error_description
                                    ?: "GENERIC_ERROR",
                                code = errorResponse.error ?: "GENERIC_ERROR",
                            ),
                            correlationId = "NO_CAL_ID_WITH_401",
                        )
                    } else {
                        // Every other failed status, for example 400 or 500, is parsed as a result
                        // object plus metadata.
                        val errorResponse: TokenToCodeOperationErrorServerResponseNon401 = Gson().fromJson(
                            errorBody.charStream(),
                            TokenToCodeOperationErrorServerResponseNon401::class.java,
                        )
                        // A 500 body whose result.code is null yields code "GENERIC_ERROR", and
                        // the correlation id is null when metadata is absent.
                        ResultStatus.withException(
                            throwable = AuthenticationError.Network(
                                errorMessage = errorResponse.result.message ?: "GENERIC_ERROR",
                                code = errorResponse.result.code ?: "GENERIC_ERROR",
                            ),
                            correlationId = errorResponse.metadata?.correlationId,
                        )
                    }
                }
            } catch (ex: IOException) {
                // Only IOException is caught here; other exceptions, such as a Gson parse failure,
                // propagate to the caller. A null message becomes an empty string, and the
                // exception's cause is passed along.
                ResultStatus.withException(
                    AuthenticationError.Network(
                        errorMessage = ex.message ?: "",
                        code = "NETWORK_EXCEPTION",
                        cause = ex.cause,
                    ),
                )
            }
        }
    }

    /**
     * Visible for tests so the request body can be checked without a network call.
     */
    @VisibleForTesting
    internal fun buildRequest(inputData: TextClassificationSessionFactory): TokenToCodeApiRequest {
        val gson = Gson()
        // appInfo and deviceInfo are sent as JSON strings, while riskData, redirectUri and
        // clientId are passed through unchanged.
        val appInfoJson = gson.toJson(clientConfig.appInfo)
        val deviceInfoJson = gson.toJson(clientConfig.deviceInfo)
        val sdkData = clientConfig.riskData
        val intentName = inputData.intentName
        val redirectUri = clientConfig.redirectUri
        val clientId = clientConfig.clientId
        // The arguments are positional, so their order must match TokenToCodeApiRequest's
        // constructor parameters.
        return TokenToCodeApiRequest(
            appInfoJson,
            deviceInfoJson,
            sdkData,
            intentName,
            redirectUri,
            clientId,
        )
    }
}
