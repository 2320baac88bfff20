/*
 * Screen actions the contact-us presenter invokes: open a dialer, open email, navigate back.
 */
package com.evdarex.pro.app.contactus;

public interface ContactUsView {
    void openDialIntent();

    void openCustomerEmail();

    void navigateBack();
}
