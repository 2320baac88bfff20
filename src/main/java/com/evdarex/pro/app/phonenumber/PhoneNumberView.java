/*
 * View half of the phone number screen; the presenter calls clearContents on close.
 */
package com.evdarex.pro.app.phonenumber;

public interface PhoneNumberView {

    void setAddPhoneNumberPresenter(PhoneNumberPresenter addPhoneNumberPresenter);

    void clearContents();
}
