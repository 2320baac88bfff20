/*
 * Drives the product page's add-colour flow for a signed-in pro and checks what the colour choices
 * screen gets back: a palette colour found by a name search, and free text entered as a custom
 * colour. Each test reaches the choices screen through colourChoices, which signs in, opens
 * product A100's page and taps its add-a-colour option. Results are read from Robolectric shadows:
 * the finished screen's result code and intent. In the custom case that intent is handed back to
 * the choices screen, whose own result must then carry the same text.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.evdarex.pro.AddColorActivity_
import com.evdarex.pro.AddCustomColorActivity_
import com.evdarex.pro.AddPaletteColorActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.product.model.ColorDTO
import com.evdarex.pro.util.navigation.showProductDetailPageActivity
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The product page's other colour choices: a colour found in the palette, a custom colour. */
@RunWith(AppHost::class)
class ColourChoicesJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun `a palette search by name finds the colour and hands it back`() {
        val choices = colourChoices()
        choices.findViewById<View>(R.id.findColorContainer).performClick()
        val palette = start(next(choices))
        assertEquals(AddPaletteColorActivity_::class.java, palette.javaClass)
        // The search is submitted, and the check below also asserts that "Harbor Fog" is absent,
        // so the list must be narrowed by the text, not merely contain the match.
        type(palette, "", "lakeshore", submit = true)
        waitFor { texts(palette).any { "Lakeshore Blue" in it } }
        assertTrue(texts(palette).toString(), texts(palette).none { "Harbor Fog" in it })
        click(palette, "Lakeshore Blue")
        // Tapping a result finishes the palette screen with a result; the shadow exposes that code
        // and intent without a caller having to receive them.
        val result = shadowOf(palette).resultIntent
        assertEquals(texts(palette).toString(), Activity.RESULT_OK, shadowOf(palette).resultCode)
        // The colour comes back as a ColorDTO under SELECTED_COLOR; its number and name joined by
        // a space must read "EC 1005 Lakeshore Blue".
        @Suppress("DEPRECATION") val colour = result.extras!!.get("com.evdarex.pro.SELECTED_COLOR") as ColorDTO
        assertEquals("EC 1005 Lakeshore Blue", "${colour.number} ${colour.name}")
    }

    @Test
    fun `a custom colour entered is handed back to the page`() {
        val choices = colourChoices()
        choices.findViewById<View>(R.id.addCustomColorContainer).performClick()
        val custom = start(next(choices))
        assertEquals(AddCustomColorActivity_::class.java, custom.javaClass)
        custom.findViewById<EditText>(R.id.customColorTextInputView).setText("Match the porch trim")
        custom.findViewById<View>(R.id.addCustomColorButton).performClick()
        idle()
        val result = shadowOf(custom).resultIntent
        assertEquals("Match the porch trim", result.getStringExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION"))

        // Delivers the custom screen's result to the choices screen as if it had been started for
        // a result; the choices screen must pass the same CUSTOM_COLOR_INFORMATION text on as its
        // own result.
        shadowOf(choices).receiveResult(custom.intent, Activity.RESULT_OK, result)
        assertEquals("Match the porch trim", shadowOf(choices).resultIntent.getStringExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION"))
    }

    /** The add-colour choices, from the product page's add-colour. */
    private fun colourChoices(): Activity {
        signIn()
        app.showProductDetailPageActivity("A100")
        val page = start(shadowOf(app).nextStartedActivity)
        // The option text is awaited before the tap, as the page fills in after it starts.
        waitFor { app.getString(R.string.add_a_color_option_title) in texts(page) }
        tap(page, app.getString(R.string.add_a_color_option_title))
        return start(next(page)).also { assertEquals(AddColorActivity_::class.java, it.javaClass) }
    }
}
