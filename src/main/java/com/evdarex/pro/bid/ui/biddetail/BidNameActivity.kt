/*
 * Edits a bid's name by passing save, discard and text changes to an injected presenter and
 * letting it drive the screen. onCreate injects, attaches the view, installs button listeners and
 * an emoji-rejecting filter. It then asks the presenter to load details using the id, pricing
 * method and duplicate flag from the intent. The presenter can also set text and visibility on any
 * view by resource id, and it chooses between opening project pricing, the bid list or the bid
 * summary.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.name.BidNameContract
import com.evdarex.pro.bid.databinding.ActivityBidNameBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.IS_NEW_BID_FLOW
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsDuplicateObjectFromIntent
import com.evdarex.pro.bid.ui.getPricingMethodFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.biddetail.pricing.BidPriceActivity
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidNameActivity : SwAppCompatActivity(), BidNameContract.View,
    GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidNameContract.Presenter

    /**
     * Inflates on first access and sets the layout as the content view at that moment. The toolbar
     * setup in onCreate is the first use.
     */
    val binding: ActivityBidNameBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidNameBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.bid_name))
        presenter.attachView(this)
        binding.bidNameDiscardButton.setDiscardConfirmedListener{
            presenter.onDiscardConfirmed()
        }
        binding.bidNameSaveButton.setSaveClickListener{
            presenter.saveClicked()
        }
        // The filter's check passes only for text that contains no emojis.
        binding.bidNameInput.filters += arrayOf(ValidateChangesFilter { !it.containsEmojis() })
        presenter.loadDetails(getIdFromIntent(), getPricingMethodFromIntent(), getIsDuplicateObjectFromIntent())
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun showName(name: String) {
        // setText runs before the watcher is added, so the loaded name is not sent to
        // presenter.nameChanged as an edit.
        binding.bidNameInput.apply {
            setText(name)
            addTextChangedListener(TextChangedWatcher { presenter.nameChanged(it) })
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the views around it
        // do not shift.
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The presenter picks the target view by id, and the lookup searches this activity's whole
     * view hierarchy.
     */
    override fun showText(resId: Int, value: String) { findViewById<TextView>(resId).text = value }

    override fun setVisibility(resId: Int, visibility: Int) { findViewById<View>(resId).visibility = visibility }

    override fun setButtonState(isEnabled: Boolean) {
        binding.bidNameSaveButton.isEnabled = isEnabled
    }

    override fun showTextFieldError(message: String) {
        binding.nameInputLayout.error = message
    }

    override fun goToProjectPricing(bidId: String) {
        startActivity(BidPriceActivity::class.java) {
            // IS_NEW_BID_FLOW is always true here, unlike goToBidSummary, which passes only the
            // id.
            putExtra(ID, bidId)
            putExtra(IS_NEW_BID_FLOW, true)
        }
    }

    override fun goToBidList() {
        startActivity(BidListActivity::class.java)
    }

    override fun goToBidSummary(bidId: String) {
        startActivity(BidDetailActivity::class.java) {
            putExtra(ID, bidId)
        }
    }

    override fun dismiss() {
        finish()
    }

    override fun onBackPressed() = backClicked(presenter.isModified())

    override fun displayName(): String = "BidName"
}
