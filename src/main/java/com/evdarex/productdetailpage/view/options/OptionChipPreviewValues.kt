package com.evdarex.productdetailpage.view.options

/**
 * File-private, so CHIP_ID can only be read from within this file.
 */
private interface OptionChipPreviewValues {
    companion object {
        const val CHIP_ID = "chip_id"
    }
}
