/*
 * Turns raw field text into a locale currency string for Compose input. Every non-digit is dropped
 * and the digits are read as cents, so the result goes to NumberFormat. The offset mapping moves
 * every cursor position by one shift that depends only on the amount's size.
 */
package com.evdarex.base.compose

import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

import com.evdarex.base.locale.CurrencyLocaleProvider

import java.text.NumberFormat
import java.util.Locale

class CurrencyTransform {
    companion object {
        private fun format(dollars: Double?, locale: Locale): String {
            val format = when (dollars) {
                null -> null
                else -> NumberFormat.getCurrencyInstance(locale).format(dollars)
            }
            // Input with no digits gives an empty display string.
            return format ?: ""
        }

        @Suppress("MagicNumber")
        fun toTransformedText(
            original: String,
            locale: Locale = CurrencyLocaleProvider.provideCurrencyLocale()
        ): TransformedText {
            // Keeps only digit characters, so "1a2,3" becomes "123".
            val justDigits = original.fold("") { justDigits, char ->
                if (char.isDigit()) {
                    "$justDigits$char"
                } else {
                    justDigits
                }
            }
            // Blank digits give null; otherwise the last two digits become cents, so "123" gives
            // 1.23.
            val dollars: Double? = justDigits.takeIf {
                it.isNotBlank()
            }?.toDouble()?.div(100)

            val formatted = format(dollars, locale)
            return TransformedText(
                text = buildAnnotatedString {
                    append(formatted)
                },
                offsetMapping = setUpOffsetMapping(dollars ?: 0.0, original.length, formatted.length)
            )
        }

        /**
         * One shift, computed from the amount, applies to every offset in both directions, so
         * cursor position within the text does not change it; each result stays within its text.
         */
        private fun setUpOffsetMapping(
            dollars: Double,
            originalLength: Int,
            transformedLength: Int
        ) = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val shiftSize = evaluateCursorShift(dollars)

                // Clamping keeps the shifted offset inside the formatted text, whose length can be
                // shorter than the shift.
                return (offset + shiftSize).coerceIn(0, transformedLength)
            }

            override fun transformedToOriginal(offset: Int): Int {
                val shiftSize = evaluateCursorShift(dollars)

                return (offset - shiftSize).coerceIn(0, originalLength)
            }
        }

        /**
         * The shift grows with the amount's magnitude: 0.0 gives 0, 0.05 gives 4, 0.5 gives 3,
         * 1.23 gives 2 and 1234.0 gives 3.
         */
        fun evaluateCursorShift(dollars: Double): Int = when {
            dollars == 0.0 -> 0
            dollars < ONE_TENTH -> CURRENCY_HUNDREDTHS_SHIFT
            dollars < ONE -> CURRENCY_TENTHS_SHIFT
            else -> getDollarsShiftFactor(dollars)
        }
    }
}
