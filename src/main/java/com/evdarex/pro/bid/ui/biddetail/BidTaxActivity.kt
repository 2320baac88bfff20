/*
 * Screen for editing a bid's tax amount, driven by an injected presenter through the
 * BidTaxContract view interface. onCreate attaches the view and loads details for the id taken
 * from the intent. Typed text passes a ValidateChangesFilter, then a formatting watcher that
 * reports amountChanged. The presenter pushes values back through showAmount, the progress methods
 * and dismiss, and the view is detached in onDestroy.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.os.Bundle
import android.text.TextWatcher
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.tax.BidTaxContract
import com.evdarex.pro.bid.core.formatAsDecimalWithoutCurrency
import com.evdarex.pro.bid.core.isValidPercentageInput
import com.evdarex.pro.bid.databinding.ActivityBidTaxBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.FormattingTextWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import javax.inject.Inject

class BidTaxActivity : SwAppCompatActivity(), BidTaxContract.View, GlassboxDisplayable {

    override fun displayName() = "BidTax"

    @Inject
    lateinit var presenter: BidTaxContract.Presenter

    // Inflating the binding also sets its root as the content view.
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidTaxBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    lateinit var textWatcher: TextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter must be injected before attachView and loadDetails below use it.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_tax)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.bid_tax))

        presenter.attachView(this)
        presenter.loadDetails(getIdFromIntent())

        binding.taxSaveButton.setSaveClickListener { presenter.saveClicked() }
        binding.taxDiscardButton.setDiscardConfirmedListener { presenter.discardClicked() }

        // The watcher formats the typed text as a decimal without currency and passes the result
        // to the presenter; showAmount relies on this field to detach and reattach it.
        textWatcher = FormattingTextWatcher(binding.taxAmountInput, {
            it.formatAsDecimalWithoutCurrency()
        }) {
            presenter.amountChanged(it)
        }

        // Appended to the existing filters; edits whose resulting text fails
        // isValidPercentageInput against MAX_TAX_AMOUNT and MAX_DECIMAL_PLACES_FOR_TAXES are
        // undone.
        binding.taxAmountInput.filters += ValidateChangesFilter {
            it.isValidPercentageInput(
                MAX_TAX_AMOUNT,
                MAX_DECIMAL_PLACES_FOR_TAXES
            )
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onBackPressed() = backClicked(presenter.isModified())

    override fun showAmount(amount: String) {
        binding.taxAmountInput.run {
            // Detaching the watcher keeps this programmatic setText from being reformatted and
            // reported back to the presenter as a user change.
            removeTextChangedListener(textWatcher)
            setText(amount)
            addTextChangedListener(textWatcher)
        }
    }

    override fun showProgress() = binding.progressBar.show()
    override fun hideProgress() = binding.progressBar.hide()

    override fun dismiss() {
        finish()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
