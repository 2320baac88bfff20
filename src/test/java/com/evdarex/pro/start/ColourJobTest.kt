/*
 * Checks that from product A100's page a signed-in pro can open the add-colour choices and then
 * the purchased-colours list. That list must show the colour names pat bought and the "Last used
 * on MAPLE-22" note. Each tap starts a screen that next(...) hands over and start(...) launches,
 * and every step asserts which screen class opened. The file's own click finds Compose elements by
 * their semantics text rather than by a view id.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import com.evdarex.pro.AddColorActivity_
import com.evdarex.pro.PurchasedColorsActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.util.navigation.showProductDetailPageActivity
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A colour for the product: the product page's add-colour choices, pat's purchased colours among them. */
@RunWith(AppHost::class)
class ColourJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun `the product page's add-colour offers pat's purchased colours`() {
        signIn()
        app.showProductDetailPageActivity("A100")
        val page = start(shadowOf(app).nextStartedActivity)
        waitFor { app.getString(R.string.add_a_color_option_title) in texts(page) }
        // The add-a-colour option is a Compose element, so it is tapped through this file's
        // semantics-based click.
        click(page, app.getString(R.string.add_a_color_option_title))

        val choices = start(next(page))
        assertEquals(AddColorActivity_::class.java, choices.javaClass)
        choices.findViewById<View>(R.id.addPurchasedColorContainer).performClick()
        val colours = start(next(choices))
        assertEquals(PurchasedColorsActivity_::class.java, colours.javaClass)
        waitFor { texts(colours).any { "Quiet Linen" in it } }
        val shown = texts(colours)
        assertTrue(shown.toString(), listOf("Quiet Linen", "Sage Hollow", "Lakeshore Blue", "Pure Snow", "Last used on MAPLE-22").all { it in shown })
        // Whole-text equality: entries reading just "EC 1006" or "EC 1008" fail the test, while a
        // longer line containing those numbers would still pass.
        assertTrue(shown.toString(), shown.none { it == "EC 1006" || it == "EC 1008" })
    }

    /** Taps the Compose element showing [text]. */
    private fun click(activity: Activity, text: String) {
        // Collects the decor view and every descendant, depth first, so Compose hosts nested at
        // any level are found.
        fun roots(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // With merging on, a clickable element's child texts merge into it, so one node carries
        // both the text and OnClick; first throws if no node has the exact text and a click
        // action.
        val node = roots(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
        // The click action is invoked directly, then idle() lets the work it posts run before the
        // caller looks for the next screen.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
