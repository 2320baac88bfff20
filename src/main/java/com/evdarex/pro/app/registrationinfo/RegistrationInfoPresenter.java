/*
 * Click handlers for the registration info screen, plus setView to attach the view they drive.
 */
package com.evdarex.pro.app.registrationinfo;

public interface RegistrationInfoPresenter {

    void onBackClicked();

    void onLine1CTAClicked();

    void onLine2CTAClicked();

    void onLine3CTAClicked();

    void setView(RegistrationInfoView registrationInfoView);
}
