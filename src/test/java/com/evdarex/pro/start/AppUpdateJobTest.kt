/*
 * Starts the app from its launcher with Remote Config versions set per test through RemoteValues,
 * and checks what it does about updates. A required version above the installed one brings the
 * update card and hides buying. A recommended version brings a dialog whose answer decides whether
 * it comes back. launch(), comeBackLater() and comeBackAWeekLater() restart the intro screen, and
 * offersShown() counts the update dialogs on screen after each restart.
 */
package com.evdarex.pro.start

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.IntroScreenActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.util.AppPreferences_
import com.gigya.android.sdk.StandInGigya
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The update checks the app makes each time it comes to the foreground (Remote Config versions against 56795). */
@RunWith(AppHost::class)
class AppUpdateJobTest {

    @After
    fun clear() {
        // The component registry and the Gigya state are emptied so the sign-in here does not
        // reach the next test.
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    @RemoteValues("""{"android_required_version": "56796"}""")
    fun aRequiredUpdateTakesBuyingAwayAndShowsTheUpdateCard() {
        signIn()
        // The home screen is whatever the intro screen starts next, and it must be ProActivity_.
        val home = start(next(launch().get()))
        assertEquals(ProActivity_::class.java, home.javaClass)
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(cards)
        assertTrue(shown.toString(), app.getString(R.string.app_update_card_title) in shown)
        // No card text may contain W7001002, so the products shown to a buying user are gone.
        assertFalse(shown.toString(), shown.any { it.contains("W7001002") })
        val menu = shadowOf(home).optionsMenu
        // Search and cart are hidden in the menu too, not only in the cards.
        assertFalse(menu.findItem(R.id.action_search).isVisible)
        assertFalse(menu.findItem(R.id.action_cart).isVisible)
    }

    @Test
    @RemoteValues("""{"android_recommended_version": "56800"}""")
    fun aRecommendedUpdateIsOfferedAndASkippedVersionIsNotOfferedAgain() {
        val running = launch()
        // Skipping the version means a later start, even after the reminder time has passed, shows
        // no dialog.
        answerTheOffer(DialogInterface.BUTTON_NEUTRAL) // Skip this version
        comeBackAWeekLater(running)
        assertEquals(0, offersShown())
    }

    @Test
    @RemoteValues("""{"android_recommended_version": "56800"}""")
    fun remindMeLaterOffersTheUpdateAgainAWeekLater() {
        val running = launch()
        answerTheOffer(DialogInterface.BUTTON_NEGATIVE) // Remind me later
        // Coming back without moving the reminder time shows no dialog; only after
        // comeBackAWeekLater() does one appear again.
        val later = comeBackLater(running)
        assertEquals(0, offersShown())
        comeBackAWeekLater(later)
        assertEquals(1, offersShown())
    }

    /**
     * A recommended version equal to the installed one brings no dialog.
     */
    @Test
    @RemoteValues("""{"android_recommended_version": "56795"}""")
    fun theInstalledVersionIsNotOfferedAsAnUpdate() {
        launch()
        assertEquals(0, offersShown())
    }

    /**
     * Counts only the dialogs still showing whose views contain the update title, so dismissed or
     * unrelated dialogs are not counted.
     */
    private fun offersShown() = ShadowDialog.getShownDialogs()
        .count { it.isShowing && app.getString(R.string.app_update_alert_title) in texts(it.window!!.decorView) }

    private fun answerTheOffer(button: Int) {
        // Exactly one offer must be on screen before the button is pressed, and none after it.
        assertEquals(1, offersShown())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
        assertEquals(0, offersShown())
    }

    /** The app leaves the foreground (its screen goes) and is started again. */
    private fun comeBackLater(running: ActivityController<IntroScreenActivity_>): ActivityController<IntroScreenActivity_> {
        // The old screen goes through pause, stop and destroy, as when leaving the foreground,
        // before a new launch.
        running.pause().stop().destroy()
        return launch()
    }

    private fun comeBackAWeekLater(running: ActivityController<IntroScreenActivity_>): ActivityController<IntroScreenActivity_> {
        // Puts the next-reminder time 1 ms in the past, so the reminder delay counts as already
        // over.
        AppPreferences_(app).timestampForNextAppUpdateReccommendationDialog().put(System.currentTimeMillis() - 1)
        return comeBackLater(running)
    }

    /** Starts the app from its launcher and lets the update checks run (they wait 2 s after Remote Config answers). */
    private fun launch() = Robolectric.buildActivity(IntroScreenActivity_::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        .also { idle(Duration.ofSeconds(3)) }
}
