/*
 * Manages the pickup persons list screen. It fetches contacts for the selected id and puts the
 * current user first, and it tracks the chosen person for the continue button. It also collects
 * ids marked for deletion and deletes them in one repository call. selectedPickupPersonId and
 * listOfPickupPersonIdsToDelete are state shared across calls: mark calls build the deletion list,
 * the delete callbacks read it, and it is cleared once the request settles. The view and
 * repository must be set first, and onInitViews starts the first fetch.
 */
package com.evdarex.pro.app.persons;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.model.cart.PickupContactsResponse;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class PickupPersonsPresenterImpl implements PickupPersonsPresenter {

    public static final String LOG_TAG = PickupPersonsPresenterImpl.class.getName();

    public PickupPersonsView pickupPersonsView;

    public PickupPersonRepository pickupPersonRepository;

    /**
     * This tells us which pickup person is currently selected
     */
    public String selectedPickupPersonId;

    /**
     * These are the pickup person ids that will be deleted
     */
    public List<String> listOfPickupPersonIdsToDelete;

    @Override
    public void setView(PickupPersonsView pickupPersonsView) {
        this.pickupPersonsView = pickupPersonsView;
    }

    @Override
    public void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository) {
        this.pickupPersonRepository = pickupPersonRepository;
    }

    /**
     * The body is empty, so the service type is ignored.
     */
    @Override
    public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
        // The repositories take their services from the graph: the selected service type has no taker here.
    }

    /** Fetch the pickup persons from the backend and display them on the UI
     */
    private void fetchPickupPersons(String selectedPickupPersonId) {
        // The list loader is hidden in both the success and the failure callback.
        pickupPersonsView.showProgressBarForInitialLoad();
        pickupPersonRepository.getPickupContacts(selectedPickupPersonId, new PickupPersonRepository.PickupContactsCallback() {
            @Override
            public void onPickupContactsAvailable(PickupContactsResponse pickupContactsResponse) {
                // The response list is copied so the current user can be inserted at index 0
                // without touching the response; e.g. contacts [A, B] with current user U become
                // [U, A, B].
                List<PickupPerson> listOfPickupPersons = new ArrayList<>(pickupContactsResponse.getPickupPersons());
                PickupPerson currentUser = pickupContactsResponse.getCurrentUser();
                if (currentUser != null) {
                    listOfPickupPersons.add(0, currentUser);
                }
                pickupPersonsView.hideProgressBarOnLoad();
                pickupPersonsView.showPickupPersons(listOfPickupPersons);
            }

            @Override
            public void onPickupContactsCallFailure(ServiceError serviceError) {
                Logger.logException(LOG_TAG, "Exception while trying to fetch payment methods",
                        serviceError.getException());
                pickupPersonsView.hideProgressBarOnLoad();
                pickupPersonsView.showServiceErrorForFetchingPickupPersons(serviceError);
                pickupPersonsView.logAnalyticsEventForServiceError(serviceError);
            }

            @Override
            public void onSinglePickupContactAvailable(PickupPerson pickupPerson) {}
        });
    }

    @Override
    public void onInitViews(String selectedPickupPersonId) {
        this.selectedPickupPersonId = selectedPickupPersonId;
        fetchPickupPersons(selectedPickupPersonId);
    }

    @Override
    public void onPickupPersonSelected(String selectedPickupPersonId) {
        this.selectedPickupPersonId = selectedPickupPersonId;
    }

    @Override
    public void markPickupPersonIdForDeletion(String pickupPersonId, boolean markedForDeletion) {
        // Created on first use. Marking the same id twice adds it twice, and unmarking removes one
        // occurrence; e.g. marking A and B reports 2, then unmarking A reports 1.
        if (listOfPickupPersonIdsToDelete == null) {
            listOfPickupPersonIdsToDelete = new ArrayList<>();
        }
        if (markedForDeletion) {
            listOfPickupPersonIdsToDelete.add(pickupPersonId);
        } else {
            listOfPickupPersonIdsToDelete.remove(pickupPersonId);
        }
        pickupPersonsView.updateSelectedCount(listOfPickupPersonIdsToDelete.size());
    }

    @Override
    public void onContinueButtonClicked() {
        pickupPersonsView.navigateBackToCallingActivity(selectedPickupPersonId);
    }

    @Override
    public void deleteMarkedPickupPersons() {
        // With nothing marked it returns before any progress dialog is shown.
        if ((listOfPickupPersonIdsToDelete == null) || listOfPickupPersonIdsToDelete.isEmpty()) {
            return;
        }
        // Filled by onContactDeletedSuccessfuly; its size against the marked list picks the
        // outcome in onDeleteRequestCompleted.
        final List<String> successfulyDeletedPickupContactIds = new ArrayList<>();
        pickupPersonsView.showProgressDialog();
        pickupPersonRepository.deletePickupContactsByIds(listOfPickupPersonIdsToDelete,
                new PickupPersonRepository.DeletePickupContactsCallback() {
            @Override
            public void onDeleteRequestCompleted() {
                // None deleted: the error lists every marked id. Partial: with 3 marked and 2
                // deleted, removeAll leaves the 1 failed id for the error, and the 2 deleted ids
                // are removed from the view. All deleted: the rows are removed and a confirmation
                // is shown. Every path clears the marked list.
                if (successfulyDeletedPickupContactIds.isEmpty()) {
                    pickupPersonsView.hideProgressDialog();
                    // The view gets a copy, so the clear() that follows does not empty the list it
                    // received.
                    pickupPersonsView.showServiceErrorForDeletingPickupPersons((new ArrayList<>(
                            listOfPickupPersonIdsToDelete)));
                    listOfPickupPersonIdsToDelete.clear();
                } else if (successfulyDeletedPickupContactIds.size() != listOfPickupPersonIdsToDelete.size()) {
                    listOfPickupPersonIdsToDelete.removeAll(successfulyDeletedPickupContactIds);
                    pickupPersonsView.showServiceErrorForDeletingPickupPersons(
                            new ArrayList<>(listOfPickupPersonIdsToDelete));
                    listOfPickupPersonIdsToDelete.clear();
                    pickupPersonsView.deleteMarkedPickupPersons(successfulyDeletedPickupContactIds);
                    pickupPersonsView.hideProgressDialog();
                } else {
                    pickupPersonsView.deleteMarkedPickupPersons(successfulyDeletedPickupContactIds);
                    listOfPickupPersonIdsToDelete.clear();
                    pickupPersonsView.hideProgressDialog();
                    pickupPersonsView.showConfirmationForDeletingPickupPersons();
                }
            }

            @Override
            public void onContactDeletedSuccessfuly(String contactId) {
                successfulyDeletedPickupContactIds.add(contactId);
            }

            @Override
            public void onContactDeletionError(String contactId, int position, Throwable exception) {
                // Only logs analytics; the id is never added to the successes, so it counts as
                // failed when the request completes.
                pickupPersonsView.logAnalyticsEventForServiceError(ServiceError.fromException(exception));
            }

            @Override
            public void onContactDeletionError(ServiceError serviceError) {
                Logger.logException(LOG_TAG, "Exception while trying to delete pickup contacts",
                        serviceError.getException());
                pickupPersonsView.logAnalyticsEventForServiceError(serviceError);
                // The marked ids are cleared after the error is logged.
                listOfPickupPersonIdsToDelete.clear();
            }
        });
    }

    @Override
    public void retryDeletingPickupPersons(List<String> pickupPersonIdsToRetry) {
        // The caller's list becomes the marked list itself, so the later clear() calls empty that
        // same object.
        listOfPickupPersonIdsToDelete = pickupPersonIdsToRetry;
        deleteMarkedPickupPersons();
    }

    @Override
    public void retryFetchingPickupPersons() {
        // Uses the id from the latest onInitViews or onPickupPersonSelected call.
        fetchPickupPersons(selectedPickupPersonId);
    }
}
