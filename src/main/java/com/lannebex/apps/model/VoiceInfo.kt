/*
 * Holds one voice entry: its id, name, cover sources, selection and display flags, VIP and free
 * markers, and an optional audio transform config.
 */
package com.lannebex.apps.model

import com.lannebex.audiotransform.VoiceConfig

/**
 * Every field but id has a default; vip and isFree are nullable Booleans that start as false, and
 * voiceType starts at 2.
 */
data class VoiceInfo(var id: Int,
                     var name: String? = null,
                     var cover: Any? = null,
                     var coverResId: Int = 0,
                     var coverUrl: String? = null,
                     var selectedStatus: Boolean = false,
                     var showInMainView: Boolean = true,
                     var checkedStatus: Boolean = false,
                     var voiceConfig: VoiceConfig? = null,
                     var vip: Boolean? = false,
                     var isFree: Boolean? = false,

                     var voiceType :Int =2
)
