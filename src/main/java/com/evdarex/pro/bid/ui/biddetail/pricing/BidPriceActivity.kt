/*
 * Runs the bid pricing screen as the view of a presenter. It injects the presenter, attaches
 * itself and asks for details of the bid whose id and new-bid-flow flag come from the launching
 * intent. The discard, secondary and save button taps are forwarded to the presenter. The
 * presenter drives the screen back through the View methods: progress bar, save button state,
 * visibility and navigation. Edits made in the pricing content layout return through
 * onPricingDetailsUpdate and are passed on to the presenter.
 */
package com.evdarex.pro.bid.ui.biddetail.pricing

import android.os.Bundle
import android.view.View
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.biddetail.pricing.BidPriceContract
import com.evdarex.pro.bid.databinding.ActivityBidPriceBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewBidFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.PricingContentLayout
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidPriceActivity : SwAppCompatActivity(), BidPriceContract.View, PricingContentLayout.ChangeListener,
    GlassboxDisplayable {
    @Inject
    lateinit var presenter: BidPriceContract.Presenter

    override fun displayName(): String = "BidPrice"

    /**
     * Inflating also calls setContentView, so the first access (initToolbar in onCreate) installs
     * the layout; NONE skips locking, so the binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidPriceBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit presenter must be injected before attachView below, or that access throws.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.bid_price_title))

        // Attaching before getDetails gives the presenter a view to report the loaded details to.
        presenter.attachView(this)
        presenter.getDetails(getIdFromIntent(), getIsNewBidFlowFromIntent())

        binding.discardBidPriceButton.setDiscardConfirmedListener { presenter.discardPrices() }
        binding.secondaryBidPriceButton.setOnClickListener { presenter.secondaryButtonClicked() }
        binding.saveBidPriceButton.setSaveClickListener { presenter.saveButtonClicked() }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun updateSaveButtonState(isEnabled: Boolean) {
        binding.saveBidPriceButton.isEnabled = isEnabled
    }

    override fun setPricingDetails(updatedCost: Cost, pricingMethodId: String) {
        // Passing this as the listener routes every edit in the pricing layout to
        // onPricingDetailsUpdate.
        binding.pricingContentView.pricingContentView.populate(updatedCost, this, pricingMethodId)
    }

    override fun showProgressBar() {
        binding.priceProgressBar.show()
    }

    override fun hideProgressBar() {
        binding.priceProgressBar.hide()
    }

    override fun navigateToBidList() {
        startActivity(BidListActivity::class.java)
    }

    override fun navigateToBidDetail() {
        showBidDetailActivity(getIdFromIntent())
    }

    /**
     * The presenter picks the view by resource id, searched across the whole activity, and passes
     * a View visibility constant such as View.GONE.
     */
    override fun setVisibility(resId: Int, visibility: Int) {
        findViewById<View>(resId).visibility = visibility
    }

    override fun onPricingDetailsUpdate(cost: Cost) {
        presenter.updatePricingDetails(cost)
    }

    /**
     * A failed content setup leaves the user on the bid list, the same screen navigateToBidList
     * opens.
     */
    override fun onContentSetupFailed() {
        startActivity(BidListActivity::class.java)
    }

    override fun onBackPressed() {
        // The presenter's modified flag is handed to backClicked instead of calling super.
        backClicked(presenter.isModified())
    }
}
