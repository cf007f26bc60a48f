/*
 * Pairs an action string with a parameter map, and either one may be null.
 */
package com.lannebex.apps.model

data class RedirectInfo(
    val action: String?,
    val params: Map<String, Any>?
)
