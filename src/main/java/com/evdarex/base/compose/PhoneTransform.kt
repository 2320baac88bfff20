/*
 * Formats the digits of a string into the pattern "(XXX) XXX-XXXX" for use as a visual
 * transformation. The offset mapping reruns format on a prefix of the input, and maps back by
 * counting the digits in a prefix of the formatted text.
 */
package com.evdarex.base.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

class PhoneTransform {
    companion object {
        private const val pattern = "(XXX) XXX-XXXX"

        fun format(original: String): String {
            val digitsOnly = original.filter { it.isDigit() }
            // With no digits the result is empty rather than a lone "(", so
            // originalToTransformed(0) maps to 0.
            if (digitsOnly.isEmpty()) return ""

            val result = StringBuilder()
            var digitIndex = 0

            for (char in pattern) {
                if (char == 'X') {
                    if (digitIndex < digitsOnly.length) {
                        result.append(digitsOnly[digitIndex])
                        digitIndex++
                    }
                } else {
                    result.append(char)
                    // The literal is appended before this check, so the digits "123" give "(123)".
                    // Digits past the tenth are dropped because the loop ends with the pattern.
                    if (digitIndex >= digitsOnly.length) break
                }
            }
            return result.toString()
        }

        fun toTransformedText(original: String): TransformedText {
            val formatted = format(original)

            return TransformedText(
                text = AnnotatedString(formatted),
                offsetMapping = object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int {
                        return format(original.take(offset)).length
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        return formatted.substring(0, offset.coerceAtMost(formatted.length)).filter { it.isDigit() }.length
                    }
                }
            )
        }
    }
}
