/*
 * Loads, selects, saves and deletes a user's pickup contacts through the remote services in
 * gigyaServices, and keeps one local delivery recipient in the secure database. Every remote call
 * sends the JWT with a "Bearer " prefix plus the WC token and the WC trusted token, all read from
 * tokensDataSource. The request runs on a new thread, and its result or a ServiceError goes to a
 * callback on the main scheduler. The logged-in user from userRepository is the fallback pickup
 * person and delivery recipient. The three setters and setContext must run before use, because
 * they supply every collaborator.
 */
package com.evdarex.pro.repository.cart;

import android.content.Context;
import android.util.Log;

import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.cart.model.PickupPersonsDeleteResponseDTO;
import com.evdarex.cart.model.PickupPersonsResponseDTO;
import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.DeliveryRecipientDataSource;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PickupContactsResponse;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.RxKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PickupPersonRepositoryImpl extends BaseRepositoryImpl implements PickupPersonRepository {


    private static final String LOG_TAG = CartRepositoryImpl.class.getName();
    /**
     * Joined to the JWT on every request to form the first header argument, e.g. token "abc"
     * becomes "Bearer abc".
     */
    private static final String AUTHORIZATION_HEADER_PREFIX = "Bearer ";

    /**
     * Set only by the ServiceComponent injection inside setContext, so it stays null until that
     * call.
     */
    @Inject
    CartServicesGenerator.GigyaServices gigyaServices;

    /**
     * Taken from databaseHelper in setDatabaseHelper; while null, the delivery-recipient methods
     * skip local storage.
     */
    private DeliveryRecipientDataSource deliveryRecipientDataSource;
    private SecureDatabaseHelper databaseHelper;
    private TokensDataSource tokensDataSource;
    private UserRepository userRepository;


    /**
     * Member injection through ServiceComponent fills gigyaServices; the context argument is not
     * read here.
     */
    void setContext(Context context) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        deliveryRecipientDataSource = databaseHelper.getDeliveryRecipientDataSource();
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    @Override
    public void getPickupContactByContactId(final String contactId, final PickupContactsCallback callback) {
        // Read on the calling thread before the request starts, so the fallback is the user at
        // call time. With no user it is null, and RxJava 2's map rejects a null result, so the
        // callback then gets onPickupContactsCallFailure.
        final PickupPerson currentUserAsPickupPerson = getCurrentLoggedInUserAsPickupPerson();
        gigyaServices.getPickupContacts(
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken()
        )
                .map(pickupPersonsResponseDTO -> {
                    List<PickupPersonDTO> remotePickupPersonsDTOList = pickupPersonsResponseDTO.getPickupPersons();
                    for (PickupPersonDTO contact: remotePickupPersonsDTOList){
                        if(contact.getSavedContactId().equals(contactId)){
                            return PickupPerson.fromPickupPersonDTO(contact);
                        }
                    }
                    Log.i(LOG_TAG, "No user found for this contact id. Sending back logged in user");
                    return currentUserAsPickupPerson;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<PickupPerson>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(PickupPerson pickupPerson) {
                        callback.onSinglePickupContactAvailable(pickupPerson);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network and mapping errors are both turned into a ServiceError for the
                        // callback.
                        callback.onPickupContactsCallFailure(ServiceError.fromException(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPickupContacts(final String pickupContactId, final PickupContactsCallback pickupContactsCallback) {
        final PickupPerson currentUserAsPickupPerson = getCurrentLoggedInUserAsPickupPerson();
        if((pickupContactId == null || pickupContactId.isEmpty()) && currentUserAsPickupPerson != null){
            currentUserAsPickupPerson.setSelected(true);
        }
        // Building this Observable sends nothing; the request starts at the subscribe call below.
        Observable<PickupContactsResponse> gigyaPickupPersonsResponse = gigyaServices.getPickupContacts(
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken()
        )
                .map(new Function<PickupPersonsResponseDTO, PickupContactsResponse>() {
                    @Override
                    public PickupContactsResponse apply(PickupPersonsResponseDTO pickupPersonsResponseDTO) throws Exception {
                        List<PickupPerson> pickupPersonsList = new ArrayList<>();
                        for (PickupPersonDTO pickupPersonDTO : pickupPersonsResponseDTO.getPickupPersons()) {
                            PickupPerson pickupPerson = PickupPerson.fromPickupPersonDTO(pickupPersonDTO);
                            // The call is made on pickupContactId so that a null saved id from the
                            // server cannot throw.
                            if (pickupContactId != null && pickupContactId.equals(pickupPersonDTO.getSavedContactId())) {
                                pickupPerson.setSelected(true);
                            }
                            pickupPersonsList.add(pickupPerson);
                        }
                        // The current user goes in as its own field, not in the list, and may be
                        // null.
                        return new PickupContactsResponse(pickupPersonsList, currentUserAsPickupPerson);
                    }
                });

        gigyaPickupPersonsResponse
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<PickupContactsResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(PickupContactsResponse pickupPersonsResponse) {
                        pickupContactsCallback.onPickupContactsAvailable(pickupPersonsResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        pickupContactsCallback.onPickupContactsCallFailure(ServiceError.fromException(throwable));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void addPickupContact(PickupPersonDTO pickupPersonDTO, final PickupContactsCallback pickupContactsCallback) {


        gigyaServices.savePickupContact(
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(),
                pickupPersonDTO
        ).subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<PickupPersonDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickupPersonDTO t) {
                        pickupContactsCallback.onSinglePickupContactAvailable(PickupPerson.fromPickupPersonDTO(t));
                    }

                    @Override
                    public void onError(Throwable e) {
                        pickupContactsCallback.onPickupContactsCallFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deletePickupContactsByIds(List<String> pickupContactsIdList, final DeletePickupContactsCallback deletePickupContactsCallback) {

        // An empty list sends no request and goes straight to onComplete, so only
        // onDeleteRequestCompleted is called.
        Observable.just(pickupContactsIdList)
                .flatMapIterable(new Function<List<String>, Iterable<String>>() {
                    @Override
                    public Iterable<String> apply(List<String> strings) throws Exception {
                        return strings;
                    }
                })
                .flatMap(new Function<String, ObservableSource<PickupPersonsDeleteResponseDTO>>() {
                    @Override
                    public ObservableSource<PickupPersonsDeleteResponseDTO> apply(final String savedContactId) throws Exception {
                        // The tokens are read again for each id when its request is subscribed.
                        return gigyaServices.deletePickupContact(
                                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                tokensDataSource.getWCToken(),
                                tokensDataSource.getWCTrustedToken(),
                                savedContactId
                        ).map(new Function<Response<ResponseBody>, PickupPersonsDeleteResponseDTO>() {
                            @Override
                            public PickupPersonsDeleteResponseDTO apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                                // Pairs the id with its raw response so the callback can tell
                                // which contact the result belongs to.
                                return new PickupPersonsDeleteResponseDTO(savedContactId, responseBodyResponse);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<PickupPersonsDeleteResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickupPersonsDeleteResponseDTO nextResponse) {
                        if(nextResponse.isSuccessfulResponse()) {
                            deletePickupContactsCallback.onContactDeletedSuccessfuly(nextResponse.getPickupContactId());
                        } else {
                            // A non-successful response is reported for that id with code -1, and
                            // the remaining deletes go on.
                            deletePickupContactsCallback.onContactDeletionError(nextResponse.getPickupContactId(), -1, new Exception("Error while trying to delete saved contact"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error ends the whole stream. Ids not yet answered get no
                        // callback, and onDeleteRequestCompleted is not called.
                        deletePickupContactsCallback.onContactDeletionError(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {
                        // Runs once, after every per-id response has arrived without a stream
                        // error.
                        deletePickupContactsCallback.onDeleteRequestCompleted();
                    }
                });
    }

    @Override
    public DeliveryRecipient getDeliveryRecipient() {
        DeliveryRecipient deliveryRecipient = null;
        if(deliveryRecipientDataSource != null) {
            deliveryRecipient = deliveryRecipientDataSource.getDeliveryRecipient();
            if(deliveryRecipient != null) {
                // The database connection is closed here only when a stored recipient was found.
                databaseHelper.closeDatabaseConnection();
                return deliveryRecipient;
            }
        }
        return getCurrentLoggedInUserAsDeliveryRecipient();
    }

    @Override
    public void addDeliveryRecipient(DeliveryRecipient deliveryRecipient) {
        if(deliveryRecipientDataSource != null) {
            deliveryRecipientDataSource.deleteDeliveryRecipients();
            deliveryRecipientDataSource.createDeliveryRecipient(deliveryRecipient);
            databaseHelper.closeDatabaseConnection();
        }
    }

    @Override
    public void deleteAllDeliveryRecipients() {
        if(deliveryRecipientDataSource != null) {
            deliveryRecipientDataSource.deleteDeliveryRecipients();
            databaseHelper.closeDatabaseConnection();
        }
    }


    /**
     * Returns null when no user is logged in. Otherwise it converts the profile and then closes
     * the user repository's database connection.
     */
    private PickupPerson getCurrentLoggedInUserAsPickupPerson() {
        UserProfile user = userRepository.getCurrentUser();
        if(user == null) {
            return null;
        }
        PickupPerson pickupPerson = PickupPerson.fromUserProfile(user);
        userRepository.closeDatabaseConnection();
        return pickupPerson;
    }

    /**
     * Same lookup as the pickup-person helper, but it builds a DeliveryRecipient and closes the
     * user database after the conversion.
     */
    private DeliveryRecipient getCurrentLoggedInUserAsDeliveryRecipient() {
        UserProfile user = userRepository.getCurrentUser();
        if(user == null) {
            return null;
        }
        DeliveryRecipient deliveryRecipient = DeliveryRecipient.fromUserProfile(user);
        userRepository.closeDatabaseConnection();
        return deliveryRecipient;
    }


}
