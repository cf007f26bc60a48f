/*
 * Bundles a feedback submission: contact detail, message text and any attached image files.
 */
package com.lannebex.apps.model

import java.io.File

data class FeedbackRequest(
    val contactDetail: String,
    val content: String,
    val imageFiles: List<File>
)
