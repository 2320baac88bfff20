/*
 * One day's hours as raw strings, where blank means absent.
 */
package com.evdarex.storelocator.core

import java.time.DayOfWeek

data class Hours(
    val dayOfWeek: DayOfWeek,
    val openTime: String,
    val closeTime: String,
) {
    val close = closeTime.ifBlank { null }
    private val open = openTime.ifBlank { null }
    /**
     * For example, "09:00" and "17:00" give "09:00-17:00"; either blank gives null.
     */
    val openInterval = if (open == null || close == null) null else "$open-$close"
}
