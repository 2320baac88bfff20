/*
 * Shows a bid's project contact details in an editable form and passes every user action to the
 * injected presenter. The bid id and contact from the launching intent go to loadDetails. The
 * presenter then fills fields through setText, reports errors through setTextfieldError and
 * enables saving through setNextButtonState. It calls addTextWatchers once it wants edits
 * reported. After a save it can call showNextScreen, which carries the contact on to the address
 * step.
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
import com.evdarex.pro.bid.databinding.ActivityProjectInformationContactBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.TextChangedWatcher
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.bidContactFlowTo
import com.evdarex.pro.bid.ui.getContactFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.utils.maskPii
import javax.inject.Inject

class BidProjectInfoContactActivity : SwAppCompatActivity(), BidProjectInfoContract.View,
    GlassboxDisplayable {

    /**
     * The binding inflates and calls setContentView on first access, which is the initToolbar call
     * in onCreate. Reading it earlier would set the content view before super.onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProjectInformationContactBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    override fun showOptionPicker(
        options: List<MenuOption>,
        title: String?
    ) {
    }

    override fun showState(stateAbbreviation: String) {
    }

    @Inject
    lateinit var presenter: BidProjectInfoContract.Presenter

    /**
     * Injection has to come first because the lateinit presenter throws if anything reads it
     * before it is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.project_info))
        presenter.attachView(this)
        // The presenter loads the bid identified by the intent's id, starting from the contact
        // passed in the intent.
        presenter.loadDetails(getIdFromIntent(), getContactFromIntent(), false)

        binding.saveButtonContactInfo.setSaveClickListener {
            presenter.saveDetails()
        }

        binding.discardButtonContactInfo.setDiscardConfirmedListener {
            presenter.deleteInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
        // Runs on every resume, after the presenter has had onViewResumed.
        findViewById<View>(R.id.project_information_contact).maskPii()
    }

    override fun setText(resId: Int, text: String) {
        findViewById<TextView>(resId).text = text
    }

    override fun returnToBidDetailScreen() {
        // This goes through the overridden onBackPressed, so leaving the screen still checks
        // presenter.isModified().
        onBackPressed()
    }

    override fun showNextScreen(contact: Contact) {
        bidContactFlowTo(
            BidProjectInfoAddressActivity::class.java,
            contact
        )
    }

    override fun setNextButtonState(state: Boolean) {
        binding.saveButtonContactInfo.isEnabled = state
    }

    override fun setTextfieldError(containerResId: Int, message: String?) {
        findViewById<TextInputLayout>(containerResId).error = message
    }

    /**
     * The presenter triggers this, not onCreate, so edits made before the call are never reported.
     */
    override fun addTextWatchers() {
        bindNameEditText()
        bindEmailEditText()
        bindPhoneEditText()
    }

    private fun bindEmailEditText() {
        binding.emailEditText.addTextChangedListener(TextChangedWatcher {
            // Each watcher sends a Contact with only its own field set, along with the view id the
            // presenter uses to place any error.
            presenter.inputChanged(Contact(email = it), R.id.emailTextInputLayout)
        })
    }

    private fun bindPhoneEditText() {
        binding.phonenumberEditText.addTextChangedListener(TextChangedWatcher {
            presenter.inputChanged(
                Contact(phone = it),
                R.id.phonenumberTextInputLayout
            )
        })
    }

    private fun bindNameEditText() {
        binding.firstnameEditText.addTextChangedListener(TextChangedWatcher {
            presenter.inputChanged(
                Contact(firstName = it),
                R.id.firstnameEditText
            )
        })

        binding.lastnameEditText.addTextChangedListener(TextChangedWatcher {
            presenter.inputChanged(
                Contact(lastName = it),
                R.id.lastnameEditText
            )
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onBackPressed() {
        // backClicked receives whether the presenter holds unsaved changes.
        backClicked(presenter.isModified())
    }

    override fun displayName(): String {
        return "BidProjectInfoContact"
    }
}
