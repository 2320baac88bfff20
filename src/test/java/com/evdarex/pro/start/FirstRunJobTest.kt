/*
 * Drives the tutorial and outage screens under AppHost and checks what each one shows and which
 * activities it starts. Each test starts a screen, reads its texts or clicks its buttons, then
 * drains the application's started-activity queue through startedScreens. clear empties
 * Components.all after every test so no component graph carries into the next.
 */
package com.evdarex.pro.start

import android.content.Intent
import android.view.View
import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.SystemOutageActivity_
import com.evdarex.pro.TutorialActivity_
import com.evdarex.pro.di.Components
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The screens that come before the shop: the first-run tutorial and the outage screen. */
@RunWith(AppHost::class)
class FirstRunJobTest {

    @After
    fun clear() {
        Components.all.clear()
    }

    @Test
    fun theTutorialLeadsToSignInOrOnToTheShop() {
        val tutorial = start(TutorialActivity_.intent(app).get())
        assertTrue(texts(tutorial).containsAll(listOf(app.getString(R.string.tutorial_title), app.getString(R.string.tutorial_copy))))
        tutorial.findViewById<View>(R.id.signInButton).performClick()
        // startedScreens consumes the queue, so the next assertion sees only what the later click
        // started.
        assertEquals(setOf(LoginActivity_::class.java.name), startedScreens())
        tutorial.findViewById<View>(R.id.signInLaterButton).performClick()
        assertEquals(setOf(ProActivity_::class.java.name), startedScreens())
        // Only the sign-in-later path is checked for finishing the tutorial.
        assertTrue(tutorial.isFinishing)
    }

    @Test
    @RemoteValues("""{"android_show_system_outage_messaging": "true",
        "dynamic_messaging_maintenance_screen": {"headerText": "We are down for maintenance", "descriptionText": "Back by 6 am"}}""")
    fun theOutageScreenShowsTheServersMessageAndBackDoesNotLeaveIt() {
        val outage = start(Intent(app, SystemOutageActivity_::class.java))
        // Both strings come from the RemoteValues JSON above, header first and description second,
        // so the order matters.
        assertEquals(listOf("We are down for maintenance", "Back by 6 am"), texts(outage))
        outage.onBackPressed()
        // Back leaves isFinishing false, so the outage screen stays open.
        assertFalse(outage.isFinishing)
    }

    /**
     * Calls nextStartedActivity until it returns null, which empties the queue; the set keeps each
     * class name once however often it was started.
     */
    private fun startedScreens() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toSet()
}
