/*
 * Contract for the phone number screen's presenter: attach a view, then react to the close button.
 */
package com.evdarex.pro.app.phonenumber;

public interface PhoneNumberPresenter {
    void setView(PhoneNumberView addPhoneNumberView);

    void closeButtonClicked();

}
