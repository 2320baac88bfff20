/*
 * Declares the presenter side of the account screen. A view and Context are attached through
 * setView, and the other calls react to clicks, spinner changes, activity results and retries.
 * Being a LifecycleObserver lets the implementation also receive lifecycle events.
 */
package com.evdarex.pro.app.account;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.UserProfile;

public interface AccountPresenter extends LifecycleObserver {

    void setView(AccountView view, Context context);

    void onInitViews();

    /**
     * Get the current logged in user
     */
    UserProfile getCurrentUser();

    /**
     * Shows the buttons that match the logged in user's roles
     */
    void showButtonsBasedOnUserRoles();

    void refreshAccounts();

    /**
     * Reselect store journey is triggered by user to select new store
     * properties
     *
     */
    void onReselectStoreClicked();

    void onActivityResult(int requestCode, int resultCode);

    void onMySWCTAClicked();

    void onStoreCTAClicked();

    void handleShowMessageCenter();

    void onSettingsActionButtonClicked();

    void onShowAccountButtonClicked();

    void onChangeStoreButtonClicked();


    void retryAccountsServiceCalls();

    void onAccountChanged(SpinnerDataWrapper spinnerData);

    void onJobChanged(SpinnerDataWrapper spinnerData);

    /**
     * Takes the same four selection values, in the same order, that
     * AccountView.showServiceErrorForSettingSelectedValues receives, so an error handler can pass
     * them back unchanged.
     */
    void retrySetSelectedAccountServiceCalls(String shipTo, String jobNumber, String cmpgnId, String cmpgnTypeId);

    /**
     * Takes an Account, matching the one AccountView.showServiceErrorForFetchingJobs receives with
     * a jobs error.
     */
    void retryJobsServiceCalls(Account account);

    void handleMakePaymentClicked();

    void handleViewStatementButtonClicked();

    void onCustomerServicePhoneNumberClicked();

    void setMenuLayout();

    void onStatementsAndPaymentsClicked();

    void onBackClicked();

    void setServiceDetails();

    /**
     * The argument is a boxed Boolean, so a caller can pass null; how null is handled is left to
     * the implementation.
     */
    void handleOpenProDashboard(Boolean checkProRegistration);
}
