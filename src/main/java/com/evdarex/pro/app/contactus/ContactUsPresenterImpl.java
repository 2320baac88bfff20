/*
 * Forwards each contact-us click straight to the matching view action with no checks of its own;
 * setView must be called first, as every handler dereferences the view.
 */
package com.evdarex.pro.app.contactus;

public class ContactUsPresenterImpl implements ContactUsPresenter {
    private ContactUsView contactUsView;

    @Override
    public void onCallCustomerCareCTAClicked() {
        contactUsView.openDialIntent();
    }

    @Override
    public void onEmailCustomerCareCTAClicked() {
        contactUsView.openCustomerEmail();
    }

    @Override
    public void setView(ContactUsView contactUsView) {
        this.contactUsView = contactUsView;
    }

    @Override
    public void onBackClicked() {
        contactUsView.navigateBack();
    }
}
