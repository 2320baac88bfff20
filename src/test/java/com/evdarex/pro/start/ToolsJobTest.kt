package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evdarex.pro.ColorToolkitActivity_
import com.evdarex.pro.HelpActivity_
import com.evdarex.pro.MoreActivity_
import com.evdarex.pro.PaintCalculatorActivity_
import com.evdarex.pro.R
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.di.Components
import com.evdarex.pro.fragment.ExteriorPaintCalculatorFragment
import com.evdarex.pro.fragment.HelpScreenFragment
import com.evdarex.pro.paintcalculator.model.HelpScreenType
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Tools tab of a signed-in pro: its tools, the colour toolkit, the paint calculator and its help. */
@RunWith(AppHost::class)
class ToolsJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    private fun tools(): Activity {
        signIn()
        return start(Intent(app, MoreActivity_::class.java))
    }

    @Test
    fun colourToolkitOpensTheTopColoursPage() {
        val tools = tools()
        assertTrue(texts(tools).toString(), texts(tools).containsAll(listOf("PRO COLOR TOOLKIT", "PAINT CALCULATOR", "DATA SHEETS")))
        click(tools, "PRO COLOR TOOLKIT")
        val toolkit = start(next(tools))
        assertTrue(toolkit is ColorToolkitActivity_)
        assertTrue(texts(toolkit).toString(), texts(toolkit).containsAll(listOf("Top 50 Colors", "Order Color Chips", "Color Expert Advice")))

        val page = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.popular_colors_url)))
        shadowOf(app.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app).clearNextStartedActivities()
        toolkit.findViewById<View>(R.id.color_toolkit_popular).findViewById<View>(R.id.view_button).performClick()
        assertTrue(page.filterEquals(next(toolkit)))

        // The tap opens the page once: the toolkit turned (its view model kept) opens nothing
        shadowOf(app).clearNextStartedActivities()
        toolkit.recreate()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun paintCalculatorEstimatesTheGallonsForTheRoom() {
        val tools = tools()
        click(tools, "PAINT CALCULATOR")
        val calculator = start(next(tools))
        assertTrue(calculator is PaintCalculatorActivity_)
        // The room as the calculator starts: 10 ft high, 48 ft around, 2 windows, 1 door
        val walls = calculator.findViewById<TextView>(R.id.gallonsPerCoatForWalls)
        waitFor { walls.text.isNotEmpty() }
        // 480 sq ft less a door (21) and two windows (15 each) = 429 sq ft at 400 sq ft a gallon
        assertEquals("1.1", walls.text.toString())
        assertEquals(app.getString(R.string.sq_footage_area, 429), calculator.findViewById<TextView>(R.id.squareFeetForWalls).text.toString())
        // The ceiling: a square of 48 / 4 ft = 144 sq ft, 0.36 gallon
        assertEquals("0.4", calculator.findViewById<TextView>(R.id.gallonsPerCoatForCeiling).text.toString())

        // One window less: 444 sq ft, 1.11 gallons, which the rule rounds up by a tenth
        calculator.findViewById<View>(R.id.numberOfWindowsPaddle).findViewById<View>(R.id.minusButton).performClick()
        waitFor { walls.text.toString() != "1.1" }
        assertEquals("1.2", walls.text.toString())
        assertEquals(app.getString(R.string.sq_footage_area, 444), calculator.findViewById<TextView>(R.id.squareFeetForWalls).text.toString())

        shadowOf(calculator).clickMenuItem(R.id.action_help)
        val help = start(next(calculator))
        assertTrue(help is HelpActivity_)
        assertTrue(texts(help).toString(), texts(help).containsAll(listOf("Average height", "Perimeter")))
    }

    @Test
    fun exteriorCalculatorEstimatesTheGallonsForAHouseOf150FeetAround() {
        val tools = tools()
        click(tools, "PAINT CALCULATOR")
        val calculator = start(next(tools))
        click(calculator, app.getString(R.string.exterior))
        val exterior = (calculator as FragmentActivity).supportFragmentManager.fragments
            .single { it is ExteriorPaintCalculatorFragment }.requireView()
        // A house 18 ft high and 150 ft around (more than the paddles' default limit of 99), 10 windows, 3 doors
        mapOf(R.id.totalHeightPaddle to "18", R.id.totalDistancePaddle to "150", R.id.numberOfWindowsPaddle to "10", R.id.numberOfDoorsPaddle to "3")
            .forEach { (paddle, value) -> exterior.findViewById<View>(paddle).findViewById<EditText>(R.id.valueEditTextView).setText(value) }
        val walls = exterior.findViewById<TextView>(R.id.gallonsPerCoatForWalls)
        waitFor { walls.text.toString() == "7.2" }
        // 2700 sq ft less 10 windows (15 each) and 3 doors (21 each) = 2487 sq ft: 7.11 gallons, rounded up by a tenth
        assertEquals("7.2", walls.text.toString())
        assertEquals(app.getString(R.string.sq_footage_area, 2487), exterior.findViewById<TextView>(R.id.squareFeetForWalls).text.toString())
    }

    @Test
    fun aHelpPageSendsItsScreenView() {
        val help = start(Intent(app, HelpActivity_::class.java)
            .putExtra("com.evdarex.pro.HELP_SCREEN_TYPE", HelpScreenType.PAINT_CALCULATOR_INTERIOR)) as FragmentActivity
        val page = help.supportFragmentManager.fragments.filterIsInstance<HelpScreenFragment>().first()
        val screens = mutableListOf<String?>()
        HelpScreenFragment::class.java.getDeclaredField("analytics").apply { isAccessible = true }
            .set(page, object : Analytics() { override fun setScreenName(name: String?, context: String?) { screens += context } })
        page.triggerScreenViewAnalyticsCall()
        assertEquals(listOf(app.getString(R.string.paint_calculator_interior_help_screen_1_name)), screens)
    }
}
