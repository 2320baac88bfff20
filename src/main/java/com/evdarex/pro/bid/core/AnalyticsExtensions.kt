package com.evdarex.pro.bid.core

/**
 * Log view tile event
 * @param contentType the content type of the view tile
 */
fun AnalyticsUsecase.logViewTile(contentType: String) {
    logEvent(
        "view_tile",
        mapOf(
            "interaction_type" to "cta",
            "content_type" to contentType
        )
    )
}

/**
 * Log save events
 * @param saveType the save type
 * @param extraParams any extra parameters for the particular event
 */
fun AnalyticsUsecase.logSaveEvent(
    saveType: String,
    extraParams: Map<String, String> = mapOf()
) {
    val mutableMapOf = mutableMapOf<String, String>(
        "save_type" to saveType,
        "interaction_type" to "button"
    )
    // Extra params go in last, so a "save_type" or "interaction_type" key in them replaces the
    // default value.
    mutableMapOf.putAll(extraParams)
    logEvent("save", mutableMapOf)
}
