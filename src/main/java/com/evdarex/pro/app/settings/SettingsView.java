/*
 * Lists the operations a settings screen offers its presenter: progress dialog, sign-out button
 * and QA dashboard entry visibility, a generic error alert, navigation to each linked screen, the
 * logged-in status user property and analytics for service errors.
 */
package com.evdarex.pro.app.settings;

import com.evdarex.pro.network.error.ServiceError;

public interface SettingsView {

    void showGenericErrorAlert();

    void hideProgressDialog();

    void showSignOutButton();
    
    void hideSignOutButton();

    void navigateToAboutScreen();

    void navigateToTermsAndConditionsScreen();

    void navigateToPrivacyPolicyScreen();

    void navigateToContactUsScreen();

    void navigateToQADashboardScreen();

    void navigateToProScreen();

    void setLoggedInStatusUserProperty(String value);

    void showQADashboardCTA();

    void hideQADashboardCTA();

    void showProgressDialog();

    void logAnalyticsEventForServiceError(ServiceError error);

    void navigateToTermsAndConditionsSaleScreen();
}
