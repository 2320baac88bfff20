/*
 * Checks how PatternTransform fills the x slots of a pattern with typed characters, shows its
 * literals and maps cursor offsets between raw and shown text.
 */
package com.evdarex.base.compose

import org.junit.Assert.assertEquals
import org.junit.Test

class PatternTransformTest {

    @Test
    fun `a phone pattern shows its adjacent and leading literals, with offsets inside the text`() {
        val phone = PatternTransform("(xxx) xxx-xxxx")

        val full = phone.toTransformedText("1234567890")
        assertEquals("(123) 456-7890", full.text.text)
        // Raw offset 0 lands after the leading "(" at 1, and the raw end 10 lands at the shown end
        // 14, which maps back to 10.
        assertEquals(1, full.offsetMapping.originalToTransformed(0))
        assertEquals(14, full.offsetMapping.originalToTransformed(10))
        assertEquals(10, full.offsetMapping.transformedToOriginal(14))

        val empty = phone.toTransformedText("")
        assertEquals("(", empty.text.text)
        assertEquals(1, empty.offsetMapping.originalToTransformed(0))

        // the app's account number pattern
        assertEquals("1234-5678-9", PatternTransform("xxxx-xxxx-x").toTransformedText("123456789").text.text)
    }
}
