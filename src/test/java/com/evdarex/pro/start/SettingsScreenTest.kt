/*
 * Builds settings straight from SettingsActivity_.intent and idles two seconds. open clicks an
 * entry, reads the intent it started, and builds the activity that intent names. The login status
 * is set through setLoginStatus instead of a full sign-in, so the sign-out button's visibility
 * follows that flag alone. Only Components.all is cleared after each test.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.R
import com.evdarex.pro.SettingsActivity_
import com.evdarex.pro.di.Components
import com.evdarex.utils.setLoginStatus
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Settings as the toolbar's gear opens it (SettingsActivity_.intent), and the screens it leads to. */
@RunWith(AppHost::class)
class SettingsScreenTest {

    /**
     * This is the application context, used for intents, resources and the package manager's
     * shadow.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After fun clear() = Components.all.clear()

    private fun settings(): Activity {
        // The activity is built through its setup, so it is created, started and resumed before
        // the looper idles.
        val settings = Robolectric.buildActivity(SettingsActivity_::class.java, SettingsActivity_.intent(context).get()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return settings
    }

    private fun open(from: Activity, cta: Int): Activity {
        from.findViewById<View>(cta).performClick()
        // If the click started nothing, this is null and the next line throws.
        val next = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
    }

    @Test
    fun signedInSettingsOfferSignOutAndAboutShowsTheVersion() {
        // Marking the user as logged in is what makes settings show the sign-out button.
        setLoginStatus(context, true)
        val settings = settings()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.signOutButton).visibility)
        val about = open(settings, R.id.aboutCTA)
        assertEquals("10.49.1", about.findViewById<TextView>(R.id.appVersionName).text.toString())
        assertEquals("56795", about.findViewById<TextView>(R.id.appVersionCode).text.toString())
    }

    @Test
    fun contactUsCallsCustomerService() {
        // Registering a dialer lets ACTION_DIAL intents resolve in this test.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        val settings = settings()
        // This test sets no login status, so settings hides the sign-out button.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.signOutButton).visibility)
        val contact = open(settings, R.id.contactUsCTA)
        contact.findViewById<View>(R.id.callCustomerServiceCTA).performClick()
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialed number is the customer service string resource behind a tel: scheme.
        assertEquals("tel:" + context.getString(R.string.customer_service_phone_number), dial.dataString)
    }
}
