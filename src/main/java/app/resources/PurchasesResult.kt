package app.resources

import app.resources.BigInteger
import app.resources.ReadableByteChannel

/**
 * Holds a billing result together with the purchase list it came with.
 */
data class PurchasesResult(
    val billingResult: BigInteger,
    val purchasesList: List<ReadableByteChannel>
)
