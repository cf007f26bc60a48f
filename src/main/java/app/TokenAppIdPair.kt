/*
 * Serializable pair of an access token string and an application id, compared and hashed by both
 * values. A token string that Utils.isNullOrEmpty reports is stored as null. Serialization writes
 * a SerializationProxy through writeReplace. On read, readResolve rebuilds a TokenAppIdPair
 * through the primary constructor, so the same null rule applies.
 */
package app

import androidx.annotation.RestrictTo
import java.io.ObjectStreamException
import java.io.Serializable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TokenAppIdPair(
    accessTokenString: String?,
    private val applicationId: String
) : Serializable {
    private val accessToken: String?

    constructor(accessToken: AuthToken) : this(
        accessToken.accessTokenString(),
        SdkCore.getApplicationId()
    )

    fun getApplicationId(): String = applicationId

    fun getAccessToken(): String? = accessToken

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any = SerializationProxy(accessToken, applicationId)

    override fun hashCode(): Int {
        val accessTokenHashCode = accessToken?.hashCode() ?: 0
        val applicationIdHashCode = applicationId.hashCode()
        // A null token hashes as 0, so a pair with no token hashes to the application id's hash
        // alone.
        return accessTokenHashCode xor applicationIdHashCode
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TokenAppIdPair) {
            return false
        }
        return Utils.objectsEqual(other.accessToken, accessToken) &&
            Utils.objectsEqual(other.applicationId, applicationId)
    }

    class SerializationProxy(private val accessToken: String?, private val applicationId: String) :
        Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any = TokenAppIdPair(accessToken, applicationId)

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    init {
        // Runs after the primary constructor's parameters are bound, so the secondary
        // constructor's token also passes through this check.
        this.accessToken = if (Utils.isNullOrEmpty(accessTokenString)) null else accessTokenString
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
