/*
 * Declares the actions the account summary presenter takes: setView attaches the view, the bind
 * methods fill it from account, store, order or address data, and the click handlers forward user
 * actions back to the view.
 */
package com.evdarex.pro.view.account;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.address.Address;

public interface AccountSummaryPresenter {

  /**
   * Must be called before any other method, since the implementation uses the view in each of them
   * without a null check.
   */
  void setView(AccountSummaryView accountSummaryView);

  void onEditButtonClicked();

  void bindForAccountData(SelectedAccountData selectedAccountData);

  void bindForAccountAndStoreData(SelectedAccountData selectedAccountData, Store store);

  void bindForAccountAndStoreDataFromPendingOrder(String accountNumber, String accountName, String jobNumber,
      String prcOrJobName, String storeNumber, String storeName, String storeAddress, String storePhone);

  void bindForAccountAndStoreDataFromCompletedOrder(String accountNumber, String accountName, String jobNumber,
      String prcOrJobName, String storeNumber, String storeName, String storeAddress, String storePhone);

  void bindForDeliveryAddress(Address address);

  void onPickUpStoreClicked();

  void onCallStoreButtonClicked();
}
