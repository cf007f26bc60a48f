/*
 * Bundles a billing result with its product details list, which may be null.
 */
package app.resources

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

data class ProductDetailsResult(val billingResult: BillingResult,val productDetailsList: List<ProductDetails>?)
