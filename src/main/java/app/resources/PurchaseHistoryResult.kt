package app.resources

/**
 * The record list is nullable, so callers must handle null separately from empty.
 */
data class PurchaseHistoryResult(
  val billingResult: BigInteger,
  val purchaseHistoryRecordList: List<CharsetDecoder>?
)
