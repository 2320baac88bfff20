/*
 * Drives the address confirmation screen. onInitViews shows the incoming delivery address with a
 * states spinner. The six input streams rewrite a working copy of the address and toggle the
 * continue button. Continuing sends that copy to the address repository for confirmation, and each
 * outcome hides the progress dialog, then navigates back or shows an alert carrying the pickup
 * store's phone number. onInitViews must run before any input is combined or continue is pressed,
 * because both rely on the working copy and the spinner adapter it sets up.
 */
package com.evdarex.pro.app.address;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.StatesDataWrapper;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.address.AddressRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AddressConfirmationPresenterImpl implements AddressConfirmationPresenter {

  private static final String LOG_TAG = AddressConfirmationPresenterImpl.class.getName();

  private AddressConfirmationView addressConfirmationView;
  private Context context;
  private UserRepository userRepository;
  private AddressRepository addressRepository;
  /**
   * This class makes no changes to it; after a successful confirmation it is compared with
   * updatedDeliveryAddress to pick which one goes to search history.
   */
  private Address originalDeliveryAddress;
  /**
   * Working copy that the input stream overwrites field by field; it is what gets confirmed and
   * handed back to the caller.
   */
  private Address updatedDeliveryAddress;
  private String orderId;
  private CustomSpinnerAdapter statesSpinnerAdapter;
  /**
   * Read once when the user repository is set; null when there is no repository, user or store,
   * and then store number and phone number fall back to "".
   */
  private Store currentSelectedStore;
  private boolean deliveryAddressUnconfirmed;
  private Disposable inputDisposable;

  public AddressConfirmationPresenterImpl(Context context) {
    this.context = context;
  }

  @Override
  public void setAddressConfirmationView(AddressConfirmationView addressConfirmationView) {
    this.addressConfirmationView = addressConfirmationView;
  }

  @Override
  public void setUserRepository(UserRepository userRepository) {
    this.userRepository = userRepository;
    // The store is captured now, so a later change to the current user is not seen until this
    // setter runs again.
    UserProfile currentUser = (this.userRepository != null) ? this.userRepository.getCurrentUser() : null;
    this.currentSelectedStore = (currentUser != null) ? currentUser.getPickupStore() : null;
  }

  @Override
  public void setAddressRepository(AddressRepository addressRepository) {
    this.addressRepository = addressRepository;
  }

  @Override
  public void onInitViews(Address deliveryAddress, String orderId, boolean deliveryAddressUnconfirmed) {
    // A null address becomes two new empty Address objects, so the input stream and the
    // confirmation callback never see null here.
    this.originalDeliveryAddress = (deliveryAddress != null) ? deliveryAddress : new Address();
    this.updatedDeliveryAddress = (deliveryAddress != null) ? deliveryAddress.createCopy() : new Address();

    this.orderId = orderId;
    this.deliveryAddressUnconfirmed = deliveryAddressUnconfirmed;

    displayDeliveryAddress(originalDeliveryAddress);
  }

  @Override
  public void setStatesSpinnerAdapter(CustomSpinnerAdapter statesSpinnerAdapter) {
    // displayDeliveryAddress assigns a new adapter to this same field, so whichever runs last
    // decides what handleStateSpinnerChange reads.
    this.statesSpinnerAdapter = statesSpinnerAdapter;
  }

  @Override
  public void setInputChangeObservables(Observable<CharSequence> locationNameObservable,
      Observable<CharSequence> addressLine1Observable,
      Observable<CharSequence> addressLine2Observable,
      Observable<CharSequence> cityObservable,
      Observable<CharSequence> postalCodeObservable,
      Observable<Integer> stateSelectedObservable) {

    //Create an observable that listens for any changes in the address input fields and the state spinner
    this.inputDisposable = Observable.combineLatest(locationNameObservable,
        addressLine1Observable,
        addressLine2Observable,
        cityObservable,
        postalCodeObservable,
        stateSelectedObservable,
        new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Integer, Boolean>() {
          @Override
          public Boolean apply(CharSequence locationName, CharSequence addressLine1,
              CharSequence addressLine2, CharSequence city, CharSequence postalCode, Integer stateIndex) throws Exception {
            String locationNameString = locationName.toString();
            String addressLine1String = addressLine1.toString();
            String addressLine2String = addressLine2.toString();
            String cityString = city.toString();
            String postalCodeString = postalCode.toString();
            String stateString = handleStateSpinnerChange(stateIndex);

            updatedDeliveryAddress.setLocationName(locationNameString);
            updatedDeliveryAddress.setAddressLine1(addressLine1String);
            updatedDeliveryAddress.setAddressLine2(addressLine2String);
            updatedDeliveryAddress.setCity(cityString);
            updatedDeliveryAddress.setPostalCode(postalCodeString);
            updatedDeliveryAddress.setState(stateString);
            updatedDeliveryAddress.setCountry("US");

            return !locationNameString.isEmpty() && !addressLine1String.isEmpty() &&
                   !cityString.isEmpty() && postalCodeString.length() == 5 && !stateString.isEmpty() &&
                   !stateString.equalsIgnoreCase("State");
          }
        })
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean areFieldsAndSpinnerValid) throws Exception {
            if(areFieldsAndSpinnerValid) {
              addressConfirmationView.enableContineButton();
            } else {
              addressConfirmationView.disableContinueButton();
            }
          }
        });
  }

  @Override
  public void onContinueButtonClicked() {
    validateAddress();
  }

  @Override
  public void onDeliveryRequestedForUnconfirmedAddress() {
    addressConfirmationView.navigateBackToCallingActivityWithUnconfirmedDeliveryAddress(updatedDeliveryAddress);
  }

  @Override
  public void onDeliveryRequestedAfterServiceError() {
    addressConfirmationView.navigateBackToCallingActivityWithUnconfirmedDeliveryAddress(updatedDeliveryAddress);
  }

  @Override
  public void onPickupRequested() {
    addressConfirmationView.navigateBackToCallingActivityWithPickupRequested();
  }

  /**
   * Builds the spinner list as the resource state names sorted, with the R.string.state label
   * inserted at index 0. The entry equal to the address's state is marked selected, and a new
   * adapter and that index go to the view. With no match, position 0 stays selected. Example: [A,
   * B, C] becomes [label, A, B, C], and state "B" gives position 2.
   */
  private void displayDeliveryAddress(Address deliveryAddress) {

    List<String> stateList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.states_array)));
    // Sorting before the insert keeps the label first whatever its text.
    Collections.sort(stateList);
    stateList.add(0, context.getString(R.string.state));

    List<SpinnerDataWrapper> wrappedList = new ArrayList<>();

    int selectedPosition = 0;

    //For each state set the appropriate state object to selected. All others are set to unselected
    for(int i = 0; i < stateList.size(); i++) {
      String stateName = stateList.get(i);
      SpinnerDataWrapper state = new StatesDataWrapper();
      state.setDisplayName(stateName);
      // Exact, case-sensitive match; if names repeat, each match is flagged and the last index
      // wins.
      if(stateName != null && stateName.equals(deliveryAddress.getState())) {
        state.setIsSelected(true);
        selectedPosition = i;
      } else {
        state.setIsSelected(false);
      }
      wrappedList.add(state);
    }

    statesSpinnerAdapter = new CustomSpinnerAdapter(
        context,
        R.layout.view_account_spinner_item_line,
        android.R.id.text1,
        wrappedList);

    addressConfirmationView.showDeliveryAddress(deliveryAddress, statesSpinnerAdapter, selectedPosition);
  }

  /**
   * Index 0 returns "" without touching selection flags. Any other index returns that item's
   * display name, marks it selected, clears the rest and refreshes the adapter. Example: index 2
   * in [label, A, B, C] returns "B". An index at or past getCount() matches nothing, so every flag
   * is cleared and "" is returned.
   */
  private String handleStateSpinnerChange(int stateIndex) {
    String currentSelectedStateString = "";

    if(stateIndex == 0) {
      return currentSelectedStateString;
    }

    for(int i = 0; i < statesSpinnerAdapter.getCount(); i++) {
      SpinnerDataWrapper state = statesSpinnerAdapter.getItem(i);

      if(state != null && i == stateIndex) {
        currentSelectedStateString = state.getDisplayName();
        state.setIsSelected(true);
      } else if(state != null) {
        state.setIsSelected(false);
      }
    }

    statesSpinnerAdapter.notifyDataSetChanged();

    return currentSelectedStateString;
  }

  /**
   * Each of the five callbacks below hides the progress dialog shown here before acting.
   */
  private void validateAddress() {
    addressConfirmationView.showProgressDialogForServiceCalls();

    addressRepository.confirmDeliveryAddress(this.orderId, this.updatedDeliveryAddress,
        (currentSelectedStore != null)? StringUtils.nullToEmpty(currentSelectedStore.getNumber()) : "",
        new AddressRepository.DeliveryAddressConfirmationCallback() {
      @Override
      public void onDeliveryAddressConfirmed(Address deliveryAddressWithId) {

        // Whichever address the equals check picks is saved to search history; the caller still
        // receives updatedDeliveryAddress either way.
        if(!updatedDeliveryAddress.equals(originalDeliveryAddress)) {
          Log.i(LOG_TAG, "Address HAS been updated by the user");
          AddressConfirmationPresenterImpl.this.addressRepository.saveSelectedAddressForSearchHistory(updatedDeliveryAddress);
        } else {
          Log.i(LOG_TAG, "Address HAS NOT been updated by the user");
          AddressConfirmationPresenterImpl.this.addressRepository.saveSelectedAddressForSearchHistory(originalDeliveryAddress);
        }

        addressConfirmationView.hideProgressDialogForServiceCalls();
        addressConfirmationView.showDebugToast("Address validated and saved");
        addressConfirmationView.navigateBackToCallingActivityWithDeliveryAddress(
            updatedDeliveryAddress, deliveryAddressUnconfirmed);
      }

      @Override
      public void onInvalidDeliveryAddressEntered() {
        Logger.logInfo(LOG_TAG, "Invalid delivery address encountered while trying to confirm delivery address");
        addressConfirmationView.hideProgressDialogForServiceCalls();
        addressConfirmationView.showDebugToast("Invalid delivery address encountered while trying to confirm delivery address");
        // An address the service rejects is handed back as unconfirmed, exactly as when the user
        // chooses delivery for an unconfirmed address.
        onDeliveryRequestedForUnconfirmedAddress();
      }

      @Override
      public void onNoDeliveryWindowsAvailable() {
        Logger.logInfo(LOG_TAG, "No delivery windows were available");
        addressConfirmationView.hideProgressDialogForServiceCalls();
        addressConfirmationView.showDebugToast("No delivery windows were available");
        // This and the next two alerts get the pickup store's phone number, or "" when there is no
        // store.
        addressConfirmationView.showAlertForInvalidProductsOrUnavailableDeliveryTimes(
            currentSelectedStore != null?  currentSelectedStore.getPhoneNumber() : "");
      }

      @Override
      public void onEmptyAddressIdReturned() {
        Logger.logInfo(LOG_TAG, "The address was not saved/No address Id was returned.");
        addressConfirmationView.hideProgressDialogForServiceCalls();
        addressConfirmationView.showDebugToast("No addressId was returned");
        addressConfirmationView.showAlertWhenNoAddressIdIsReturned(
            currentSelectedStore != null?  currentSelectedStore.getPhoneNumber() : "");
      }

      @Override
      public void onDeliveryAddressConfirmationServiceFailure(ServiceError error) {
        Logger.logException(LOG_TAG, "Service error while trying to confirm delivery address", error.getException());
        addressConfirmationView.hideProgressDialogForServiceCalls();
        addressConfirmationView.showDebugToast("Service error while trying to confirm delivery address");
        addressConfirmationView.showServiceError(
            currentSelectedStore != null? currentSelectedStore.getPhoneNumber() : "");
      }
    });

  }

  /**
   * Runs when the observed lifecycle is destroyed. It hides any open dialog, closes the user
   * repository's database connection and disposes the input subscription so later emissions stop
   * reaching the view.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private void onDestroy() {
    addressConfirmationView.hideProgressDialogForServiceCalls();

    if(userRepository != null) {
      userRepository.closeDatabaseConnection();
    }

    if(inputDisposable != null) {
      inputDisposable.dispose();
    }
  }

}
