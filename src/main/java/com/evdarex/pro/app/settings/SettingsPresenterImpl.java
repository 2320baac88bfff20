/*
 * Drives the settings screen by turning its events into calls on the attached SettingsView.
 * setView must run before any other method, because every handler uses the view field without a
 * null check. Initialisation shows or hides the QA dashboard entry from a static flag, and the tap
 * handlers forward straight to navigation. Sign-out clears local identity data, calls the sign-out
 * provider and finishes the flow in its callback.
 */
package com.evdarex.pro.app.settings;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.util.IdentityManager;

import javax.inject.Inject;

public class SettingsPresenterImpl implements SettingsPresenter {

    /**
     * Because it is static, every instance shares it; it is read when the screen initialises and
     * again on each dashboard tap. It is a boxed Boolean, so setting it to null makes those if
     * checks throw on unboxing.
     */
    public static Boolean showQaDashboard = false;

    private TokensDataSource tokensDataSource;
    private SignInServiceProvider signInServiceProvider;
    private SignOutServiceProvider signOutServiceProvider;
    private EvdarexServiceType evdarexServiceType;
    private IdentityManager imHelper;

    private SettingsView settingsView;

    @Inject
    public SettingsPresenterImpl(TokensDataSource tokensDataSource,
                                 SignInServiceProvider signInServiceProvider,
                                 SignOutServiceProvider signOutServiceProvider,
                                 EvdarexServiceType evdarexServiceType,
                                 IdentityManager imHelper) {
        this.tokensDataSource = tokensDataSource;
        this.signInServiceProvider = signInServiceProvider;
        this.signOutServiceProvider = signOutServiceProvider;
        this.evdarexServiceType = evdarexServiceType;
        this.imHelper = imHelper;
    }

    @Override
    public void setView(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public void onInitViews() {

        if(showQaDashboard) {
            settingsView.showQADashboardCTA();
        }
        else {
            settingsView.hideQADashboardCTA();
        }
    }

    @Override
    public void onAboutCTAClicked() {
        settingsView.navigateToAboutScreen();
    }

    @Override
    public void onContactUsCTAClicked() {
        settingsView.navigateToContactUsScreen();
    }

    @Override
    public void onTermsAndConditionsCTAClicked() {
        settingsView.navigateToTermsAndConditionsScreen();
    }

    @Override
    public void onPrivacyPolicyCTAClicked() {
        settingsView.navigateToPrivacyPolicyScreen();
    }

    @Override
    public void onQaDashboardCTAClicked() {
        // The flag is checked again at tap time, so a tap does nothing if the flag was cleared
        // after the entry was shown.
        if(showQaDashboard) {
            settingsView.navigateToQADashboardScreen();
        }
    }

    @Override
    public void onSignOutButtonClicked() {
        settingsView.showProgressDialog();

        //Clear user specific data for IM
        imHelper.logout();

        // Local identity data is already cleared above, so it stays cleared whether the remote
        // sign-out succeeds or fails.
        signOutServiceProvider.signOutUser(new SignOutServiceProvider.SignOutServiceCallback() {

            @Override
            public void onSignOutSuccess() {
                settingsView.setLoggedInStatusUserProperty("Not Logged In");
                settingsView.hideProgressDialog();
            }

            @Override
            public void onSignOutFailure(ServiceError error) {
                // Both outcomes record the user as not logged in and close the progress dialog;
                // only failure also logs the error and navigates to the pro screen.
                settingsView.setLoggedInStatusUserProperty("Not Logged In");
                settingsView.hideProgressDialog();
                settingsView.logAnalyticsEventForServiceError(error);

                settingsView.navigateToProScreen();
            }
        });
    }

    @Override
    public void onOnlineTermsAndConditionSaleCtaClicked() {
        settingsView.navigateToTermsAndConditionsSaleScreen();
    }
}
