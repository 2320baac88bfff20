/*
 * Shows and edits the free-text notes of a bid area, and steps through the new-area flow. onCreate
 * injects the presenter, attaches this activity as its view and asks it for details using the bid
 * id, area and new-area flag read from the intent. The View overrides below are the callbacks the
 * presenter drives. Edits, button taps and back presses go to the presenter, which then decides
 * what the screen shows. The presenter is detached in onDestroy.
 */
package com.evdarex.pro.bid.ui.areadetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.areanotes.BidAreaNotesContract
import com.evdarex.pro.bid.databinding.ActivityAreaNotesBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.newAreaFlowTo
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaPriceActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaTaskPricingActivity
import com.evdarex.pro.bid.ui.biddetail.ValidateChangesFilter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidAreaNotesActivity : SwAppCompatActivity(), BidAreaNotesContract.View, GlassboxDisplayable {
    /**
     * The first read inflates the binding and makes its root the content view.
     * LazyThreadSafetyMode.NONE does no locking, so the binding must only be read on the main
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaNotesBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    @Inject
    lateinit var presenter: BidAreaNotesContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before any lifecycle code
        // touches it.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_area_notes)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.area_notes_title))
        presenter.attachView(this)
        // Attaching the view first lets the presenter call back into this activity while it loads
        // the details.
        presenter.getDetails(getIdFromIntent(), getAreaFromIntent(), getIsNewAreaFlowFromIntent())

        setupClickListenersAndFilters()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun showProgress() {
        binding.areaNotesProgressBar.show()
    }

    override fun hideProgress() {
        binding.areaNotesProgressBar.hide()
    }

    override fun setSaveButtonText(text: String) {
        binding.primarySaveNotesButton.text = text
    }

    /**
     * The id must name a TextView in the current content view. If findViewById finds nothing,
     * setting the text throws.
     */
    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = value
    }

    override fun updateViewVisibility(resId: Int, vis: Int) {
        findViewById<View>(resId).visibility = vis
    }

    override fun showNote(text: String?) {
        binding.areaNotesEditText.setText(text)
        // The watcher is added after setText, so loading the stored note is not reported as an
        // edit. Every later change sends the full text to the presenter.
        binding.areaNotesEditText.addTextChangedListener(
                TextChangedWatcher { presenter.onNoteChanged(it) }
        )
    }

    override fun setSaveButtonEnabled(state: Boolean) {
        binding.primarySaveNotesButton.isEnabled = state
    }

    override fun dismiss() {
        finish()
    }

    override fun nextStep() {
        // The activity does not choose the next screen itself. It hands that choice back to the
        // presenter.
        presenter.getNextStep()
    }

    override fun navigateToTaskPricing(bidId: String) {
        newAreaFlowTo(BidAreaTaskPricingActivity::class.java)
    }

    override fun navigateToAreaSubtotalPricing(bidId: String) {
        newAreaFlowTo(BidAreaPriceActivity::class.java)
    }

    override fun navigateToBidSummaryScreen() {
        showBidDetailActivity(getIdFromIntent())
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling into an activity that
        // is being torn down.
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupClickListenersAndFilters() {
        binding.primarySaveNotesButton.setSaveClickListener { presenter.onPrimaryButtonClicked() }
        binding.secondarySaveNotesButton.setOnClickListener { presenter.onSecondaryButtonClicked() }

        binding.discardNotesButton.setDiscardConfirmedListener {
            presenter.discardNotes()
        }

        binding.areaNotesEditText.apply {
            // The new filter is appended to the existing filters, so those stay in force. The
            // lambda passes input only when it contains no emojis.
            filters = filters + ValidateChangesFilter { !it.containsEmojis() }
        }
    }

    /**
     * backClicked receives the presenter's modified state, so it can treat a changed note
     * differently.
     */
    override fun onBackPressed() = this.backClicked(presenter.isModified())
    override fun displayName() = "BidAreaNotes"
}
