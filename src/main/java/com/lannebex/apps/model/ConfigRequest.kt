/*
 * Request body listing config names, each with a type that defaults to 0, plus plugin entries,
 * with @Keep on every property.
 */
package com.lannebex.apps.model

import androidx.annotation.Keep

class ConfigRequest(
    @Keep
    val configList: MutableList<ConfigName>? = null,

    @Keep
    val pluginList: MutableList<PluginName>? = null

) {
    class ConfigName(
        @Keep
        val configName: String,
        @Keep
        val configType: Int = 0
    )

    class PluginName(
        @Keep
        val p: String?,

        @Keep
        val v: Int?
    )
}
