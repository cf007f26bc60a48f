package app.resources

import com.google.gson.Gson
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiResponse
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData

/**
 * Maps the SDK data layer response to domain model
 *
 * @return TokenToCodeData with all response fields
 */
fun TokenToCodeApiResponse.toTokenToCodeData(): TokenToCodeData {
    val gson = Gson()
    // Fields map by JSON name: source-only fields are dropped, and missing target fields keep
    // their defaults.
    val jsonString = gson.toJson(this)
    return gson.fromJson(jsonString, TokenToCodeData::class.java)
}
