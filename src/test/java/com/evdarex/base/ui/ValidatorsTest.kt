/*
 * Checks the TextFieldInputType rules: isAllowedInput decides whether typed text may stand, and
 * isValidInput decides whether a finished value is acceptable.
 */
package com.evdarex.base.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    @Test
    fun `a phone number takes up to ten digits and is valid at ten`() {
        assertTrue(TextFieldInputType.PHONE.isAllowedInput("5551234567"))
        assertFalse(TextFieldInputType.PHONE.isAllowedInput("55512345678"))
        assertFalse(TextFieldInputType.PHONE.isAllowedInput("555-123"))
        assertTrue(TextFieldInputType.PHONE.isValidInput("5551234567"))
        // Nine digits fall short of the ten needed for validity, while eleven are not even
        // allowed, so a phone number is valid only at ten.
        assertFalse(TextFieldInputType.PHONE.isValidInput("555123456"))
    }

    @Test
    fun `other inputs refuse emojis, a leading space and the disallowed characters`() {
        assertTrue(TextFieldInputType.DEFAULT.isAllowedInput("Main St 5"))
        assertFalse(TextFieldInputType.DEFAULT.isAllowedInput(" Main"))
        // The escaped text is one emoji written as two UTF-16 surrogates, and DEFAULT refuses it
        // even after ordinary text.
        assertFalse(TextFieldInputType.DEFAULT.isAllowedInput("Paint \uD83C\uDFA8"))
        // disallowedCharacters adds exclusions for a single call, here "<" and ">".
        assertFalse(TextFieldInputType.DEFAULT.isAllowedInput("a<b", disallowedCharacters = "<>"))
        assertFalse(TextFieldInputType.DEFAULT.isValidInput(""))
    }

    @Test
    fun `an email needs a name, an at sign and a dotted domain`() {
        assertTrue(TextFieldInputType.EMAIL.isValidInput("pro.painter@example.com"))
        assertFalse(TextFieldInputType.EMAIL.isValidInput("pro.painter@example"))
        assertFalse(TextFieldInputType.EMAIL.isValidInput("example.com"))
    }
}
