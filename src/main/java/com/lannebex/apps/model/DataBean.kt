/*
 * Nullable image URL, title and jump JSON, each null by default.
 */
package com.lannebex.apps.model

data class DataBean(
    val imageUrl: String? = null,
    val title: String? = null,
    val jumpJson: String? = null

)
