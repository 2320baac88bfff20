/*
 * Immutable values for the app id, report URL and cuid.
 */
package com.evdarex.glassbox

data class GlassboxConfig(
    val appId: String,
    val reportUrl: String,
    val cuid: String
)
