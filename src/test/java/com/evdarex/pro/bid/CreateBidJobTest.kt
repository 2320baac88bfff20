/*
 * Follows the new-bid deep link through the bid type and name screens to the editor. Each hop is
 * checked by the Intent it starts, and the created bid by a backend read. The bid id exists only
 * after the name screen saves, so the test takes it from the editor Intent instead of choosing
 * one.
 */
package com.evdarex.pro.bid

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.core.biddetail.AREA_SUBTOTAL_PRICING_METHOD_ID
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity
import com.evdarex.pro.bid.ui.biddetail.type.BidTypeActivity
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
class CreateBidJobTest {

    @Test
    fun newBidLinkCreatesABidAndOpensItsEditor() {
        BidTestApp.backend
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bidmodule://newbid"))
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        assertEquals(BidTypeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        val type = Robolectric.buildActivity(BidTypeActivity::class.java, link).setup().get()
        // Choosing the area-subtotal pricing method moves on to naming. The check below expects
        // the saved pricingMethodId to be 2.
        type.nextStep(AREA_SUBTOTAL_PRICING_METHOD_ID)
        val toName = shadowOf(type).nextStartedActivity
        assertEquals(BidNameActivity::class.java.name, toName.component?.className)

        val name = Robolectric.buildActivity(BidNameActivity::class.java, toName).setup().get()
        name.presenter.nameChanged("Harbor Street Kitchen")
        name.presenter.saveClicked()
        // The editor is started only after the save answers, so a started Intent marks the save as
        // done.
        waitUntil { shadowOf(name).peekNextStartedActivity() != null }
        val toEditor = shadowOf(name).nextStartedActivity
        assertEquals(BidDetailActivity::class.java.name, toEditor.component?.className)
        // The !! fails the test if the editor was started without an id.
        val bidId = toEditor.getStringExtra("id")!!
        val created = backendGet("bids/bids/$bidId")
        assertTrue(created.contains("Harbor Street Kitchen"))
        assertTrue(created.contains("\"pricingMethodId\":\"2\""))

        // the editor loads the new bid
        val editor = Robolectric.buildActivity(BidDetailActivity::class.java, toEditor).setup().get()
        // A non-empty bid number shows that the editor loaded the newly created bid.
        waitUntil { editor.findViewById<android.widget.TextView>(com.evdarex.pro.bid.R.id.bidNumberValue).text.isNotEmpty() }
    }
}
