/*
 * Signs in, then reaches offer screens either by clicking through the Tools screen or by starting
 * them directly with intents, as the comments' push messages would. Tests check texts, view
 * visibility, a WebView's last loaded URL and the clipboard. Moving between screens takes the
 * intent a click started with next(...) and runs it with start(...). clear empties Components.all
 * and resets StandInGigya after each test.
 */
package com.evdarex.pro.start

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.evdarex.pro.MoreActivity_
import com.evdarex.pro.OffersActivity_
import com.evdarex.pro.PaintProAlertsActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.ProBuyDealsActivity_
import com.evdarex.pro.ProOfferDetailsActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.util.navigation.showProOfferDetailsActivity
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Offers as a signed-in pro reaches them: the Tools tab's promotions, a promotion's coupon, the deals and alerts pages. */
@RunWith(AppHost::class)
class OffersJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    @RemoteValues("""{"independent_message_center_android":"false"}""")
    fun toolsPromotionsListTheActiveOffersAndLeadToTheAlertsPage() {
        // The Tools tab lists promotions while the message centre is off; the offers are the realtime database's
        // (the backend's database.json): two running, one ended
        signIn()
        val tools = start(Intent(app, MoreActivity_::class.java))
        click(tools, "MY PROMOTIONS")
        val list = start(next(tools))
        // A type check confirms the click opened the offers list and not some other screen.
        assertTrue(list is OffersActivity_)
        waitFor { "Spring savings" in texts(list) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Spring savings", "Save on primer", "SPRING10", "Tape up and save")))
        // The ended offer must not be listed next to the running ones.
        assertFalse("Winter sale" in texts(list))

        list.findViewById<View>(R.id.paintProAlertCTA).performClick()
        val alerts = start(next(list))
        assertTrue(alerts is PaintProAlertsActivity_)
        // Only the URL the WebView was asked to load is checked, not what the page shows.
        assertEquals(app.getString(R.string.pro_alerts_url), shadowOf(alerts.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aPromotionShowsTheUsersCouponCodeToCopy() {
        signIn()
        // The extension starts the details screen for the named offer; its intent is taken from
        // the application's started queue on the next line.
        app.showProOfferDetailsActivity("Spring Paint Savings")
        val details = start(shadowOf(app).nextStartedActivity)
        assertTrue(details is ProOfferDetailsActivity_)
        val copy = details.findViewById<AppCompatButton>(R.id.copyCouponCodeButton)
        val legal = details.findViewById<TextView>(R.id.promotionLegalTextView)
        // Non-empty legal text marks the promotion as loaded before any visibility is checked.
        waitFor { legal.text.isNotEmpty() }
        assertEquals(View.VISIBLE, copy.visibility)
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Spring Paint Savings", "10% off paint and primer. Online orders only.")))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.barcodeImageContainer).visibility)
        // the barcode's image, as the coupon service draws it
        val barcode = details.findViewById<ImageView>(R.id.barcodeImageView)
        // The barcode's drawable arrives separately from the texts, so it gets its own wait.
        waitFor { barcode.drawable != null }
        assertNotNull(barcode.drawable)

        copy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The user's barcode: the coupon's id, then eight digits the coupon service gives this user
        assertTrue(clip, Regex("9001\\d{8}").matches(clip))
        // After the copy, the button's label changes to confirm it.
        assertEquals("Code copied", copy.text.toString())
    }

    @Test
    fun anEndedPromotionSendsTheUserHome() {
        signIn()
        app.showProOfferDetailsActivity("Winter Sale")
        start(shadowOf(app).nextStartedActivity)
        // peekNextStartedActivity waits without consuming, so the next line's nextStartedActivity
        // still reads that same intent.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ProActivity_::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPromotionTheContentServiceNoLongerListsShowsTheErrorWithItsRetry() {
        signIn()
        // As a "PromoDetail" push opens it
        val details = start(Intent(app, ProOfferDetailsActivity_::class.java)
            .putExtra("com.evdarex.pro.SELECTED_PROMOTION_OFFER_CODE", "PRO-GONE"))
        val error = details.findViewById<View>(R.id.errorContainer)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tryAgainButtonForPromoDataLoad).visibility)
        // Only the promotion's retry shows; the coupon's retry stays gone.
        assertEquals(View.GONE, details.findViewById<View>(R.id.tryAgainButtonForCouponDataLoad).visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.callCustomerServiceCTAButton).visibility)
    }

    @Test
    fun dealsPageLoadsTheDeals() {
        signIn()
        // As a "ProBuyDeals" push opens it
        val deals = start(Intent(app, ProBuyDealsActivity_::class.java))
        // The deals page is checked by the URL its WebView was asked to load.
        assertEquals(app.getString(R.string.pro_buy_url), shadowOf(deals.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
