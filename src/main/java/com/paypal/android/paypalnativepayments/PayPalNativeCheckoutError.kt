/*
 * Wraps PayPal ErrorInfo in an Exception with a fixed message.
 */
package com.paypal.android.paypalnativepayments

import com.paypal.checkout.error.ErrorInfo

data class PayPalNativeCheckoutError(val errorInfo: ErrorInfo) : Exception("PayPal Native Checkout Error")
