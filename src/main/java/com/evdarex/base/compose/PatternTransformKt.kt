/*
 * Maps cursor offsets across inserted literals, given one entry per literal holding the number of
 * input chars before it.
 */
@file:JvmName("PatternTransformKt")

package com.evdarex.base.compose

import androidx.compose.ui.text.input.OffsetMapping

fun offsetMapWithShift(slots: List<Int>): OffsetMapping = object : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return shift(offset, 1)
    }

    override fun transformedToOriginal(offset: Int): Int {
        // i + k is where the k-th literal sits in the formatted text; for slots [2], offset 3 maps
        // back to 2.
        return offset - slots.withIndex().count { (k, i) -> i + k < offset }
    }

    private fun shift(offset: Int, shift: Int): Int {
        return offset + slots.fold(0) { acc, i ->
            when {
                offset >= i -> acc + shift
                else -> acc
            }
        }
    }
}
