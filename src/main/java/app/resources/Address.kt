/*
 * Parcelable postal address where only the country code is required and every other field defaults
 * to null.
 */
package app.resources

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val countryCode: String,
    val streetAddress: String? = null,
    val extendedAddress: String? = null,
    val locality: String? = null,
    val region: String? = null,
    val postalCode: String? = null
) : Parcelable
