/*
 * Pairs an optional name and package name with an integer type code.
 */
package com.lannebex.apps.model

data class PresetApp(
    val name: String?,
    val packageName: String?,
    val type: Int
)
