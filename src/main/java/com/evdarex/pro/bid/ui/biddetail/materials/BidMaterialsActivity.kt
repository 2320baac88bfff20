/*
 * Hosts the bid materials price editor and leaves loading, state and saving to an injected
 * presenter. A FormattingTextWatcher formats typed text as currency and hands each price to
 * presenter.onPriceChanged. A ValidateChangesFilter rejects any edit that, once currency
 * characters are stripped, fails isValidCurrencyInput with bounds 0.0 to MAX_PRICE and 2 as the
 * last argument. Prices pushed by the presenter go back through the same watcher via
 * setWatchedText. The presenter is attached before the watcher is built and before loadDetails,
 * and it is notified on every resume.
 */
package com.evdarex.pro.bid.ui.biddetail.materials

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.materials.BidMaterialsContract
import com.evdarex.pro.bid.core.formatAsDecimalWithCurrency
import com.evdarex.pro.bid.core.isValidCurrencyInput
import com.evdarex.pro.bid.core.stripCurrencyCharacters
import com.evdarex.pro.bid.databinding.ActivityMaterialsBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.FormattingTextWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setCursorAtTheEnd
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.setWatchedText
import com.evdarex.pro.bid.ui.biddetail.ValidateChangesFilter
import javax.inject.Inject

class BidMaterialsActivity : SwAppCompatActivity(), BidMaterialsContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidMaterialsContract.Presenter
    /**
     * Assigned before loadDetails so that any setMaterialPrice callback it triggers finds the
     * watcher initialized; an unset lateinit would throw.
     */
    private lateinit var watcher: FormattingTextWatcher

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMaterialsBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.materials))
        presenter.attachView(this)

        // Formats the typed price as currency and reports the raw text to the presenter
        watcher = FormattingTextWatcher(
            binding.priceInputTextInputEditText,
            { it.formatAsDecimalWithCurrency() }
        ) { price ->
            presenter.onPriceChanged(price)
        }

        presenter.loadDetails(getIdFromIntent())

        with(binding.priceInputTextInputEditText) {
            // Selecting all on focus lets a newly typed price replace the shown one instead of
            // being appended to it.
            setSelectAllOnFocus(true)
            addTextChangedListener(watcher)
            // += builds a new array with this filter appended, keeping any filters the field
            // already had.
            filters += ValidateChangesFilter { newInput ->
                newInput.stripCurrencyCharacters().isValidCurrencyInput(0.0, MAX_PRICE, 2)
            }
        }
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed() = backClicked(presenter.isModified())

    override fun setDoneButtonEnabled(enabled: Boolean) {
        binding.saveMaterialsPriceButton.isEnabled = enabled
    }

    override fun showProgress() {
        binding.materialsProgressBar.show()
    }

    override fun hideProgress() {
        binding.materialsProgressBar.hide()
    }

    private fun setListeners() = with(binding) {
        saveMaterialsPriceButton.setSaveClickListener { presenter.saveClicked() }
        materialsDiscardButton.setDiscardConfirmedListener { presenter.onDiscardConfirmed() }
    }

    override fun setMaterialPrice(price: String) = with(binding.priceInputTextInputEditText) {
        setWatchedText(price, watcher)
    }

    override fun placeCursorAtEnd() = with(binding.priceInputTextInputEditText) {
        setCursorAtTheEnd()
    }

    override fun displayName(): String = "BidMaterials"
}
