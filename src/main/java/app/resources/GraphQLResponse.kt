package app.resources

import androidx.annotation.RestrictTo
import org.json.JSONObject

/**
 * Represents the response of a GraphQL API call
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GraphQLResponse(
    val data: JSONObject? = null,
    val extensions: List<GraphQLExtension>? = null,
    val errors: List<GraphQLError>? = null,
    val correlationId: String? = null,
)
