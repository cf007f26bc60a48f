/*
 * Pairs a billing result with its purchase history records, which may be null.
 */
package app.resources

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord

data class PurchaseHistoryResult(
  val billingResult: BillingResult,
  val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)
