package com.evdarex.pro.app.persons;

import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.pro.network.error.ServiceError;

public interface AddPickupPersonView {
    void setAddPickupPersonPresenter(AddPickupPersonPresenter addPickupPersonPresenter);

    void enableSetPickupPersonButton();

    void disableSePickupPersonButton();

    /** Show progress while we perform asynchronous ops when the set pickup person button is clicked
     */
    void showProgressDialog();

    /** Hide the progress bar elements
     */
    void hideProgressDialog();

    /**
     * Receives the non-empty saved contact id returned by the save.
     */
    void navigateBackToCallingActivity(String pickupPersonId);

    /**
     * Show the service call failure case to retry the service call.
     */
    void showServiceErrorForAddingPickupPerson(final ServiceError error, final PickupPersonDTO pickupPersonDTO);

    void logAnalyticsEventForServiceError(final ServiceError error);
}
