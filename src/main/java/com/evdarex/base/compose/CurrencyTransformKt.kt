/*
 * Holds the thresholds and shift constants that CurrencyTransform uses, plus a helper that counts
 * thousand-sized steps in an amount.
 */
@file:JvmName("CurrencyTransformKt")

package com.evdarex.base.compose

const val ONE_THOUSAND = 1000.0
const val ONE = 1.0
const val ONE_TENTH = 0.1
const val CURRENCY_TENTHS_SHIFT = 3
const val CURRENCY_HUNDREDTHS_SHIFT = 4

@SuppressWarnings("MaxLineLength")
@Suppress("MagicNumber")
internal tailrec fun getDollarsShiftFactor(
    dollars: Double,
    shiftFactor: Int = 2
): Int =
    when {
        // Each further division by 1000 adds one: 999.0 gives 2, 1000.0 gives 3 and 1000000.0
        // gives 4.
        dollars / ONE_THOUSAND < ONE -> shiftFactor
        else -> getDollarsShiftFactor(dollars / ONE_THOUSAND, shiftFactor + 1)
    }
