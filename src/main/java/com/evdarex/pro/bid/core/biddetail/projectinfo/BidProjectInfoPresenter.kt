/*
 * Drives a two-screen bid contact form, one screen for name, email and phone and one for address.
 * loadDetails records the bid and mode, seeds the view from an existing contact and attaches text
 * watchers. inputChanged then merges each edit into the contact, revalidates it and toggles the
 * next button. On save, the info screen passes the contact forward, while the address screen
 * creates or updates it through use cases before navigating. getLookups must fill stateLookups
 * before onStateClicked has any states to offer.
 */
package com.evdarex.pro.bid.core.biddetail.projectinfo

import androidx.annotation.StringRes
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.CreateContactUsecase
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.UpdateContactUsecase
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.StateLookup
import com.evdarex.pro.bid.ui.MenuOption

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

class BidProjectInfoPresenter @Inject constructor(
    val createContactUsecase: CreateContactUsecase,
    val updateContactUsecase: UpdateContactUsecase,
    val getLookupsUsecase: GetLookupsUsecase,
    val messsageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidProjectInfoContract.View>(), BidProjectInfoContract.Presenter {

    var isAddressScreen: Boolean = false
    var bidId: String = ""

    var stateLookups: List<StateLookup> = emptyList()

    /**
     * Set to true by the contact observer on every assignment and reset only in loadDetails;
     * isModified reports it.
     */
    var modified = false
        private set

    override fun isModified() = modified

    // Any change to the contact marks the form as modified.
    var contact: Contact by Delegates.observable(Contact()) { _, _, _ ->
        modified = true
    }

    override fun loadDetails(bidId: String, contact: Contact?, isAddressScreen: Boolean) {

        this.bidId = bidId
        this.isAddressScreen = isAddressScreen

        ifView { view ->

            contact?.let {
                // This assignment fires the observer and sets modified, so the next line must come
                // after it for preloaded data not to count as an edit.
                this@BidProjectInfoPresenter.contact = it

                modified = false
                view.setNextButtonState(isInputValid())

                if (isAddressScreen) showAddressDetails() else showContactDetails()

            }

            // Runs whether or not a contact was passed, and after the fields are filled.
            view.addTextWatchers()
        }
    }

    /**
     * Validity depends on the mode: the address screen checks only the zip, while the info screen
     * needs both email and phone to pass.
     */
    fun isInputValid(): Boolean {
        return if (isAddressScreen) {
            contact.isZipValid()
        } else {
            contact.isEmailValid() && contact.isPhoneValid()
        }
    }

    internal fun showAddressDetails() {
        ifView { view ->
            view.setText(R.id.addressEditText, contact.streetAddress1 ?: "")
            view.setText(R.id.address2EditText, contact.streetAddress2 ?: "")
            view.setText(R.id.cityEditText, contact.city ?: "")
            view.setText(R.id.zipEditText, contact.zip ?: "")
            // The state field is written only when a state exists, so a null state leaves it as it
            // was.
            contact.state?.let { view.setText(R.id.state_unit_input, it) }
        }
    }

    internal fun showContactDetails() {
        ifView { view ->
            view.setText(R.id.firstnameEditText, contact.firstName ?: "")
            view.setText(R.id.lastnameEditText, contact.lastName ?: "")
            view.setText(R.id.emailEditText, contact.email ?: "")
            view.setText(R.id.phonenumberEditText, contact.phone ?: "")
        }
    }

    override fun onStateClicked() {
        val displayOptions = stateLookups.map { state ->
            MenuOption(state.name) {
                // indexOf returns the first equal entry, so equal duplicate lookups all resolve to
                // the first one; picking the third option yields index 2.
                unitOptionSelected(stateLookups.indexOf(state))
            }
        }
        ifView {
            it.showOptionPicker(displayOptions, stringUsecase.execute(R.string.state_territory))
        }
    }

    private fun unitOptionSelected(selectedOption: Int) {
        val selectedState = stateLookups[selectedOption]
        // Stores the lookup's name and id together; the view is shown the key instead.
        contact = contact.copy(state = selectedState.name, stateId = selectedState.id)

        ifView {
            it.showState(selectedState.key)
            it.setNextButtonState(isInputValid())
        }
    }

    /**
     * Does nothing while input is invalid; on the address screen the save event is logged as soon
     * as the request is launched, without waiting for its outcome.
     */
    override fun saveDetails(isFromSecondaryButton: Boolean) {

        ifView { view ->

            if (isInputValid()) {
                if (isAddressScreen) submitContactDetails() else view.showNextScreen(contact)
                analyticsUsecase.logSaveEvent(
                    stringUsecase.execute(getSaveType(isFromSecondaryButton))
                )
            }
        }
    }

    /**
     * Info screen gives continue whichever button was used; address screen gives exit for the
     * secondary button and complete otherwise.
     */
    @StringRes
    private fun getSaveType(isFromSecondaryButton: Boolean): Int {
        return if (!isAddressScreen) R.string.analytics_save_type_continue_flow
        else {
            if (isFromSecondaryButton) R.string.analytics_save_type_exit_flow
            else R.string.analytics_save_type_complete_flow
        }
    }

    private fun submitContactDetails() {
        // A present contactId means the contact already exists on the server side and is updated;
        // otherwise it is created.
        if (contact.contactId != null) updateContact(contact) else createNewContact()
    }

    /**
     * A null argument is the delete path from deleteInfo; the id always comes from the presenter's
     * own contact. Success with null returns to bid detail, success with a contact moves forward,
     * failure shows the error dialog.
     */
    private fun updateContact(contact: Contact?) {
        launch {
            val result = updateContactUsecase.execute(
                bidId,
                this@BidProjectInfoPresenter.contact.contactId.toString(),
                contact
            )
            if (result is Outcome.Success) {
                ifView {
                    if (contact != null) {
                        it.showNextScreen(contact)
                    } else {
                        it.returnToBidDetailScreen()
                    }
                }
            }
            if (result is Outcome.Failure) messsageDialogUsecase.showError()
        }
    }

    private fun createNewContact() {
        // An empty contact skips the create call but still advances.
        if (contact.isEmpty()) {
            ifView { it.showNextScreen(contact) }
        } else {
            launch {
                val result = createContactUsecase.execute(bidId, contact)
                if (result is Outcome.Success) {
                    ifView { it.showNextScreen(contact) }
                }
                if (result is Outcome.Failure) messsageDialogUsecase.showError()
            }
        }
    }

    override fun getLookups() {
        launch {
            when (val result = getLookupsUsecase.execute()) {
                is Outcome.Success -> {
                    stateLookups = result.value.stateLookups
                }
                is Outcome.Failure -> {
                    // Leaves the screen first, then reports the error, since no states can be
                    // offered.
                    ifView { it.returnToBidDetailScreen() }
                    messsageDialogUsecase.showError()
                }
            }
        }
    }

    override fun inputChanged(contactChanges: Contact, fieldId: Int) {
        // The merged result replaces contact, which marks the form modified.
        contact = contactChanges.applyUpdatesTo(contact)
        ifView {
            it.setNextButtonState(isInputValid())
        }
        // Only email, phone and zip get inline errors; other fields just update the button.
        when (fieldId) {
            R.id.emailTextInputLayout -> {
                showValidation(contact.isEmailValid(), fieldId, R.string.please_enter_valid_email)
            }
            R.id.phonenumberTextInputLayout -> {
                showValidation(
                    contact.isPhoneValid(),
                    fieldId,
                    R.string.please_enter_valid_US_phone_number
                )
            }
            R.id.zipTextInputLayout -> {
                showValidation(contact.isZipValid(), fieldId, R.string.please_enter_valid_zip)
            }
        }
    }

    private fun showValidation(
        isFieldValid: Boolean,
        fieldId: Int,
        @StringRes messageId: Int
    ) {
        ifView { view ->
            if (isFieldValid) {
                // A null error clears any message previously shown on the field.
                view.setTextfieldError(fieldId, null)
            } else {
                view.setTextfieldError(fieldId, stringUsecase.execute(messageId))
            }
        }
    }

    override fun deleteInfo() {
        // With an id, an update carrying null is sent; without one, nothing is sent and the view
        // simply returns.
        contact.contactId?.let { updateContact(null) } ?: ifView { it.returnToBidDetailScreen() }
    }

    override fun onViewResumed() {
        // The screen name ends in Address or Info according to the mode set by loadDetails.
        analyticsUsecase.logEvent(
            R.string.analytics_pb_screen_view,
            mapOf(
                R.string.analytics_pb_screen_name
                    to "Project Bid - Edit Bid ${if (isAddressScreen) "Address" else "Info"}"
            )
        )
    }
}
