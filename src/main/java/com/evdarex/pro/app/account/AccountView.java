/*
 * Lists the operations a presenter can ask the account screen to perform. These cover showing the
 * profile, account and job choices, toggling buttons, menus, progress and messages, reporting
 * service errors with what a retry needs, setting analytics user properties, and moving to other
 * screens, a browser URL or a phone dialer. Every member is a command with no return value, so
 * results come back to the presenter only through its own callbacks.
 */
package com.evdarex.pro.app.account;

import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.store.model.StoreDTO;

public interface AccountView {
    void showUserProfileInformation(UserProfile profile);

    /**
     * Shows the name of the only account
     *
     * @param accountName        selected account name
     */
    void showAccountInformationForSingleAccount(String accountName);

    void setMenuLayout(int menu);

    void setUpAccountToolBar();

    void setQrCodeVisibility(boolean isVisible);

    void showViewForProUserWithNoAccounts();

    void showViewForProUser();

    void navigateToSettings();

    void showProgressDialog();

    void hideProgressDialog();

    void navigateToMySW();

    void showAlertForNoLinkedAccounts();

    void showGenericErrorAlert();

    void showServiceErrorForFetchingAccounts(ServiceError error);

    /**
     * Receives the account whose jobs failed to load, which is the same argument
     * AccountPresenter.retryJobsServiceCalls takes.
     */
    void showServiceErrorForFetchingJobs(ServiceError error, Account currentAccount);

    void setViewVisibility(int viewId, int visibility);

    /**
     * The four values arrive in the same order as the parameters of
     * AccountPresenter.retrySetSelectedAccountServiceCalls, where the first is named shipTo.
     */
    void showServiceErrorForSettingSelectedValues(ServiceError error, String account, String jobNumber, String cmpgnId, String cmpgnTypeId);

    void showJobsSpinner();

    void hideJobsSpinner();

    /**
     * Shows the name of the only job
     *
     * @param job               selected job name
     */
    void showJobInformationForSingleJob(String job);

    void showAccountHelpInformation();

    void showReselectStoreDialog();

    void toggleActionBarIcons(boolean isJobAccount);

    void navigateToStoreLocator();

    /**
     * activeAccountIndex is the position within accountAdapter to show as chosen.
     */
    void showAccountInformation(CustomSpinnerAdapter accountAdapter,
                                int activeAccountIndex);

    /**
     * activeJobIndex is the position within jobAdapter to show as chosen.
     */
    void showJobInformation(CustomSpinnerAdapter jobAdapter,
                            int activeJobIndex);

    void navigateToStoreLocatorForChangingPickupStore();

    void navigateToProScreen();

    void navigateToMessageCenterInbox();

    void showMakePaymentButton();

    void hideMakePaymentButton();

    void showViewStatementButton();

    void hideViewStatementButton();

    void openDialIntent(String phoneNumber);

    void showMessageCenterButton();

    void hideMessageCenterButton();

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    void showMessageWhenCurrentAccountCanPurchaseOnline();

    void showMessageWhenCurrentAccountCannotPurchaseOnline();

    void hideMessageWhenCurrentAccountCanPurchaseOnline();

    void navigateBack();

    void setUserProperty(String propertyName, String propertyValue);

    /**
     * The logged-out status is passed as a String, while setJobAccountUserProperty takes a
     * boolean.
     */
    void setLoggedInStatusUserProperty(String isUserLoggedOut);

    void setJobAccountUserProperty(boolean isJobAccount);

    void launchUrl(String statementUrl, String screenName);

    void showSelectedStoreDetails(StoreDTO store);

    void hideSelectedStoreViewProgressBar();
}
