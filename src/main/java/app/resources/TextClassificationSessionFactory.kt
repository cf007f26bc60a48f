package app.resources

/**
 * Data class for input data for [TextClassifierImpl].
 */
public data class TextClassificationSessionFactory(
    val accessToken: String?,
    val intentName: String?,
) {
    /**
     * The output uses the name TokenToCodeInputData, not this class's name.
     */
    override fun toString(): String = "TokenToCodeInputData(accessToken=$accessToken, intentName=$intentName)"
}
