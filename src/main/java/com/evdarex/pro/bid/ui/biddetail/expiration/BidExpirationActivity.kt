/*
 * Hosts the bid expiration screen as a passive view driven by an injected presenter. On creation
 * it injects dependencies and attaches itself. It then asks the presenter to load details for the
 * id read from the intent and to fetch lookups. The presenter calls back into showUnit,
 * showOptionPicker, the progress methods, updateButtonState and dismiss. Clicks on done, discard
 * and the unit field are forwarded to the presenter, and back navigation hands the presenter's
 * modified flag to backClicked.
 */
package com.evdarex.pro.bid.ui.biddetail.expiration

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.expiration.BidExpirationContract
import com.evdarex.pro.bid.databinding.ActivityBidExpirationBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showOptionDialog
import javax.inject.Inject

class BidExpirationActivity : SwAppCompatActivity(), BidExpirationContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidExpirationContract.Presenter

    /**
     * Inflating here also sets the content view, so the first read of binding (initToolbar in
     * onCreate) is what puts the layout on screen. NONE skips synchronization, so this relies on
     * main-thread access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidExpirationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before attachView below, since presenter is lateinit and reading it
        // unset would throw.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.bid_expiration))
        presenter.attachView(this)
        presenter.loadDetails(getIdFromIntent())
        presenter.getLookups()
        buttonOnClickListeners()
    }

    override fun showUnit(expirationUnit: String) {
        binding.expirationUnitInput.setText(expirationUnit)
    }

    override fun showOptionPicker(options: List<MenuOption>, title: String) {
        options.showOptionDialog(this, title = title)
    }

    override fun showProgress() {
        binding.expirationProgressBar.show()
    }

    override fun hideProgress() {
        binding.expirationProgressBar.hide()
    }

    override fun updateButtonState(isEnabled: Boolean) {
        binding.doneButton.isEnabled = isEnabled
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate.
        presenter.detachView()
        super.onDestroy()
    }

    override fun dismiss() {
        finish()
    }

    fun buttonOnClickListeners() = with (binding) {
        doneButton.setSaveClickListener {
            presenter.doneButtonClicked()
        }

        discardbutton.setDiscardConfirmedListener {
            presenter.deleteExpirationInfo()
        }

        expirationUnitInput.setOnClickListener {
            presenter.unitOptionClicked()
        }
    }

    override fun onBackPressed() {
        backClicked(presenter.isModified())
    }

    override fun displayName(): String = "BidExpiration"
}
