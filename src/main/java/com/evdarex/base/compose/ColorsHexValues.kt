/*
 * ARGB color values with alpha in the top byte, kept as Long constants for Color to wrap.
 */
package com.evdarex.base.compose

const val STATUS_GREEN_HEX: Long = 0xFFDAE4DF
const val STATUS_RED_HEX: Long = 0xFFEDDDE1

/**
 * Its 0x61 alpha byte is below 0xFF, so this grey is partly see-through.
 */
const val DISABLED_GREY_HEX = 0x61767676
const val DARK_GREY_HEX = 0xFF303438

const val TAG_BACKGROUND_HEX = 0xFFE6E9EF
const val GREY_TEXT_HEX = 0xFF373A36
const val ERROR_RED_HEX = 0xFF93324C
const val PRIMARY_BLUE_HEX: Long = 0xFF00205B
const val PLUS_LIGHT_BLUE_HEX: Long = 0xFF0076B9

const val LABEL_GREEN_HEX: Long = 0xFF466C5B
const val TEXTFIELD_BORDER_GREY_HEX: Long = 0xFF757575
const val TRANSPARENT_COLOR_HEX: Long = 0x00FFFFFF
