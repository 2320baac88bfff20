/*
 * Actions for the contact-us screen: call or email customer care, and go back.
 */
package com.evdarex.pro.app.contactus;

public interface ContactUsPresenter {

    void onCallCustomerCareCTAClicked();

    void onEmailCustomerCareCTAClicked();

    void setView(ContactUsView contactUsView);

    void onBackClicked();
}
