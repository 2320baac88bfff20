/*
 * Selects which rules isValidInput and isAllowedInput apply to text.
 */
package com.evdarex.base.ui

enum class TextFieldInputType {
    EMAIL,
    PHONE,
    PASSWORD,
    DEFAULT,
}
