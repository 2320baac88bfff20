/*
 * Turns account, job, store and order data into calls on an AccountSummaryView. The account and
 * order bind methods hide the progress bar, then pick one of three account layouts from the job
 * count, or always use the account-and-job layout for orders. The store rows are set through
 * showStoreInformation, which explicitly shows or hides each row so that a later bind replaces
 * what an earlier one left. Apart from the view, the only state is the store phone kept by the
 * order bind methods for the later call button. setView must run first, because every method uses
 * the view without a null check.
 */
package com.evdarex.pro.view.account;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.util.Utility;

import javax.inject.Inject;

public class AccountSummaryPresenterImpl implements AccountSummaryPresenter {
    private AccountSummaryView accountSummaryView;
    /**
     * Set only by the two order bind methods; onCallStoreButtonClicked sends an empty string if
     * neither has run.
     */
    private String storePhone;

    @Inject
    public AccountSummaryPresenterImpl() { }

    @Override
    public void setView(AccountSummaryView accountSummaryView) {
        this.accountSummaryView = accountSummaryView;
    }

    @Override
    public void onEditButtonClicked() {
        accountSummaryView.onAccountSummaryEditButtonClicked();
    }

    @Override
    public void bindForAccountData(SelectedAccountData selectedAccountData) {
        accountSummaryView.hideProgressBar();

        // A null selection returns after hiding the progress bar, so the account, store and alert
        // rows keep whatever state they had.
        if (selectedAccountData == null) {
            return;
        }

        String accountNumber = StringUtils.nullToEmpty(selectedAccountData.getAccountNumber());
        String accountName = StringUtils.nullToEmpty(selectedAccountData.getAccountName());
        String jobNumber = StringUtils.nullToEmpty(selectedAccountData.getJobNumber());
        String prcOrJobName = StringUtils.nullToEmpty(selectedAccountData.getPrcOrJobName());

        // Layout choice: 0 jobs gives the no-jobs layout, and 2 or more jobs with a job number
        // give account and job. Anything else, such as exactly 1 job or 3 jobs with an empty job
        // number, falls back to account only.
        if (selectedAccountData.getNumberOfJobs() == 0) {
            accountSummaryView.showAccountInformationWhenNoJobsArePresent(Account.getMaskedAccountNumber(accountNumber), accountName);
        } else if (selectedAccountData.getNumberOfJobs() >= 2 && !jobNumber.isEmpty()) {
            accountSummaryView.showAccountAndJobInformation(Account.getMaskedAccountNumber(accountNumber), accountName, jobNumber, prcOrJobName);
        } else {
            accountSummaryView.showAccountInformation(Account.getMaskedAccountNumber(accountNumber), accountName);
        }

        // Account-only binding clears the store row and the pickup alert that an earlier store
        // bind may have shown.
        accountSummaryView.hideStoreInformation();
        accountSummaryView.hideUnsupportedPickupStoreAlert();
        if (selectedAccountData.doesAccountHaveWarning()) {
            accountSummaryView.showAccountAlert();
        } else {
            accountSummaryView.hideAccountAlert();
        }
    }

    @Override
    public void bindForAccountAndStoreData(SelectedAccountData selectedAccountData, Store store) {
        accountSummaryView.hideProgressBar();

        // A null selection becomes empty strings and 0 jobs, which selects the no-jobs layout;
        // only jobNumber goes through nullToEmpty, since it is the value isEmpty is called on.
        String accountNumber = selectedAccountData != null ? selectedAccountData.getAccountNumber() : "";
        String accountName = selectedAccountData != null ? selectedAccountData.getAccountName() : "";
        String jobNumber = selectedAccountData != null ? StringUtils.nullToEmpty(selectedAccountData.getJobNumber()) : "";
        String prcOrJobName = selectedAccountData != null ? selectedAccountData.getPrcOrJobName() : "";
        int numberOfJobs = selectedAccountData != null ? selectedAccountData.getNumberOfJobs(): 0;

        if (numberOfJobs == 0) {
            accountSummaryView.showAccountInformationWhenNoJobsArePresent(Account.getMaskedAccountNumber(accountNumber), accountName);
        } else if (numberOfJobs >= 2 && !jobNumber.isEmpty()) {
            accountSummaryView.showAccountAndJobInformation(Account.getMaskedAccountNumber(accountNumber), accountName, jobNumber, prcOrJobName);
        } else {
            accountSummaryView.showAccountInformation(Account.getMaskedAccountNumber(accountNumber), accountName);
        }

        String storeNumber = store != null ? StringUtils.nullToEmpty(store.getNumber()) : "";
        String storeName = store != null ? StringUtils.nullToEmpty(store.getName()) : "";
        // Empty address and phone hide those rows, pickup is treated as supported so its alert is
        // hidden, and the store icon is hidden; the account alert is left untouched here.
        showStoreInformation(storeNumber, storeName, "", "", true, false);
    }

