/*
 * Defines what an address confirmation screen can ask of its presenter. The presenter receives the
 * view and the user and address repositories, and is started with a delivery address, an order id
 * and an unconfirmed flag. It is then fed one change stream per input field and told which of the
 * continue, delivery or pickup choices the user made. Extending LifecycleObserver lets an
 * implementation be registered to react to lifecycle events.
 */
package com.evdarex.pro.app.address;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.repository.address.AddressRepository;
import com.evdarex.pro.repository.user.UserRepository;

import io.reactivex.Observable;

public interface AddressConfirmationPresenter extends LifecycleObserver {

  void setAddressConfirmationView(AddressConfirmationView addressConfirmationView);

  void setUserRepository(UserRepository userRepository);

  void setAddressRepository(AddressRepository addressRepository);

  void onInitViews(Address deliveryAddress, String orderId, boolean deliveryAddressUnconfirmed);

  void setStatesSpinnerAdapter(CustomSpinnerAdapter statesSpinnerAdapter);

  void setInputChangeObservables(Observable<CharSequence> locationNameObservable,
      Observable<CharSequence> addressLine1Observable,
      Observable<CharSequence> addressLine2Observable,
      Observable<CharSequence> cityObservable,
      Observable<CharSequence> postalCodeObservable,
      Observable<Integer> stateSelectedObservable);

  void onContinueButtonClicked();

  void onDeliveryRequestedForUnconfirmedAddress();

  void onDeliveryRequestedAfterServiceError();

  void onPickupRequested();
}
