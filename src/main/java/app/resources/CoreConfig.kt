/*
 * Holds a client id and a request environment, which defaults to SANDBOX when omitted.
 */
package app.resources

import kotlin.jvm.JvmOverloads

data class CoreConfig @JvmOverloads constructor(
    val clientId: String,
    val environment: RequestEnvironment = RequestEnvironment.SANDBOX
)