    @Override
    public void bindForAccountAndStoreDataFromPendingOrder(String accountNumber, String accountName, String jobNumber,
                                                           String prcOrJobName, String storeNumber, String storeName,
                                                           String storeAddress, String storePhone) {
        // Kept for a later onCallStoreButtonClicked.
        this.storePhone = storePhone;
        accountSummaryView.showPickupStoreLabelForPendingOrder();
        showAccountAndStoreData(accountNumber, accountName, jobNumber, prcOrJobName, storeNumber, storeName, storeAddress, storePhone, true, false);
    }

    @Override
    public void bindForAccountAndStoreDataFromCompletedOrder(String accountNumber, String accountName, String jobNumber,
                                                           String prcOrJobName, String storeNumber, String storeName,
                                                           String storeAddress, String storePhone) {
        this.storePhone = storePhone;
        accountSummaryView.showPickupStoreLabelForCompletedOrder();
        showAccountAndStoreData(accountNumber, accountName, jobNumber, prcOrJobName, storeNumber, storeName, storeAddress, storePhone, true, false);

    }

    @Override
    public void bindForDeliveryAddress(Address address) {
        accountSummaryView.hideProgressBar();
        accountSummaryView.showAddressInformation(address);
    }

    @Override
    public void onPickUpStoreClicked() {
        accountSummaryView.onPickupStoreClicked();
    }

    @Override
    public void onCallStoreButtonClicked() {
        accountSummaryView.onCallStoreButtonClicked(StringUtils.nullToEmpty(storePhone));
    }

    /**
     * Always uses the account-and-job layout, whatever the job count, then passes the store values
     * to showStoreInformation.
     */
    private void showAccountAndStoreData(String accountNumber, String accountName, String jobNumber,
            String prcOrJobName, String storeNumber, String storeName, String storeAddress,
            String storePhone, boolean storePickupSupported, boolean showStoreIcon) {

        accountSummaryView.hideProgressBar();
        accountSummaryView.showAccountAndJobInformation(Account.getMaskedAccountNumber(accountNumber), accountName,
                jobNumber, prcOrJobName);
        showStoreInformation(storeNumber, storeName, storeAddress, storePhone, storePickupSupported, showStoreIcon);
    }

    private void showStoreInformation(String storeNumber, String storeName, String storeAddress,
            String storePhone, boolean storePickupSupported, boolean showStoreIcon) {

        // Store number and name must both be present; otherwise the whole store row is hidden
        // instead of showing a partial entry.
        if (isStoreInformationUnAvailable(storeNumber, storeName)) {
            accountSummaryView.hideStoreInformation();
        } else {
            // The name is sanitized against the number first and then cleaned, and the number is
            // sanitized separately before display.
            String sanitizedStoreName = Utility.sanitizeStoreName(storeNumber, storeName);
            String cleanStoreName = Utility.getCleanStoreName(sanitizedStoreName);
            String sanitizedStoreNumber = Utility.sanitizeStoreNumber(storeNumber);
            accountSummaryView.showStoreInformation(sanitizedStoreNumber, cleanStoreName);
        }

        // Each remaining row is set in both directions so that no state from an earlier bind
        // survives.
        if(storeAddress == null || storeAddress.isEmpty()) {
            accountSummaryView.hideStoreAddress();
        } else {
            accountSummaryView.showStoreAddress(storeAddress);
        }

        if(storePhone == null || storePhone.isEmpty()) {
            accountSummaryView.hideStorePhoneNumber();
        } else {
            accountSummaryView.showStorePhoneNumber(storePhone);
        }

        if (storePickupSupported) {
            accountSummaryView.hideUnsupportedPickupStoreAlert();
        } else {
            accountSummaryView.showUnsupportedPickupStoreAlert();
        }

        if(showStoreIcon) {
            accountSummaryView.showStoreIcon();
        } else {
            accountSummaryView.hideStoreIcon();
        }
    }

    /**
     * True when either value is null or empty; for example, number "123" with name "" gives true.
     */
    private boolean isStoreInformationUnAvailable(String storeNumber, String storeName) {
        return storeNumber == null || storeNumber.isEmpty() || storeName == null || storeName.isEmpty();
    }

}
