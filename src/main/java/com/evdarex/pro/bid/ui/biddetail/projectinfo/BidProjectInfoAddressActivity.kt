/*
 * Edits the address part of a bid's project information: two street lines, city, zip and a state
 * picked from an option dialog. onCreate injects the presenter, attaches this view, then loads
 * lookups and the details for the id and contact carried by the intent. From then on the presenter
 * drives the screen: it fills fields by resource id through setText, decides when text watchers
 * are bound, sets field errors and the save button state, and shows the state. Save calls
 * saveDetails() and discard calls saveDetails(true). Both returnToBidDetailScreen and
 * showNextScreen open bid detail for the same id and finish this activity.
 */
package com.evdarex.pro.bid.ui.biddetail.projectinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.textfield.TextInputLayout
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoContract
import com.evdarex.pro.bid.core.formatZipCode
import com.evdarex.pro.bid.databinding.ActivityProjectInformationAddressBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getContactFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.utils.maskPii
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

private const val BID_PROJECT_INFO_ADDRESS_SCREEN_NAME: String = "BidProjectInfoAddress"

class BidProjectInfoAddressActivity : SwAppCompatActivity(), BidProjectInfoContract.View, GlassboxDisplayable {

    @Inject
    lateinit var presenter: BidProjectInfoContract.Presenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProjectInformationAddressBinding.inflate(layoutInflater).also { setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here injection follows super.onCreate but still comes before attachView, the first use
        // of the lateinit presenter.
        bidComponent().inject(this)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.project_info))

        presenter.attachView(this)
        presenter.getLookups()
        presenter.loadDetails(getIdFromIntent(), getContactFromIntent(), true)

        with(binding) {
            saveButtonAddressInfo.setSaveClickListener { presenter.saveDetails() }
            discardButtonAddressInfo.setOnClickListener { presenter.saveDetails(true) }
            stateUnitInput.setOnClickListener { presenter.onStateClicked() }
        }
    }

    /**
     * Lets the presenter fill any field without knowing the binding; resId must name a TextView in
     * this layout.
     */
    override fun setText(resId: Int, text: String) { findViewById<TextView>(resId).text = text }

    override fun returnToBidDetailScreen() {
        showBidDetailActivity(getIdFromIntent())
        finish()
    }

    /**
     * The contact is ignored; this takes the same route as returnToBidDetailScreen.
     */
    override fun showNextScreen(contact: Contact) {
        returnToBidDetailScreen()
    }

    override fun setNextButtonState(state: Boolean) {
        binding.saveButtonAddressInfo.isEnabled = state
    }

    /**
     * Runs only when the presenter calls it, so text set before then triggers no inputChanged
     * calls; each call adds another set of watchers.
     */
    override fun addTextWatchers() {
        bindAddressEditText()
        bindCityEditText()
        bindZipEditText()
    }

    private fun bindZipEditText() {
        with(binding.zipEditText) {
            // Each watcher sends a Contact with only its own field filled, plus a resource id
            // naming that field; the zip text is passed through formatZipCode first.
            addTextChangedListener(TextChangedWatcher {
                // Unlike the other fields, zip sends its TextInputLayout id rather than its
                // EditText id.
                presenter.inputChanged(Contact(zip = it.formatZipCode()), R.id.zipTextInputLayout)
            })
        }
    }

    private fun bindCityEditText() {
        with(binding.cityEditText) {
            addTextChangedListener(TextChangedWatcher {
                presenter.inputChanged(Contact(city = it), R.id.cityEditText)
            })
        }
    }

    private fun bindAddressEditText() {
        with(binding.addressEditText) {
            addTextChangedListener(TextChangedWatcher {
                presenter.inputChanged(Contact(streetAddress1 = it), R.id.addressEditText)
            })
        }
        with(binding.address2EditText) {
            addTextChangedListener(TextChangedWatcher {
                presenter.inputChanged(Contact(streetAddress2 = it), R.id.address2EditText)
            })
        }
    }

    override fun showOptionPicker(options: List<MenuOption>, title: String?) {
        options.showOptionDialog(this, title)
    }

    override fun showState(stateAbbreviation: String) { binding.stateUnitInput.setText(stateAbbreviation) }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
        // Reapplied on every resume, to the layout's root view.
        val view: View = findViewById(R.id.project_information_address)
        view.maskPii()
    }

    override fun onDestroy() {
        // Here detaching happens after super.onDestroy.
        super.onDestroy()
        presenter.detachView()
    }

    override fun onBackPressed() = backClicked(presenter.isModified())

    override fun setTextfieldError(containerResId: Int, message: String?) {
        // containerResId must name a TextInputLayout; a null message clears the error.
        findViewById<TextInputLayout>(containerResId).error = message
    }

    override fun displayName(): String {
        return BID_PROJECT_INFO_ADDRESS_SCREEN_NAME
    }
}
