package com.evdarex.base.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Only the first character of patternPlaceholderChar is compared, so it must be non-empty.
 */
class PatternTransform(
    val pattern: String,
    private val patternPlaceholderChar: String = "x"
) {
    /**
     * Each key is the number of placeholders before a literal, so for "xx/xx" the '/' gets key 2.
     */
    private val transformSlotsMap: Map<Int, Char>
    init {
        val transformSlotsMap = mutableMapOf<Int, Char>()
        var srcIndex = 0
        pattern.forEach { c ->
            if (c != patternPlaceholderChar.first()) {
                // srcIndex minus the literals already stored gives the count of placeholders
                // before c.
                transformSlotsMap[srcIndex - transformSlotsMap.size] = c
            }
            srcIndex++
        }

        this.transformSlotsMap = transformSlotsMap
    }

    private fun format(original: String): String {
        return original
            .take(pattern.length - transformSlotsMap.size)
            .mapIndexed { index, char ->
                val patternIndex = index + 1
                // A literal keyed n follows the n-th input char, so "1234" with "xx/xx" becomes
                // "12/34".
                if (transformSlotsMap.keys.contains(patternIndex)) {
                    "${char}${transformSlotsMap[patternIndex]}"
                } else {
                    "$char"
                }
            }
            .joinToString(separator = "")
    }

    /**
     * This must stay below the init block, because initializers run in order and the map is
     * assigned there.
     */
    private val offsetMapping: OffsetMapping = offsetMapWithShift(transformSlotsMap.keys.toList())

    fun toTransformedText(original: String): TransformedText {
        val formatted = format(original)

        return TransformedText(
            text = AnnotatedString.Builder(formatted).toAnnotatedString(),
            offsetMapping = offsetMapping
        )
    }
}
