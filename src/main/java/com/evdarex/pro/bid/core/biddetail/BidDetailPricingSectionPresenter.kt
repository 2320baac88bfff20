/*
 * Renders the subtotal, discount, tax and total rows of a bid once, inside attachView, from the
 * figures BidDetail derives. Each row is written by resource id through the view. Every amount is
 * formatted with Locale.US; the locale flag only decides whether the email disclaimer is shown.
 * The discount and tax rows open their edit screens for the bid, and only the default pricing
 * method makes the subtotal editable.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.R.id.discount_label
import com.evdarex.pro.bid.R.id.discount_row
import com.evdarex.pro.bid.R.id.discount_value
import com.evdarex.pro.bid.R.id.edit_icon
import com.evdarex.pro.bid.R.id.email_preview_disclaimer
import com.evdarex.pro.bid.R.id.subtotal_value
import com.evdarex.pro.bid.R.id.subtotal_value_editable
import com.evdarex.pro.bid.R.id.tax_label
import com.evdarex.pro.bid.R.id.tax_row
import com.evdarex.pro.bid.R.id.tax_value
import com.evdarex.pro.bid.R.id.total_value
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.addPriceCalculationPrefix
import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionContract.Presenter
import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionContract.View
import com.evdarex.pro.bid.core.formatPercentOrEmpty
import com.evdarex.pro.bid.ui.biddetail.BidDiscountActivity
import com.evdarex.pro.bid.ui.biddetail.BidTaxActivity
import com.evdarex.utils.formatDoubleToCurrency

import java.util.Locale

import javax.inject.Inject

class BidDetailPricingSectionPresenter @Inject constructor(private val getString: GetStringUsecase) :
    Presenter {

    /**
     * Set in attachView and cleared in detachView; rendering uses the v argument directly.
     */
    var view: View? = null

    override fun attachView(v: View, bid: BidDetail, isNotUSLocale: Boolean) {
        view = v
        // A null bidId becomes an empty string for the click listener and the destinations.
        val bidId = bid.bidId ?: ""
        showSubtotalDetails(bid, v, bidId)
        showDiscountDetails(bid, v, bidId)
        showTaxDetails(bid, v, bidId)
        showTotalDetails(v, bid)
        showEmailDisclaimer(isNotUSLocale, v)
    }

    private fun showSubtotalDetails(bid: BidDetail, v: View, bidId: String) {
        // DEFAULT_PRICING_ID has the same value as PROJECT_PRICING_ID, so project pricing takes
        // the editable branch. Any other id, or a null one, falls to else.
        when (bid.pricingMethodId) {
            DEFAULT_PRICING_ID -> {
                v.run {
                    setText(subtotal_value_editable, formatDoubleToCurrency(Locale.US, bid.bidSubtotal ?: 0.0))
                    addSubtotalRowClickListener(bidId)
                    setViewVisibility(subtotal_value_editable, android.view.View.VISIBLE)
                    setViewVisibility(edit_icon, android.view.View.VISIBLE)
                }
            }
            else -> {
                // On this read-only path only subtotal_value is made visible, and no click
                // listener is added.
                v.run {
                    setText(subtotal_value, formatDoubleToCurrency(Locale.US, bid.bidSubtotal ?: 0.0))
                    setViewVisibility(subtotal_value, android.view.View.VISIBLE)
                }
            }
        }
    }

    private fun showDiscountDetails(bid: BidDetail, v: View, bidId: String) {
        v.run {
            // The amount is discountInDollars, so a percent discount shows converted. For example,
            // 10 percent of 1000 gives 100.0, passed through addPriceCalculationPrefix("- "). The
            // label gets discountInPercent, which is 0.0 for non-percent units.
            setText(discount_value, formatDoubleToCurrency(Locale.US, bid.discountInDollars)
                    .addPriceCalculationPrefix("- "))
            setText(discount_label, getString.execute(R.string.discount_label, bid.discountInPercent.formatPercentOrEmpty()))
            setClickDestination(discount_row, BidDiscountActivity::class.java, bidId)
        }
    }

    private fun showTaxDetails(bid: BidDetail, v: View, bidId: String) {
        v.run {
            // Tax is computed on the discounted subtotal, so the example above with 8 percent tax
            // gives 72.0 here, with the "+ " prefix.
            setText(tax_value, formatDoubleToCurrency(Locale.US, bid.taxInDollars)
                    .addPriceCalculationPrefix("+ "))
            setText(tax_label, getString.execute(R.string.tax, bid.taxPercentage.formatPercentOrEmpty()))
            setClickDestination(tax_row, BidTaxActivity::class.java, bidId)
        }
    }

    private fun showTotalDetails(v: View, bid: BidDetail) {
        v.setText(total_value, formatDoubleToCurrency(Locale.US, bid.total))
    }

    private fun showEmailDisclaimer(isNotUSLocale: Boolean, v: View) {
        // The disclaimer is only ever made visible here, never hidden.
        if (isNotUSLocale) {
            v.setViewVisibility(email_preview_disclaimer, android.view.View.VISIBLE)
        }
    }

    override fun detachView() {
        view = null
    }
}
