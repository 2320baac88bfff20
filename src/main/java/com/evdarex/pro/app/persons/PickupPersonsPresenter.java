package com.evdarex.pro.app.persons;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.repository.cart.PickupPersonRepository;

import java.util.List;

/**
 * The interface to define all the UI interactions for the pickup persons.
 */
public interface PickupPersonsPresenter {
    void setView(PickupPersonsView pickupPersonsView);

    /** Set the required repository objects that this presenter will talk to */
    void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository);

    /**
     * Set the Evdarex service details that this class will use to decide some of what it can
     * do.
     */
    void setServiceDetails(EvdarexServiceType evdarexServiceType);

    void onInitViews(String selectedPickupPersonId);

    void onPickupPersonSelected(String selectedPickupPersonId);

    /**
     * Marking the same id twice stores it twice, and unmarking removes one copy. The count sent to
     * the view is the list size, duplicates included.
     */
    void markPickupPersonIdForDeletion(String pickupPersonId, boolean markedForDeletion);

    void onContinueButtonClicked();

    void deleteMarkedPickupPersons();

    /**
     * The given list itself becomes the pending list, and it is cleared when the request
     * completes.
     */
    void retryDeletingPickupPersons(List<String> pickupPersonIdsToRetry);

    void retryFetchingPickupPersons();
}
