/*
 * Fills the contact card from a Contact and handles taps on its phone, email and address.
 * setDetails writes each field's text by resource id. It binds click actions only for non-blank
 * values and passes the full value, so the action never gets the shortened display text. The phone
 * and email handlers check the value before asking the view to act. When the check fails they show
 * a message dialog built from a string resource.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.R.id.addressstreetvalue
import com.evdarex.pro.bid.R.id.emailIcon_imageView
import com.evdarex.pro.bid.R.id.emailvalue
import com.evdarex.pro.bid.R.id.mapIcon_imageView
import com.evdarex.pro.bid.R.id.namevalue
import com.evdarex.pro.bid.R.id.phoneIcon_imageView
import com.evdarex.pro.bid.R.id.phonevalue
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.addEllipses
import com.evdarex.pro.bid.core.biddetail.BidContactInfoContract.Presenter
import com.evdarex.pro.bid.core.biddetail.BidContactInfoContract.View
import com.evdarex.pro.bid.core.hasExactly10Digits
import com.evdarex.pro.bid.core.isEmailValid

import javax.inject.Inject

class BidContactInfoPresenter @Inject constructor(val showMessageUsecase: MessageDialogUsecase,
                                                  val getStringUsecase: GetStringUsecase,
                                                  val analyticsUsecase: AnalyticsUsecase
) : ViewScope<View>(),Presenter {

    /**
     * Nothing is rendered when contactId is null or blank; the rendering itself goes through
     * ViewScope's ifView.
     */
    override fun setDetails(contact: Contact) {
        contact.contactId?.takeIf { it.isNotBlank() }?.let {
            ifView { view ->
                view.run {
                    setText(namevalue, contact.fullName.addEllipses(25))
                    setPhoneInfo(view, contact)
                    setEmailInfo(view, contact)
                    setAddressInfo(view, contact)
                }
            }
        }
    }

    private fun setPhoneInfo(view: View, contact: Contact) {
        // A null phone still sets the field to an empty string. The icon and the value get the
        // same dial action, and only when the number is non-blank.
        view.setText(phonevalue, (contact.phone ?: "").addEllipses(25))
        contact.phone?.takeIf { it.isNotBlank() }?.let {
            view.setPhoneAction(phoneIcon_imageView, it)
            view.setPhoneAction(phonevalue, it)
        }
    }

    private fun setEmailInfo(view: View, contact: Contact) {
        // The email is cut at 15 characters for display, shorter than the 25 used for name and
        // phone.
        view.setText(emailvalue, ((contact.email) ?: "").addEllipses(15))
        contact.email?.takeIf { it.isNotBlank() }?.let {
            view.setEmailAction(emailvalue, it)
            view.setEmailAction(emailIcon_imageView, it)
        }
    }

    private fun setAddressInfo(view: View, contact: Contact) {
        view.run {
            // The address is a non-null String, so it needs no fallback, and it is shown without
            // truncation.
            setText(addressstreetvalue, contact.address)
            contact.address.takeIf { it.isNotBlank() }?.let {
                setAddressAction(addressstreetvalue,it)
                setAddressAction(mapIcon_imageView,it)
            }
        }
    }

    override fun onPhoneNumberClicked(phoneNumber: String) {
        // A number that fails hasExactly10Digits shows invalid_phone_number_message instead of the
        // phone dialog.
        if (phoneNumber.hasExactly10Digits()) {
            ifView { view ->
                view.showPhoneDialog(phoneNumber)
            }
        } else {
            showMessageUsecase.showMessage(getStringUsecase.execute(R.string.invalid_phone_number_message))
        }
    }

    override fun onEmailClicked(emailAddress: String) {
        if (emailAddress.isEmailValid())
            ifView { view ->
                view.startEmail(emailAddress)
            }
        else showMessageUsecase.showMessage(getStringUsecase.execute(R.string.invalid_email_message))
    }

    /**
     * There is no check here because the address action is only bound when the address is
     * non-blank.
     */
    override fun onAddressClicked(address: String) {
        ifView { view ->
            view.startMap(address)
        }
    }

}
