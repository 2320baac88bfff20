/*
 * Shows a bid's pricing section as the passive view for a pricing presenter. The presenter is
 * injected when the layout attaches to a window; populate then hands it the bid and a locale flag.
 * The presenter responds by calling back into setText, setViewVisibility and the two click-wiring
 * methods to fill and route the rows. Detaching from the window detaches the presenter.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionContract
import com.evdarex.pro.bid.databinding.BidDetailPricingSectionLayoutBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.IS_NEW_BID_FLOW
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.biddetail.pricing.BidPriceActivity
import javax.inject.Inject

class BidDetailPricingSectionLayout : LinearLayout, BidDetailPricingSectionContract.View {

    @Inject
    lateinit var presenter: BidDetailPricingSectionContract.Presenter

    private val binding by lazy { BidDetailPricingSectionLayoutBinding.bind(this) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        if (!isInEditMode) {
            // Injection happens on attach, so populate must be called only after this view is
            // attached, or presenter is still uninitialized.
            context.bidComponent().inject(this)
        }
        super.onAttachedToWindow()
    }

    fun populate(bid: BidDetail, isNotUSLocale: Boolean) {
        // The bid and the locale flag go to the presenter together with this view in a single
        // attach call.
        presenter.attachView(this, bid, isNotUSLocale)
    }

    /**
     * Lets the presenter route any row to any activity class. Each tap starts that activity with
     * the bid id passed under ID.
     */
    override fun setClickDestination(resId: Int, destinationClass: Class<*>, bidId: String) {
        findViewById<View>(resId).setOnClickListener {
            context.startActivity(destinationClass) {
                putExtra(ID, bidId)
            }
        }
    }

    override fun addSubtotalRowClickListener(bidId: String) {
       binding.apply {
           bidSubtotalRow.subtotalRow.setOnClickListener {
               context.startActivity(BidPriceActivity::class.java) {
                   putExtra(ID, bidId)
                   // Opens the price screen for an existing bid, with IS_NEW_BID_FLOW set to
                   // false.
                   putExtra(IS_NEW_BID_FLOW, false)
               }
           }
       }
    }

    override fun setViewVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun setText(resID: Int, value: String) {
        findViewById<TextView>(resID).text = value
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the attachView call made in populate.
        presenter.detachView()
    }
}
