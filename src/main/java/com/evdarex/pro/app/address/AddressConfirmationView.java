/*
 * Screen-side contract the presenter drives. It shows an address with a prepared states adapter
 * and selected index, toggles a progress dialog and the continue button, and returns to the
 * calling screen with a confirmed, unconfirmed or pickup result. Its alert methods each take a
 * store phone number to display.
 */
package com.evdarex.pro.app.address;

import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.address.Address;

public interface AddressConfirmationView {
  void setAddressConfirmationPresenter(AddressConfirmationPresenter addressConfirmationPresenter);

  void showDeliveryAddress(Address deliveryAddress,
      CustomSpinnerAdapter statesSpinnerAdapter,
      int currentSelectedState);

  void showProgressDialogForServiceCalls();
  void hideProgressDialogForServiceCalls();

  void enableContineButton();
  void disableContinueButton();

  void navigateBackToCallingActivityWithDeliveryAddress(Address deliveryAddress, boolean isDeliveryAddressUnconfirmed);
  void navigateBackToCallingActivityWithUnconfirmedDeliveryAddress(Address unconfirmedDeliveryAddress);
  void navigateBackToCallingActivityWithPickupRequested();

  void showServiceError(String storePhoneNumber);
  void showAlertWhenNoAddressIdIsReturned(String storePhoneNumber);
  void showAlertForInvalidProductsOrUnavailableDeliveryTimes(String storePhoneNumber);

  void showDebugToast(String message);
}
