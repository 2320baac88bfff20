package com.evdarex.pro.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evdarex.pro.di.Components
import com.evdarex.pro.registration.BusinessInfoNav
import com.evdarex.pro.registration.openRegistrationView
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Registration's business step: its address line 1 asks the address look-up (Places), and an address chosen from the list fills the step. */
@RunWith(AppHost::class)
class RegistrationAddressJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun theBusinessStepTakesItsAddressFromTheListOfTheBackendsPlaces() {
        signIn()
        app.openRegistrationView(BusinessInfoNav.route) // registration at its business step, by route as the gated dialogs open theirs
        val step = start(shadowOf(app).nextStartedActivity)
        waitFor { "BUSINESS ADDRESS LINE 1" in texts(step) }

        type(step, "", "Harbor", occurrence = 1) // the business name, then address line 1
        waitFor { "1200 Harbor Street, Cleveland, OH 44114, USA" in texts(step) }
        assertTrue(texts(step).toString(), "1450 Harbor Street, Cleveland, OH 44114, USA" in texts(step))
        click(step, "1200 Harbor Street, Cleveland, OH 44114, USA")
        waitFor { "Cleveland" in fields(step) }
        assertEquals(listOf("", "1200 Harbor Street", "", "Cleveland", "44114"), fields(step))
        assertTrue(texts(step).toString(), "Ohio" in texts(step))
    }

    /** What the step's text fields hold, top to bottom. */
    private fun fields(activity: Activity): List<String> {
        val values = mutableListOf<String>()
        fun walk(view: View) {
            if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .mapNotNullTo(values) { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
            else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return values
    }
}
