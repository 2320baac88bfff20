/*
 * Checks Promotion.isValid against the current clock and checks the language fallback of
 * getTitleTextForLanguage. Dates are set as offsets of whole hours from now, so the brief gap
 * between building a promotion and reading isValid cannot move a case across a boundary.
 */
package com.evdarex.pro.model.promotion

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionTest {

    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private val hour = 3_600_000L

    private fun promotion(active: Boolean, startOffset: Long, endOffset: Long) = Promotion().apply {
        val now = System.currentTimeMillis()
        this.isActive = active
        startDateTime = now + startOffset
        endDateTime = now + endOffset
    }

    @Test
    fun validOnlyWhenActiveAndNowWithinItsDates() {
        assertTrue(promotion(true, -hour, hour).isValid)
        assertFalse(promotion(true, -2 * hour, -hour).isValid)
        assertFalse(promotion(true, hour, 2 * hour).isValid)
        assertFalse(promotion(false, -hour, hour).isValid)
    }

    @Test
    fun textFallsBackToEnglishForAnotherLanguage() {
        val promotion = Promotion().apply { titleText = mapOf("en" to "Save 20%", "es" to "Ahorre 20%") }

        assertEquals("Ahorre 20%", promotion.getTitleTextForLanguage("es"))
        assertEquals("Save 20%", promotion.getTitleTextForLanguage("fr"))
    }
}
