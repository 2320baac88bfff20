/*
 * Checks two entry points. The learn-more deep link resolves to LearnMoreActivity and opens it. A
 * tax screen opened for a bid id the backend lacks closes itself and starts MessageActivity.
 */
package com.evdarex.pro.bid

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.ui.MessageActivity
import com.evdarex.pro.bid.ui.biddetail.BidTaxActivity
import com.evdarex.pro.bid.ui.bidscard.LearnMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class LearnMoreAndErrorsTest {

    @Test
    fun learnMoreLinkOpensLearnMore() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bidmodule://learnmore"))
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        assertEquals(LearnMoreActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(LearnMoreActivity::class.java, link).setup().get()
        // The screen must still be open after setup.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aBidTheBackendDoesNotKnowClosesTheScreenAndShowsTheError() {
        // Starts the backend so the lookup of the unknown bid gets an answer from it.
        BidTestApp.backend
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        val tax = Robolectric.buildActivity(BidTaxActivity::class.java, Intent(app, BidTaxActivity::class.java).putExtra("id", "no-such-bid")).setup().get()
        // Finishing is the error path. waitUntil times out if the screen stays open.
        waitUntil { tax.isFinishing }
        // The error screen is started from the application context, so it is read from the app's
        // shadow.
        assertEquals(MessageActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
