/*
 * Saves tax, discount and project price for one bid, in that order, each on its own screen opened
 * with only the bid id. Every save is confirmed by polling the bid JSON. Each screen is left alone
 * until its loaded values appear, so the test's edits are made on top of the bid as loaded.
 */
package com.evdarex.pro.bid

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.ui.biddetail.BidDiscountActivity
import com.evdarex.pro.bid.ui.biddetail.BidTaxActivity
import com.evdarex.pro.bid.ui.biddetail.pricing.BidPriceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pricing of a bid: tax, discount and the project price are saved to the bid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class PricingJobTest {
    /**
     * The backend's data for this bid is expected to hold a price of 18500.0 per unit.
     */
    private val bidId = "b1a7c0de-0002-4000-8000-000000000002"

    /**
     * A local open that passes only the id extra and returns the activity itself, unlike
     * BidTestApp.open.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(ApplicationProvider.getApplicationContext(), cls).putExtra("id", bidId)).setup().get()

    @Test
    fun taxDiscountAndPriceAreSavedToTheBid() {
        BidTestApp.backend

        val tax = open(BidTaxActivity::class.java)
        // Non-empty input means the current tax has loaded.
        waitUntil { tax.findViewById<android.widget.EditText>(com.evdarex.pro.bid.R.id.tax_amount_input).text.isNotEmpty() }
        tax.presenter.amountChanged("7.25")
        tax.presenter.saveClicked()
        waitUntil { backendGet("bids/bids/$bidId").contains("\"taxPercentage\":7.25") }

        val discount = open(BidDiscountActivity::class.java)
        waitUntil { discount.findViewById<android.widget.EditText>(com.evdarex.pro.bid.R.id.discount_amount_input).text.isNotEmpty() }
        // unitOptionSelected fails until the unit options exist, so it is retried until it
        // succeeds. Option 0 is saved as discountUnitId 1.
        waitUntil { runCatching { discount.presenter.unitOptionSelected(0) }.isSuccess }
        discount.presenter.amountChanged("150")
        discount.presenter.saveClicked()
        waitUntil { backendGet("bids/bids/$bidId").let { it.contains("\"discountAmount\":150") && it.contains("\"discountUnitId\":\"1\"") } }

        val price = open(BidPriceActivity::class.java)
        // Kept as a view so its enabled state can be checked before and after the save.
        val save = price.findViewById<android.view.View>(com.evdarex.pro.bid.R.id.saveBidPrice_button)
        // Save waits for the bid's price, and for the save it starts
        waitUntil { save.isEnabled }
        // The loaded price must be 18500.0 per unit before it is replaced.
        assertEquals(18500.0, (price.presenter as com.evdarex.pro.bid.core.biddetail.pricing.BidPricePresenter).bidCost?.costPerUnit)
        // One unit at a flat rate of 20000.0, which the backend stores as costPerUnit 20000.
        price.presenter.updatePricingDetails(Cost("Flat Rate", "FLAT_RATE", 1.0, 20000.0))
        price.presenter.saveButtonClicked()
        // Checked right after the click, before the main looper is idled, so Save must be disabled
        // by the click itself while the save runs.
        assertFalse(save.isEnabled)
        waitUntil { backendGet("bids/bids/$bidId").contains("\"costPerUnit\":20000") }
    }
}
