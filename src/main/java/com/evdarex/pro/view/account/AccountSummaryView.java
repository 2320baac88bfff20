/*
 * Lists the display operations the account summary presenter drives, mostly as show and hide pairs
 * for each row, plus the callbacks the presenter forwards user clicks to.
 */
package com.evdarex.pro.view.account;

import com.evdarex.pro.model.address.Address;

public interface AccountSummaryView {

    void showProgressBar();

    void hideProgressBar();

    void showAccountInformationWhenNoJobsArePresent(String maskedAccountNumber, String accountName);

    /**
     * The presenter passes an account number already masked through
     * Account.getMaskedAccountNumber, as it also does for showAccountInformation.
     */
    void showAccountAndJobInformation(String accountNumber, String accountName, String jobNumber, String prcOrJobName);

    void showAccountInformation(String accountNumber, String accountName);

    void showStoreInformation(String storeNumber, String storeName);

    void showStoreAddress(String storeAddress);

    void hideStoreAddress();

    void showStorePhoneNumber(String storePhone);

    void hideStorePhoneNumber();

    void hideStoreInformation();

    void showUnsupportedPickupStoreAlert();

    void hideUnsupportedPickupStoreAlert();

    void showAccountAlert();

    void hideAccountAlert();

    void showAddressInformation(Address address);

    void onAccountSummaryEditButtonClicked();

    void onPickupStoreClicked();

    void showPickupStoreLabelForPendingOrder();

    void showPickupStoreLabelForCompletedOrder();

    void showStoreIcon();

    void hideStoreIcon();

    /**
     * The presenter passes an empty string rather than null when no phone has been stored.
     */
    void onCallStoreButtonClicked(String storePhone);
}
