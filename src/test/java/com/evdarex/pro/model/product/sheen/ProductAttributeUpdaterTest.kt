/*
 * Feeds attribute values, built from display text alone, to getSortedSheenAttributes and checks
 * the order of the display names that come back.
 */
package com.evdarex.pro.model.product.sheen

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.evdarex.base.ui.GetString
import com.evdarex.product.model.ProductAttributeValueDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAttributeUpdaterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The GetString lambda resolves every resource id through the app context and ignores format
     * arguments, so sheen names come from the app's own strings.
     */
    private val updater = ProductAttributeUpdater(
        SheenModelFactory(SheenTypeTextProvider(GetString { resId, _ -> context.getString(resId) }))
    )

    private fun value(display: String): ProductAttributeValueDTO =
        Gson().fromJson("{\"attributeValueDisplay\":\"$display\"}", ProductAttributeValueDTO::class.java)

    private fun sorted(vararg displays: String) =
        updater.getSortedSheenAttributes(displays.map { value(it) }).map { it.attributeValueDisplay }

    @Test
    fun plainSheensByPriorityThenNumberedOnesThenUnknown() {
        // Known single sheens come first by their set priority, then sheens led by a number in
        // numeric order, then an unrecognised name last.
        assertEquals(
            listOf("Flat", "Satin", "Semi Gloss", "Gloss", "2 Satin", "3 Satin", "Sparkle"),
            sorted("Sparkle", "Gloss", "3 Satin", "Semi Gloss", "Satin", "2 Satin", "Flat"),
        )
    }

    @Test
    fun multipleSheenSortsAfterItsFirstSingleSheen() {
        // "Flat Satin" lands right after Flat, its first sheen, and before Satin.
        assertEquals(
            listOf("Flat", "Flat Satin", "Satin"),
            sorted("Satin", "Flat Satin", "Flat"),
        )
    }
}
