/*
 * Navigation targets that the registration info presenter calls, one per click handler.
 */
package com.evdarex.pro.app.registrationinfo;

public interface RegistrationInfoView {

    void navigateBack();

    void navigateToProURL();

    void navigateToSalesRepContact();

    void navigateToStoreLocator();
}
