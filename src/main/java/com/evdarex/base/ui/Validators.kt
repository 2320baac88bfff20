/*
 * Checks text field input in two ways: isAllowedInput decides whether typed text is accepted at
 * all, and isValidInput decides whether accepted text is complete. The phone rules are split
 * between the two, while email uses the shared pattern.
 */
package com.evdarex.base.ui

import java.util.regex.Pattern

/**
 * Needs a local part of letters, digits, dot, underscore or hyphen, then at least one
 * dot-separated domain label; matches() tests the whole string.
 */
private val emailRegexPattern: Pattern = Pattern.compile("[a-zA-Z\\d._-]+@[a-zA-Z\\d-]+(\\.[a-zA-Z\\d-]+)+")

fun String.isEmailValid(): Boolean = emailRegexPattern.matcher(this).matches()

const val MIN_PHONE_LENGTH = 10
const val MAX_PHONE_LENGTH = 10

fun TextFieldInputType.isValidInput(input: String): Boolean {
    return when (this) {
        TextFieldInputType.EMAIL -> input.isEmailValid()
        TextFieldInputType.PHONE -> {
            // Only the minimum length is checked here, because isAllowedInput already limits phone
            // input to ten digits.
            if (input.length < MIN_PHONE_LENGTH) return false

            return true
        }

        else -> {
            // Password and default input only need to be non-empty.
            if (input.isEmpty()) return false

            return true
        }
    }
}

fun TextFieldInputType.isAllowedInput(
    input: String,
    disallowedCharacters: String = ""
): Boolean {
    when (this) {
        // Phone input is rejected once it exceeds ten characters or contains any non-digit.
        TextFieldInputType.PHONE -> if (input.length > MAX_PHONE_LENGTH || input.any { !it.isDigit() }) return false
        else -> {
            if (input.containsEmojis() || input.startsWith(" ")) return false
            if (input.any { disallowedCharacters.contains(it) }) return false
        }
    }

    return true
}

/**
 * Returns true if the string contains 1 or more emoji
 */
fun String?.containsEmojis(): Boolean {
    if (this == null) return false
    for (i in indices) {
        val type = Character.getType(this[i]).toByte()
        // Any surrogate char or other-symbol char counts, so input outside the basic plane is
        // flagged as well as emoji.
        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
            return true
        }
    }
    return false
}
