/*
 * Checks the discount, tax and total a bid derives from its discount unit, discount amount, tax
 * percentage and subtotal. The bid helper fills only these fields, plus a name and a status.
 */
package com.evdarex.pro.bid

import com.evdarex.pro.bid.core.biddetail.BidDetail
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bid's totals: the discount comes off the subtotal, tax applies after the discount. */
class PricingRulesTest {
    private fun bid(discountUnitId: String?, discount: Double?, tax: Double?, subtotal: Double?) = BidDetail(
        name = "b", statusId = "1", discountUnitId = discountUnitId, discountAmount = discount,
        taxPercentage = tax, bidSubtotal = subtotal
    )

    @Test
    fun percentAndDollarDiscountsThenTax() {
        // Unit "2" reads the amount as a percent. 10% of 1000 is 100 off, 8% tax on the remaining
        // 900 is 72, and the total is 972.
        val percent = bid("2", 10.0, 8.0, 1000.0)
        assertEquals(100.0, percent.discountInDollars, 1e-9)
        assertEquals(10.0, percent.discountInPercent, 1e-9)
        assertEquals(72.0, percent.taxInDollars, 1e-9)
        assertEquals(972.0, percent.total, 1e-9)

        // Unit "1" reads dollars. 150 off leaves 850, 10% tax on that is 85, the total is 935, and
        // the percent view reads 0.
        val dollars = bid("1", 150.0, 10.0, 1000.0)
        assertEquals(150.0, dollars.discountInDollars, 1e-9)
        assertEquals(0.0, dollars.discountInPercent, 1e-9)
        assertEquals(85.0, dollars.taxInDollars, 1e-9)
        assertEquals(935.0, dollars.total, 1e-9)
    }

    @Test
    fun discountAboveSubtotalTaxesNothingAndMissingValuesCountAsZero() {
        // Taking 1200 off a 1000 subtotal leaves -200. That yields no tax, not negative tax, so
        // the total stays -200.
        val over = bid("1", 1200.0, 8.0, 1000.0)
        assertEquals(0.0, over.taxInDollars, 1e-9)
        assertEquals(-200.0, over.total, 1e-9)

        val empty = bid(null, null, null, null)
        assertEquals(0.0, empty.total, 1e-9)
    }
}
