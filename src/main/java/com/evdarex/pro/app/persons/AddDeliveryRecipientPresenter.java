package com.evdarex.pro.app.persons;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.Observable;

import com.evdarex.pro.repository.cart.PickupPersonRepository;


/**
 * The interface to define all the UI interactions for adding a delivery recipient to the shopping cart.
 */
public interface AddDeliveryRecipientPresenter extends LifecycleObserver {
    /**
     * The view, and the repository set below, must both be set before onInitViews or
     * onAddRecipientButtonClicked runs; onAddRecipientButtonClicked does not null-check either of
     * them.
     */
    void setView(AddDeliveryRecipientView addDeliveryRecipientView);

    /** Set the required repository objects that this presenter will talk to */
    void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository);

    /** Initialize the views as soon as you have access to all the input data
     */
    void onInitViews();

    /**
     * Get access to all the input change observables
     */
    void setInputChangeObservables(Observable<CharSequence> firstNameObservable,
                                   Observable<CharSequence> lastNameObservable);

    /** This is called when the add recipient button is clicked in the UI */

    void onAddRecipientButtonClicked(String firstName, String lastName);
}
