/*
 * Formats color numbers for display. A code made of letters followed by digits is split into its
 * letter and digit groups, and the first two groups are joined with a space. Any other string
 * passes through unchanged.
 */
package com.evdarex.baseOrder.utils

import java.util.regex.Pattern

private val COLOR_NUMBER_PATTERN: Pattern = Pattern.compile("[a-zA-Z]+\\d+")

private val COLOR_NUMBER_SPLIT_PATTERN: Pattern = Pattern.compile("[a-zA-Z]+|\\d+")

fun getColorNumberParts(colorNumber: String): List<String> {
    val listColorNumberParts = mutableListOf<String>()
    // The pattern must match the whole string: "AB12" becomes ["AB", "12"], while "12AB", "AB-12"
    // and "" each come back as a single element.
    if (!COLOR_NUMBER_PATTERN.matcher(colorNumber).matches()) {
        listColorNumberParts.add(colorNumber)
        return listColorNumberParts
    }
    val matcher =
        COLOR_NUMBER_SPLIT_PATTERN.matcher(colorNumber) // Splits into letter and digit groups
    while (matcher.find()) {
        val nextElement = matcher.group() // Use group() to extract the matched string
        listColorNumberParts.add(nextElement)
    }
    return listColorNumberParts
}

fun separateColorNumberParts(colorNumber: String): String {
    val colorNumberParts = getColorNumberParts(colorNumber)

    // For example, "AB12" becomes "AB 12", and "AB-12" is returned as it is.
    return if (colorNumberParts.size > 1) {
        "${colorNumberParts[0]} ${colorNumberParts[1]}"
    } else if (colorNumberParts.size == 1) {
        colorNumberParts[0]
    } else {
        colorNumber
    }
}
