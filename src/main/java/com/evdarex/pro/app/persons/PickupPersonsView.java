/*
 * Screen operations the pickup persons presenter calls: progress indicators for the initial load
 * and for deletion, the list display, the marked count, and the error or confirmation after a
 * delete. It also covers removing deleted rows and navigating back with the chosen id.
 */
package com.evdarex.pro.app.persons;

import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

public interface PickupPersonsView {
    void setPickupPersonsPresenter(PickupPersonsPresenter pickupPersonsPresenter);

    void showProgressDialog();

    void hideProgressDialog();

    /**
     * Receives the number of ids currently marked for deletion after each mark or unmark.
     */
    void updateSelectedCount(int selectedCount);

    void showContinueButton();

    void hideContinueButton();

    void showProgressBarForInitialLoad();

    void hideProgressBarOnLoad();

    void navigateBackToCallingActivity(String selectedPickupPersonId);

    void showPickupPersons(List<PickupPerson> pickupPersonList);

    void showServiceErrorForFetchingPickupPersons(ServiceError error);

    /**
     * Receives the ids still marked after a failed or partial delete, as a copy taken before the
     * presenter clears its own list.
     */
    void showServiceErrorForDeletingPickupPersons(final List<String> pickupPersonIds);

    void showConfirmationForDeletingPickupPersons();

    /**
     * Receives only the ids the repository reported as deleted.
     */
    void deleteMarkedPickupPersons(List<String> deletedPickupPersonIds);

    void logAnalyticsEventForServiceError(ServiceError error);
}
