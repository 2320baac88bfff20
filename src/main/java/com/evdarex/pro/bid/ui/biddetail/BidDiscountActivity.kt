/*
 * Edits a bid's discount amount and unit by forwarding user actions to an injected presenter and
 * applying its results to the screen. onCreate injects, attaches the view, asks the presenter for
 * lookups and for the details of the intent's id, then wires listeners. onDestroy detaches the
 * presenter. Typed amounts pass through a filter keyed on the current unit and a formatting
 * watcher that reports changes, while amounts set by the presenter bypass that watcher.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.discount.BidDiscountContract
import com.evdarex.pro.bid.core.formatAsDecimalWithoutCurrency
import com.evdarex.pro.bid.core.isValidInputForDiscountUnit
import com.evdarex.pro.bid.databinding.ActivityBidDiscountBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.FormattingTextWatcher
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showOptionDialog
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidDiscountActivity : SwAppCompatActivity(), BidDiscountContract.View,
    GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidDiscountContract.Presenter

    /**
     * The first access inflates the layout and sets it as the content view. Whichever line touches
     * binding first installs the layout, and in onCreate that is the toolbar setup, after
     * injection and super.onCreate.
     */
    private val binding: ActivityBidDiscountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidDiscountBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Built with a decimal formatter for the amount field and a callback into
     * presenter.amountChanged.
     */
    private val watcher: FormattingTextWatcher by lazy {
        FormattingTextWatcher(binding.discountAmountInput,
            { it.formatAsDecimalWithoutCurrency() },
            { presenter.amountChanged(it) }
        )
    }

    // Selected discount unit; decides which amounts the input accepts
    private var inputUnitId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is set before anything uses it.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.bid_discount))
        presenter.attachView(this)
        presenter.loadLookups()
        presenter.loadDetails(getIdFromIntent())
        setListenersAndWatchers()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showAmount(amount: String) {
        // Detaching the watcher around setText keeps text supplied by the presenter from being
        // reported back to it as a user change.
        binding.discountAmountInput.removeTextChangedListener(watcher)
        binding.discountAmountInput.setText(amount)
        binding.discountAmountInput.addTextChangedListener(watcher)
    }

    override fun updateInputValidator(unitId: String) {
        inputUnitId = unitId
    }

    override fun updateButtonState(state: Boolean) {
        binding.discountSaveButton.isEnabled = state
    }

    override fun showProgress() {
        binding.progressBar.show()
        binding.discountSaveButton.isEnabled = false
    }

    override fun hideProgress() {
        binding.progressBar.hide()
        // Re-enables save without regard to the last value passed to updateButtonState.
        binding.discountSaveButton.isEnabled = true
    }

    override fun showUnit(discountUnit: String) {
        binding.discountUnitInput.setText(discountUnit)
    }

    override fun showOptionPicker(options: List<MenuOption>) =
        options.showOptionDialog(this, getString(R.string.unit))

    private fun setListenersAndWatchers() {
        // The filter reads inputUnitId on each edit, so a unit set later through
        // updateInputValidator applies to the next keystroke without installing the filter again.
        binding.discountAmountInput.filters += arrayOf(ValidateChangesFilter { it.isValidInputForDiscountUnit(inputUnitId) })
        binding.discountUnitInput.setOnClickListener {
            presenter.unitOptionClicked()
        }
        binding.discountSaveButton.setSaveClickListener{
            presenter.saveClicked()
        }
        binding.discountDiscardButton.setDiscardConfirmedListener{
            presenter.onDiscardConfirmed()
        }
        binding.discountAmountInput.addTextChangedListener(watcher)
    }

    override fun dismiss() {
        finish()
    }

    /**
     * backClicked receives whether the presenter holds unsaved changes.
     */
    override fun onBackPressed() = backClicked(presenter.isModified())

    override fun displayName(): String = "BidDiscount"
}
