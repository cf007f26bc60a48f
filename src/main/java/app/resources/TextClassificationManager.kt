/*
 * Exchanges an access token for an authorization code and reports the outcome through a
 * ThirdPartyIdentityConnect listener. It gets the API service from authCoreComponent, wraps it in
 * a TextClassificationSession with the client config, and awaits exchangeToken. A success becomes
 * a one-entry map handed to listener.onSuccess. An AuthenticationError.Network failure becomes a
 * TokenToCodeError handed to listener.onError. Analytics events are sent at trigger, success and
 * failure through the optional tracker; when the tracker is null no events are sent, but the
 * exchange and listener callbacks still run.
 */
package app.resources

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.getAuthApi
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect

class TextClassificationManager(
    private val clientConfig: ClientConfig,
    private val authCoreComponent: AuthCoreComponent,
    private val tracker: BaseExpandableListAdapter?,
) {
    /**
     * Suspends until exchangeToken finishes, so it must be called from a coroutine; the listener
     * is also passed into exchangeToken along with the input data.
     */
    suspend fun tokenToCode(
        accessToken: String?,
        intentName: String?,
        listener: ThirdPartyIdentityConnect.Listener,
    ) {
        // A new service and session are built on every call, so nothing is kept between exchanges.
        val tokenToCodeApiService = authCoreComponent.getAuthApi(TextClassificationContext::class.java)

        val tokenToCodeAPI = TextClassificationSession(clientConfig, tokenToCodeApiService)

        // Analytics Logging
        tracker?.onTrackEvent(
            SelectionSessionLogger.logEvent(
                eventName = "native_auth_token_to_code_call",
                eventState = "triggered",
                message = "IntentName: $intentName",
            ),
        )
        val inputData = TextClassificationSessionFactory(
            accessToken = accessToken,
            intentName = intentName,
        )

        // The result is either Success, carrying data and a correlation id, or Failure, carrying
        // an exception and a correlation id.
        when (val resultStatus = tokenToCodeAPI.exchangeToken(inputData, listener)) {
            is ResultStatus.Success -> {
                // Analytics logging
                tracker?.onTrackEvent(
                    SelectionSessionLogger.logEvent(
                        eventName = "native_auth_token_to_code_call",
                        eventState = "success",
                        correlationId = resultStatus.correlationId,
                    ),
                )
                val data = resultStatus.data

                // The code is read from the nested result object of the TokenToCodeData returned
                // by the session.
                val code = data.result.authCode

                // The listener gets the code under the key "code", for example {"code" to "xyz"}
                // when authCode is "xyz".
                val successMap = HashMap<String, String>().apply {
                    put("code", code)
                }
                listener.onSuccess(ThirdPartyIdentityConnect.TokenToCodeSuccessData(successMap))
            }

            is ResultStatus.Failure -> {
                // The error code and message forwarded to the listener come from the Network error
                // built by the session, with the result's correlation id.
                when (val exception = resultStatus.exception) {
                    is AuthenticationError.Network -> {
                        listener.onError(
                            ThirdPartyIdentityConnect.TokenToCodeError(
                                exception.code,
                                exception.message,
                                resultStatus.correlationId,
                                "",
                            ),
                        )
                        // The listener is notified before the failure event is logged.
                        tracker?.onTrackEvent(
                            SelectionSessionLogger.logEvent(
                                eventName = "native_auth_token_to_code_call",
                                eventState = "failure",
                                message = exception.message,
                                errorCode = exception.code,
                                correlationId = resultStatus.correlationId,
                            ),
                        )
                    }
                }
            }
        }
    }
}
