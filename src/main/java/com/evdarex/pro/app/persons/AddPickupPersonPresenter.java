package com.evdarex.pro.app.persons;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.Observable;

import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.repository.cart.PickupPersonRepository;


/**
 * The interface to define all the UI interactions for adding a pickup person to the user's account.
 */
public interface AddPickupPersonPresenter extends LifecycleObserver {
    /**
     * Set the view before input observables or button clicks arrive. The retry method resends
     * the DTO that the view got along with the service error.
     */
    void setView(AddPickupPersonView addPickupPersonView);

    /** Set the required repository objects that this presenter will talk to */
    void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository);

    /**
     * Set the Evdarex service details that this class will use to decide some of what it can
     * do.
     */
    void setServiceDetails(EvdarexServiceType evdarexServiceType);

    /**
     * Get access to all the input change observables
     */
    void setInputChangeObservables(Observable<CharSequence> firstNameObservable,
                                   Observable<CharSequence> lastNameObservable,
                                   Observable<CharSequence> emailObservable,
                                   Observable<CharSequence> phoneNumberObservable);

    /** This is called when the set pickup person button is clicked in the UI */

    void onSetPickupPersonButtonClicked(String firstName, String lastName, String email, String phoneNumber);

    /**
     * Retry the service call
     */
    void retryServiceCallAddPickupPersonQuantity(PickupPersonDTO recipient);
}
