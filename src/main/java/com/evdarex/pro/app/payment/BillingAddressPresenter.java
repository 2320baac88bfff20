/*
 * Contract for the billing address screen's presenter. The view attaches itself, asks for the form
 * to be set up from an optional existing address, supplies streams of field changes and the
 * spinner adapter, and reports save clicks. Being a LifecycleObserver lets it react to lifecycle
 * events.
 */
package com.evdarex.pro.app.payment;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.Observable;

import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.cart.BillingAddress;


public interface BillingAddressPresenter extends LifecycleObserver {
    void setView(BillingAddressView view);
    void onInitViews(BillingAddress existingBillingAddress);
    /**
     * The four text fields are given as character streams, and the state as a spinner position
     * index.
     */
    void setInputChangeObservables(Observable<CharSequence> addressLine1, Observable<CharSequence> addressLine2,
                                   Observable<CharSequence> city, Observable<CharSequence> zipPostal,
                                   Observable<Integer> state);
    void setStatesSpinnerAdapter(CustomSpinnerAdapter statesSpinnerAdapter);
    void onSaveButtonClicked();
}
