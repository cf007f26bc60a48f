/*
 * Declares a single operation that turns a Uri into a ParseResult of ParsedContent.
 */
package app.resources

import android.net.Uri

interface UriParser {

    fun parse(uri: Uri): ParseResult<ParsedContent>

}
