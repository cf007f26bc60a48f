/*
 * Nullable data holder for an advert's id, image and jump fields.
 */
package com.lannebex.apps.model

data class AdvertiseBean(
    var id: Int? = null,
    var imageUrl: String? = null,
    var jumpJson: String? = null,
    var jumpLink: String? = null
)
