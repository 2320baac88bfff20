/*
 * Shows and edits a bid's project duration, made of an amount typed into a text field and a unit
 * picked from an option dialog, with save and discard actions. onCreate injects the presenter and
 * attaches this activity as its view. It then asks the presenter to load lookups and the details
 * for the id from the intent, and the presenter pushes values back through showAmount, showUnit
 * and the progress and button methods. User actions go the other way: amount edits reach
 * amountChanged through one shared watcher, and taps on the unit field, save and discard each call
 * the presenter. The view stays attached from onCreate until onDestroy.
 */
package com.evdarex.pro.bid.ui.biddetail.projectduration

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationContract
import com.evdarex.pro.bid.databinding.ActivityProjectDurationBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showOptionDialog
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

private const val BID_PROJECT_DURATION_SCREEN_NAME: String = "BidProjectDuration"

class BidProjectDurationActivity :
    SwAppCompatActivity(),
    BidProjectDurationContract.View,
    GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidProjectDurationContract.Presenter

    /**
     * The first access inflates the layout and sets it as the content view, so the initToolbar
     * call in onCreate is what puts the screen up; NONE means no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProjectDurationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Kept in a field so that showAmount can remove and re-add this exact instance.
     */
    private val textWatcher = TextChangedWatcher {
        presenter.amountChanged(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit presenter must be set before attachView below, or that access throws.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.project_duration))
        // Attached before the loads so their results have a view to reach.
        presenter.attachView(this)
        presenter.loadLookups()
        presenter.getDetails(getIdFromIntent())

        with(binding) {
            // This field holds the unit: tapping it lets the presenter open the picker, and the
            // chosen value comes back through showUnit.
            amountOfTimeInput.setOnClickListener { presenter.unitOptionClicked() }
            saveProjectDurationButton.setSaveClickListener { presenter.onSaveButtonClicked() }
            discardButton.setDiscardConfirmedListener { presenter.deleteInfo() }
        }

    }

    override fun onResume() {
        super.onResume()
        presenter.logAnalyticsForScreenName()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling into a view that is going
        // away.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showAmount(amount: String) {
        // Detach the watcher so setting the text programmatically does not report a change
        with(binding.durationInput) {
            removeTextChangedListener(textWatcher)
            setText(amount)
            addTextChangedListener(textWatcher)
        }
    }

    override fun showUnit(discountUnit: String) {
        binding.amountOfTimeInput.setText(discountUnit)
    }

    override fun showOptionPicker(options: List<MenuOption>, title: String) {
        options.showOptionDialog(this, title)
    }

    override fun dismiss() {
        finish()
    }

    override fun showProgress() = binding.durationProgressBar.show()

    override fun hideProgress() = binding.durationProgressBar.hide()

    override fun setButtonState(isEnabled: Boolean) {
        binding.saveProjectDurationButton.isEnabled = isEnabled
    }

    /**
     * The presenter's modified flag decides how backClicked handles the press.
     */
    override fun onBackPressed() = backClicked(presenter.isModified())

    override fun displayName(): String {
        return BID_PROJECT_DURATION_SCREEN_NAME
    }
}
