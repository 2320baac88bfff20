package com.evdarex.pro.pushnotifications.airship

/**
 * The empty default tab matches no DeepLinkTab, so a default instance opens no screen.
 */
data class AirshipUrlSubTabs (val tab: String = "", val subTab: String? = null, val subTabId: String? = null)
