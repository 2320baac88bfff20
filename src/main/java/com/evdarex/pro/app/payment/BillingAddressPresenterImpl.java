/*
 * Backs the billing address form. onInitViews builds the states spinner from a resource array,
 * placing a placeholder first and preselecting the existing address's state. The five input
 * streams are combined so that every edit re-stores the field values and enables or disables the
 * save button. The save click builds a BillingAddress from the last stored values, and destroy
 * disposes the input subscription.
 */
package com.evdarex.pro.app.payment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import android.content.Context;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.StatesDataWrapper;
import com.evdarex.pro.model.cart.BillingAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


public class BillingAddressPresenterImpl implements BillingAddressPresenter {
    /**
     * These address fields are written only inside the combining function, so they stay null until
     * each of the five streams has emitted at least once.
     */
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zipPostal;
    public Context context;
    public CustomSpinnerAdapter statesSpinnerAdapter;
    public BillingAddressView billingAddressView;
    public Disposable inputDisposable;

    public BillingAddressPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setView(BillingAddressView view) {
        this.billingAddressView = view;
    }

    @Override
    public void onInitViews(BillingAddress existingBillingAddress) {

        String[] states = context.getResources().getStringArray(R.array.states_array);
        List<String> stateList = new ArrayList<>(Arrays.asList(states));
        // Sorting happens before the placeholder is inserted, so the placeholder stays at index 0
        // and the states follow alphabetically.
        Collections.sort(stateList);
        stateList.add(0, context.getString(R.string.state));

        List<SpinnerDataWrapper> spinnerDataWrapperList = new ArrayList<>();
        // Stays 0, the placeholder, when no state matches the existing address or no address is
        // given.
        int paymentTypesIndex = 0;
        for(int i = 0; i < stateList.size(); i++){
            String state = stateList.get(i);
            StatesDataWrapper dataWrapper = new StatesDataWrapper();
            dataWrapper.setDisplayName(state);
            // Exact, case-sensitive match. Example: a sorted list of Alabama and Alaska with the
            // placeholder in front puts Alaska at index 2.
            if(existingBillingAddress != null && state != null && state.equals(existingBillingAddress.getState())){
                dataWrapper.setIsSelected(true);
                paymentTypesIndex = i;
            } else {
                dataWrapper.setIsSelected(false);
            }
            spinnerDataWrapperList.add(dataWrapper);
        }
        // This replaces any adapter that was set earlier through setStatesSpinnerAdapter.
        statesSpinnerAdapter =
                new CustomSpinnerAdapter(context,
                        R.layout.view_account_spinner_item_line, android.R.id.text1, spinnerDataWrapperList);
        billingAddressView.showBillingAddressInformation(existingBillingAddress, statesSpinnerAdapter, paymentTypesIndex);
    }

    @Override
    public void setInputChangeObservables(Observable<CharSequence> addressLine1,
                                          Observable<CharSequence> addressLine2,
                                          Observable<CharSequence> city,
                                          Observable<CharSequence> zipPostal,
                                          Observable<Integer> state) {

        // combineLatest emits only once all five streams have produced a value, and after that it
        // emits again on every change to any of them.
        inputDisposable = Observable.combineLatest(addressLine1, addressLine2, city, zipPostal,
                state, new Function5<CharSequence, CharSequence, CharSequence, CharSequence, Integer, Boolean>() {
            @Override
            public Boolean apply(CharSequence addressLine1, CharSequence addressLine2, CharSequence city,
                                 CharSequence zipPostal, Integer stateIndex) throws Exception {

                BillingAddressPresenterImpl.this.address1 = addressLine1.toString();
                BillingAddressPresenterImpl.this.address2 = addressLine2.toString();
                BillingAddressPresenterImpl.this.city = city.toString();
                BillingAddressPresenterImpl.this.zipPostal = zipPostal.toString();
                BillingAddressPresenterImpl.this.state = handleStateSpinnerChange(stateIndex);

                return !BillingAddressPresenterImpl.this.address1.isEmpty()
                        && !BillingAddressPresenterImpl.this.city.isEmpty()
                        && BillingAddressPresenterImpl.this.zipPostal.length() == 5
                        && BillingAddressPresenterImpl.this.state != null
                        && !BillingAddressPresenterImpl.this.state.equalsIgnoreCase("State");

            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isInfoValid) throws Exception {
                if(isInfoValid) {
                    billingAddressView.enableSaveButton();
                } else {
                    billingAddressView.disableSaveButton();
                }
            }
        });
    }

    @Override
    public void setStatesSpinnerAdapter(CustomSpinnerAdapter statesSpinnerAdapter) {
        this.statesSpinnerAdapter = statesSpinnerAdapter;
    }

    /**
     * Index 0 returns "" without touching the adapter. Any other index flags only that item as
     * selected and returns its display name, and an index past the end returns "". A non-zero
     * index needs an adapter from onInitViews or from the setter.
     */
    private String handleStateSpinnerChange(int stateIndex){
        if (stateIndex == 0) {
            return "";
        }
        String selectedState = "";
        for (int i = 0; i < statesSpinnerAdapter.getCount(); i++) {
            SpinnerDataWrapper statesDataWrapper = statesSpinnerAdapter.getItem(i);
            if (statesDataWrapper != null && i == stateIndex) {
                selectedState = statesDataWrapper.getDisplayName();
                statesDataWrapper.setIsSelected(true);
            } else if (statesDataWrapper != null) {
                statesDataWrapper.setIsSelected(false);
            }
        }
        // Notifies the spinner so that the changed selection flags are redrawn.
        statesSpinnerAdapter.notifyDataSetChanged();
        return selectedState;
    }

    @Override
    public void onSaveButtonClicked() {
        // Uses whatever the latest stream emission stored, so fields are null if the streams never
        // emitted.
        BillingAddress billingAddress = new BillingAddress();
        billingAddress.setStreetAddressLine1(address1);
        billingAddress.setStreetAddressLine2(address2);
        billingAddress.setCity(city);
        billingAddress.setZip(zipPostal);
        billingAddress.setState(state);
        billingAddressView.navigateBackToCallingActivity(billingAddress);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy(){
        if(inputDisposable != null){
            // Disposing ends the combined subscription, so the view's save button stops being
            // toggled after destroy.
            inputDisposable.dispose();
        }
    }

}
