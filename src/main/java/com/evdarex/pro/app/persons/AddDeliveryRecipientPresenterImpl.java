/*
 * Drives the add-delivery-recipient screen. It prefills the form from the repository's stored
 * recipient, and it watches the two name inputs to enable or disable the add button. On click it
 * stores a new DeliveryRecipient in the repository and hands the same object back to the view.
 * setView and setPickupPersonRepository must run first, because the other methods call into the
 * view and the click handler also calls the repository. The single Rx subscription sits in a field
 * and is disposed at ON_DESTROY, which only happens if this object is registered as a lifecycle
 * observer.
 */
package com.evdarex.pro.app.persons;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.melvinor.utils.StringUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.repository.cart.PickupPersonRepository;


public class AddDeliveryRecipientPresenterImpl implements AddDeliveryRecipientPresenter {

    public static final String LOG_TAG = AddDeliveryRecipientPresenterImpl.class.getName();

    public AddDeliveryRecipientView addDeliveryRecipientView;

    public PickupPersonRepository pickupPersonRepository;

    /**
     * Set by setInputChangeObservables and null until then, which is why onDestroy checks it
     * before disposing.
     */
    public Disposable setDeliveryRecipientDisposable;

    /** Dispose the subscription if it is not null
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (setDeliveryRecipientDisposable != null) {
            setDeliveryRecipientDisposable.dispose();
        }
    }

    @Override
    public void setView(AddDeliveryRecipientView addDeliveryRecipientView) {
        this.addDeliveryRecipientView = addDeliveryRecipientView;
    }

    @Override
    public void setPickupPersonRepository(PickupPersonRepository pickupPersonRepository) {
        this.pickupPersonRepository = pickupPersonRepository;
    }

    @Override
    public void onInitViews() {
        // If the repository is missing or holds no recipient, the form is left as it is.
        DeliveryRecipient deliveryRecipient = null;
        if (pickupPersonRepository != null) {
            deliveryRecipient = pickupPersonRepository.getDeliveryRecipient();
        }
        if (deliveryRecipient != null) {
            // Null names become empty strings, so the view never receives null.
            String firstName = StringUtils.nullToEmpty(deliveryRecipient.getFirstName());
            String lastName = StringUtils.nullToEmpty(deliveryRecipient.getLastName());
            addDeliveryRecipientView.setDeliveryRecipientDetails(firstName, lastName);
        }
    }

    @Override
    public void setInputChangeObservables(Observable<CharSequence> firstNameObservable,
                                          Observable<CharSequence> lastNameObservable) {
        // combineLatest waits until both inputs have emitted once, then re-evaluates on each
        // change of either; e.g. "Ann" and "" gives false and disables the button, while "Ann" and
        // "Lee" gives true and enables it.
        setDeliveryRecipientDisposable = Observable.combineLatest(firstNameObservable, lastNameObservable,
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence firstName, CharSequence lastName) throws Exception {
                        return firstName.length() > 0 && lastName.length() > 0;
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean formComplete) throws Exception {
                        if (formComplete) {
                            addDeliveryRecipientView.enableAddRecipientButton();
                        } else {
                            addDeliveryRecipientView.disableAddRecipientButton();
                        }
                    }
                });
    }

    @Override
    public void onAddRecipientButtonClicked(String firstName, String lastName) {
        DeliveryRecipient deliveryRecipient = new DeliveryRecipient("", firstName, lastName);
        // The recipient is stored before the view navigates back with that same object.
        pickupPersonRepository.addDeliveryRecipient(deliveryRecipient);
        addDeliveryRecipientView.navigateBackToCallingActivityWithDeliveryRecipient(deliveryRecipient);
    }
}
