/*
 * Collects fixed label strings such as sheen, color and container names for use by the sample
 * option sections.
 */
package com.evdarex.productdetailpage.view.options

internal interface PreviewValues {
    companion object {
        const val BASE = "base"
        const val SHEEN = "Sheen"
        const val COLOR = "Color"
        const val WHITE = "White"
        const val TUBE = "Tube"
        const val CARTRIDGE = "Cartridge"
        const val PAIL = "Pail"
    }
}
