package com.evdarex.base.compose

/**
 * Background and text colours (ARGB) of a status label, from the shared hex values.
 */
enum class StatusLabelTheme(val backgroundHex: Long, val textHex: Long) {
    TRANSPARENT(TRANSPARENT_COLOR_HEX, GREY_TEXT_HEX),
    GREY(TAG_BACKGROUND_HEX, GREY_TEXT_HEX),
    GREEN(STATUS_GREEN_HEX, LABEL_GREEN_HEX),
    RED(STATUS_RED_HEX, ERROR_RED_HEX),
}
