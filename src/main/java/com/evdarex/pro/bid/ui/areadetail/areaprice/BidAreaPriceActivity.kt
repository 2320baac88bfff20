/*
 * Runs the area price screen. It injects and attaches a presenter, asks it to load details for the
 * bid, area and new-area flag read from the intent, and passes save, secondary save, discard and
 * back events to it. The presenter drives the screen back through the View methods: enabling the
 * save button, setting text and visibility by view id, filling the pricing content, showing the
 * progress bar, and closing or opening bid detail. Edits in the pricing content return through
 * onPricingDetailsUpdate, and a failed content setup is handled like a discard.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaPriceContract
import com.evdarex.pro.bid.databinding.ActivityAreaPriceBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showBidDetailActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidAreaPriceActivity : SwAppCompatActivity(), BidAreaPriceContract.View,
        PricingContentLayout.ChangeListener, GlassboxDisplayable {
    @Inject
    lateinit var presenter: BidAreaPriceContract.Presenter

    /**
     * Built on first access, and that access also calls setContentView, so the first read of
     * binding in onCreate is what puts the layout on screen; the NONE mode does no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaPriceBinding.inflate(layoutInflater)
                .also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection assigns the lateinit presenter, which must happen before attachView below
        // because reading it unassigned throws.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar,
                getString(R.string.area_price_title))
        // Attaching first gives the presenter a view to call back into before any details are
        // requested.
        presenter.attachView(this)
        presenter.getDetails(
                bidId = getIdFromIntent(),
                areaId = getAreaFromIntent(),
                isNewAreaFlow = getIsNewAreaFlowFromIntent())

        binding.savePriceButton.setSaveClickListener {
            presenter.saveButtonClicked()
        }
        binding.saveGoToSummaryButton.setOnClickListener {
            presenter.secondarySaveButtonClicked()
        }

        // The presenter hears about a discard only through the confirmed listener, not on a plain
        // click.
        binding.discardButton.setDiscardConfirmedListener {
            presenter.discardButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun updateSaveButtonState(areAllFieldsValid: Boolean) {
        binding.savePriceButton.isEnabled = areAllFieldsValid
    }

    /**
     * Views are looked up by id on every call, so resId has to exist in this layout as a TextView.
     */
    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = value
    }

    override fun showPricingContent(cost: Cost, pricingMethodId: String) {
        // Passing this as the ChangeListener lets the layout report edits and setup failure
        // through the two callbacks below.
        binding.pricingContentView.pricingContentView.populate(
                cost = cost,
                listener = this,
                pricingMethodId = pricingMethodId)
    }

    override fun setVisibility(buttonResId: Int, visibility: Int) {
        findViewById<View>(buttonResId).visibility = visibility
    }

    override fun dismiss() {
        finish()
    }

    override fun nextStep() {
        showBidDetailActivity(bidId = getIdFromIntent())
    }

    override fun onPricingDetailsUpdate(cost: Cost) {
        presenter.updatePricingDetails(cost)
    }

    /**
     * A failed setup takes the same path as a confirmed discard.
     */
    override fun onContentSetupFailed() {
        presenter.discardButtonClicked()
    }

    override fun showProgressBar() {
        binding.priceProgressBar.show()
    }

    override fun hideProgressBar() {
        binding.priceProgressBar.hide()
    }

    override fun onBackPressed() {
        // Back hands the presenter's isModified answer to backClicked.
        backClicked(presenter.isModified())
    }

    override fun displayName(): String = "BidAreaPrice"
}
