/*
 * Holds the parsed tab, sub-tab and id of a "/"-split deep link, plus the extension that builds it
 * from segment indices.
 */
package com.evdarex.pro.pushnotifications.airship

data class AirshipUrlSubTabs (val tab: String = "", val subTab: String? = null, val subTabId: String? = null)

const val TAB_INDEX = 3
const val SUB_TAB_INDEX = 4
const val SUB_TAB_ID_INDEX = 5

/**
 * A non-null list with four or fewer segments has no index 3, so reading the tab throws instead of
 * falling back to the default.
 */
fun List<String>?.getAirshipUrlTabs(): AirshipUrlSubTabs {
    return if (this != null) {
        AirshipUrlSubTabs(
            tab = this[TAB_INDEX],
            subTab = if (this.size > SUB_TAB_INDEX) this[SUB_TAB_INDEX] else null,
            subTabId = if (this.size > SUB_TAB_ID_INDEX) this[SUB_TAB_ID_INDEX] else null
        )
    } else {
        AirshipUrlSubTabs()
    }
}
