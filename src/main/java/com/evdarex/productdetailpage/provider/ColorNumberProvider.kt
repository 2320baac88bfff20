/*
 * Reads the color number from a ColorSelection; the result may be null.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.productdetailpage.viewModel.ColorSelection
import javax.inject.Inject

open class ColorNumberProvider @Inject constructor() {

    fun provide(colorSelection: ColorSelection): String? {
        return colorSelection.colorNumber
    }
}
