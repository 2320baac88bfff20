/*
 * Contract for the contact info card. The presenter fills fields by resource id and binds phone,
 * email and address actions. On a tap it either validates the value or asks the view to open a
 * dialog, an email or a map.
 */
package com.evdarex.pro.bid.core.biddetail

interface BidContactInfoContract {

    interface View {

        fun setText(resId: Int, value: String)

        fun setPhoneAction(resId: Int, phoneNumber: String)

        fun setEmailAction(resId: Int, emailAddress: String)

        fun setAddressAction(resId: Int, address: String)

        fun showPhoneDialog(phoneNumber: String)

        fun startEmail(email: String)

        fun startMap(address: String)

    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun setDetails(contact: Contact)

        fun onPhoneNumberClicked(phoneNumber: String)

        fun onEmailClicked(emailAddress: String)

        fun onAddressClicked(address: String)
    }
}
