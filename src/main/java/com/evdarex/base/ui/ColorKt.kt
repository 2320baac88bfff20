/*
 * Drops a color's alpha to make it opaque, e.g. 0x80FF0000 becomes 0xFFFF0000; null, transparent
 * and white return null.
 */
@file:JvmName("ColorKt")

package com.evdarex.base.ui

import android.graphics.Color
import androidx.core.graphics.toColorInt

const val HEX_FORMAT = 0xffffff

fun getHexFromRgb(rgbInt: Int?): Int? = when (rgbInt) {
    null, Color.TRANSPARENT, Color.WHITE -> null
    else -> String.format("#%06X", HEX_FORMAT and rgbInt).toColorInt()
}
