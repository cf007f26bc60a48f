/*
 * Holds a billing result together with a list of purchases.
 */
package app.resources

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
