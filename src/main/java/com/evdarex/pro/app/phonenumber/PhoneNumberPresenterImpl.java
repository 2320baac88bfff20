/*
 * Holds the attached view and, on close, tells it to clear its contents.
 */
package com.evdarex.pro.app.phonenumber;

public class PhoneNumberPresenterImpl implements PhoneNumberPresenter {

    public PhoneNumberView phoneNumberView;

    @Override
    public void setView(PhoneNumberView addPhoneNumberView) {
        this.phoneNumberView = addPhoneNumberView;
    }

    @Override
    public void closeButtonClicked() {
        phoneNumberView.clearContents();
    }
}
