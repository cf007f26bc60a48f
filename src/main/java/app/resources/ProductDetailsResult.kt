package app.resources

/**
 * productDetailsList may be null whatever billingResult reports.
 */
data class ProductDetailsResult(val billingResult: BillingResult,val productDetailsList: List<ProductDetails>?)
