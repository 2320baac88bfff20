package com.evdarex.tools

/**
 * Feature that checks whether or not to show the ColorExpert promo card on Tools tab
 */
interface ColorExpertPromoCardFeature {

    val isEnabled: Boolean
}
