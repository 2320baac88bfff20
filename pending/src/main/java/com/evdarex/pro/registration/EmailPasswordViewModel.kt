package com.evdarex.pro.registration

import com.evdarex.base.ui.isEmailValid

internal fun String.emailErrorId(): Int? =
    when {
        // Checked first, so an empty field shows the required message rather than a format error.
        isEmpty() -> R.string.required_error_message
        !isEmailValid() -> R.string.error_invalid_email
        else -> null
    }

internal fun String.passwordErrorId(): Int? =
    when {
        isEmpty() -> R.string.required_error_message
        !isPasswordValid() -> R.string.error_password_requirements
        else -> null
    }

internal fun String.confirmErrorId(matchText: String): Int? =
    when {
        isEmpty() -> R.string.required_error_message
        // Exact, case-sensitive comparison against the password text.
        this != matchText -> R.string.error_confirm_password_requirements
        else -> null
    }

/**
 * Example: "Passw0rd" has 8 characters and three classes (upper, lower, digit), so it passes.
 */
private fun String.isPasswordValid(): Boolean =
    isMinLength() && isMetRequirements()

private const val PASSWORD_MIN_LENGTH = 8
private const val PASSWORD_MIN_REQUIREMENTS = 3

private fun String.isMinLength(minLength: Int = PASSWORD_MIN_LENGTH): Boolean =
    length >= minLength

// Counts how many character classes (upper, lower, non-alphanumeric, digit) the text contains.
fun String.isMetRequirements(minElements: Int = PASSWORD_MIN_REQUIREMENTS): Boolean {
    val metCount =
        listOf(
            any { it.isUpperCase() },
            any { it.isLowerCase() },
            any { !it.isLetterOrDigit() },
            any { it.isDigit() },
        )
            .count { it }

    return metCount >= minElements
}
