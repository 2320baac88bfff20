package com.evdarex.tools

/**
 * provides a url for the promotional banner in the Tools tab
 */
interface ToolsTabBannerProvider {
    /**
     * The url of the Tools tab promo banner image.
     */
    val bannerUrl: String
}
