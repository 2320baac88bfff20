/*
 * Runs the add-pickup-person form by validating four inputs live to toggle the set button. On
 * click it builds a PickupPersonDTO and asks the repository to save it, showing progress until a
 * callback answers. A failed call, or a reply without a saved contact id, shows a service error
 * together with the DTO. The view can pass that DTO back to
 * retryServiceCallAddPickupPersonQuantity to send the same data again. The view and repository
 * must be set before inputs or clicks arrive, and the input subscription is disposed at
 * ON_DESTROY.
 */
package com.evdarex.pro.app.persons;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import android.util.Patterns;

import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.model.cart.PickupContactsResponse;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.util.Logger;


public class AddPickupPersonPresenterImpl implements AddPickupPersonPresenter {

    public static final String LOG_TAG = AddPickupPersonPresenterImpl.class.getName();

    public AddPickupPersonView addPickupPersonView;

    public PickupPersonRepository pickupPersonRepository;

    public Disposable setPickupPersonInputDisposable;

    /** Dispose the subscription if it is not null
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (setPickupPersonInputDisposable != null) {
            setPickupPersonInputDisposable.dispose();
        }
    }

    @Override
    public void setView(AddPickupPersonView addPickupPersonView) {
        this.addPickupPersonView = addPickupPersonView;
    }

    @Override
    public void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository) {
        this.pickupPersonRepository = pickupPersonRepository;
    }

    /**
     * The body is empty, so the passed service type has no effect.
     */
    @Override
    public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
        // The repositories take their services from the graph: the selected service type has no taker here.
    }

    @Override
    public void setInputChangeObservables(Observable<CharSequence> firstNameObservable,
                                          Observable<CharSequence> lastNameObservable,
                                                  Observable<CharSequence> emailObservable,
                                                  Observable<CharSequence> phoneNumberObservable) {
        setPickupPersonInputDisposable = Observable.combineLatest(firstNameObservable,
                lastNameObservable, emailObservable, phoneNumberObservable,
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence firstName, CharSequence lastName,
                                         CharSequence emailAddress, CharSequence phoneNumber) throws Exception {
                        return (firstName.length() > 0) &&
                                (lastName.length() > 0) &&
                                (Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) &&
                                (phoneNumber.length() >= 12);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean formComplete) throws Exception {
                if (formComplete) {
                    addPickupPersonView.enableSetPickupPersonButton();
                } else {
                    addPickupPersonView.disableSePickupPersonButton();
                }
            }
        });
    }

    /**
     * Both the first attempt and each retry go through here, so they share the same callback
     * handling and differ only in the DTO.
     */
    private void savePickupPerson(final PickupPersonDTO pickupPersonDTO) {
        pickupPersonRepository.addPickupContact(pickupPersonDTO, new PickupPersonRepository.PickupContactsCallback() {
            @Override
            public void onPickupContactsAvailable(PickupContactsResponse pickupContactsResponse) {}

            @Override
            public void onPickupContactsCallFailure(ServiceError serviceError) {
                Logger.logException(LOG_TAG, "Exception while trying to add a new pickup contact",
                        serviceError.getException());
                // Progress is hidden before the error is shown; the DTO goes with the error so a
                // retry can resend it.
                addPickupPersonView.hideProgressDialog();
                addPickupPersonView.showServiceErrorForAddingPickupPerson(serviceError, pickupPersonDTO);
                addPickupPersonView.logAnalyticsEventForServiceError(serviceError);
            }

            @Override
            public void onSinglePickupContactAvailable(PickupPerson pickupPerson) {
                addPickupPersonView.hideProgressDialog();
                // A null person or an empty saved contact id is treated as failure; the error is
                // then shown with a null ServiceError but with the DTO, so a retry is still
                // possible.
                if (pickupPerson != null && !pickupPerson.getSavedContactId().isEmpty()) {
                    addPickupPersonView.navigateBackToCallingActivity(pickupPerson.getSavedContactId());
                } else {
                    addPickupPersonView.showServiceErrorForAddingPickupPerson(null, pickupPersonDTO);
                }
            }
        });
    }

    @Override
    public void onSetPickupPersonButtonClicked(String firstName, String lastName, String email,
                                               String phoneNumber) {
        // Shown before the request starts; the failure and single-contact callbacks hide it.
        addPickupPersonView.showProgressDialog();
        PickupPersonDTO pickupPersonDTO = new PickupPersonDTO(firstName, lastName, email, phoneNumber);
        savePickupPerson(pickupPersonDTO);
    }

    @Override
    public void retryServiceCallAddPickupPersonQuantity(PickupPersonDTO recipient) {
        // Resends the given DTO unchanged.
        savePickupPerson(recipient);
    }
}
