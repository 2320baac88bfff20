/*
 * Checks, for a signed-in pro, that settings' terms and privacy entries start VIEW intents to the
 * URLs kept in string resources. It also checks that the hidden QA entry starts nothing. A second
 * test opens the feedback form through the app's navigation object, rates one question, submits,
 * and waits for the success view. Each test reads started intents from the application's shadow,
 * so stale intents are cleared before they are read.
 */
package com.evdarex.pro.start

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.evdarex.pro.R
import com.evdarex.pro.SettingsActivity_
import com.evdarex.pro.UserFeedbackActivity_
import com.evdarex.pro.di.Components
import com.evdarex.pro.util.navigation.NavigateToAppUserFeedBack
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Settings' legal pages and the QA gate, and the user feedback form, as a signed-in pro reaches them. */
@RunWith(AppHost::class)
class SettingsPagesJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun legalPagesOpenInTheBrowserAndTheQaDashboardStaysClosed() {
        signIn()
        val settings = start(SettingsActivity_.intent(app).get())
        // Intents started while settings opened are dropped, so next reads only the ones the taps
        // start.
        shadowOf(app).clearNextStartedActivities()
        settings.findViewById<View>(R.id.termsAndConditionsCTA).performClick()
        assertEquals(app.getString(R.string.terms_of_use_url), next(settings).dataString)
        settings.findViewById<View>(R.id.privacyPolicyCTA).performClick()
        val privacy = next(settings)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.dataString)

        // A release build hides the QA dashboard, and its entry leads nowhere
        val qa = settings.findViewById<View>(R.id.qaDashboardCTA)
        // The QA entry is gone from the layout. The click below checks that it also starts
        // nothing.
        assertEquals(View.GONE, qa.visibility)
        qa.performClick()
        idle()
        // The app's shadow is read here, so an intent started from any context would be caught.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun orderFeedbackIsSentAndConfirmed() {
        signIn()
        // Invoking the navigation object starts the feedback screen from the application context,
        // so the intent is read from the app's shadow.
        NavigateToAppUserFeedBack(app).invoke()
        val feedback = start(shadowOf(app).nextStartedActivity)
        assertTrue(feedback is UserFeedbackActivity_)
        val submit = feedback.findViewById<View>(R.id.submitButton)
        feedback.findViewById<RatingBar>(R.id.question1RatingBar).rating = 4f
        // A single rating is enough to enable submitting.
        assertTrue(submit.isEnabled)
        submit.performClick()
        val done = feedback.findViewById<View>(R.id.submitSuccessView)
        // The answer comes from the backend's threads, so the test waits for the success view.
        waitFor { done.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, done.visibility)
        assertEquals(View.INVISIBLE, submit.visibility)
    }
}
