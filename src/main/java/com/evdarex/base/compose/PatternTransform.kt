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
     * Each key is the number of placeholders before its literals, so for "xx/xx" the '/' gets key 2
     * and for "(xx) x" the "(" gets key 0 and ") " key 2.
     */
    private val transformSlotsMap: Map<Int, String>
    init {
        val transformSlotsMap = mutableMapOf<Int, String>()
        var srcIndex = 0
        pattern.forEach { c ->
            if (c != patternPlaceholderChar.first()) {
                // srcIndex counts the placeholders before c; adjacent literals share it, in order.
                transformSlotsMap[srcIndex] = transformSlotsMap[srcIndex].orEmpty() + c
            } else {
                srcIndex++
            }
        }

        this.transformSlotsMap = transformSlotsMap
    }

    private fun format(original: String): String {
        return original
            .take(pattern.count { it == patternPlaceholderChar.first() })
            .mapIndexed { index, char ->
                val patternIndex = index + 1
                // Literals keyed n follow the n-th input char, so "1234" with "xx/xx" becomes
                // "12/34"; those keyed 0 come before the first, even with no input.
                if (transformSlotsMap.keys.contains(patternIndex)) {
                    "${char}${transformSlotsMap[patternIndex]}"
                } else {
                    "$char"
                }
            }
            .joinToString(separator = "", prefix = transformSlotsMap[0].orEmpty())
    }

    /**
     * This must stay below the init block, because initializers run in order and the map is
     * assigned there.
     */
    private val offsetMapping: OffsetMapping =
        offsetMapWithShift(transformSlotsMap.flatMap { (key, literals) -> List(literals.length) { key } })

    fun toTransformedText(original: String): TransformedText {
        val formatted = format(original)

        return TransformedText(
            text = AnnotatedString.Builder(formatted).toAnnotatedString(),
            offsetMapping = offsetMapping
        )
    }
}
