/*
 * Declares the calls a settings screen makes into its presenter: setView attaches the view, and
 * the rest report initialisation and taps.
 */
package com.evdarex.pro.app.settings;

public interface SettingsPresenter {

    void setView(SettingsView settingsView);

    void onInitViews();

    void onAboutCTAClicked();

    void onContactUsCTAClicked();

    void onTermsAndConditionsCTAClicked();

    void onPrivacyPolicyCTAClicked();

    void onQaDashboardCTAClicked();

    void onSignOutButtonClicked();

    void onOnlineTermsAndConditionSaleCtaClicked();
}
