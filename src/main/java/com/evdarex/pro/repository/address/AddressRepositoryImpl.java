/*
 * Builds Address objects from Google location lookups, keeps a per-user history of selected
 * addresses and search terms, and confirms delivery addresses with a two-step delivery-service
 * chain. The setters and setContext must run before use: the lookups need googleServices, the
 * history methods need userRepository and searchHistoryManager, and the delivery calls need
 * gigyaServices and tokensDataSource. Each network method subscribes on a new thread and reports
 * to its callback on the main scheduler, turning any Throwable into a ServiceError. The history
 * lives on the current UserProfile, which is written back through userRepository.updateUser after
 * each change.
 */
package com.evdarex.pro.repository.address;

import android.content.Context;
import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.delivery.exception.DeliveryException;
import com.evdarex.delivery.model.DeliveryAddressRequestDTO;
import com.evdarex.delivery.model.DeliveryAddressResponseDTO;
import com.evdarex.delivery.model.DeliveryAvailabilityResponseDTO;
import com.evdarex.delivery.service.DeliveryServicesGenerator;
import com.evdarex.location.google.service.GoogleServices;
import com.evdarex.location.model.GoogleServiceType;
import com.evdarex.location.model.Location;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.address.CurrentAddressAndAddressSearchHistoryWrapper;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.model.dictionary.ServiceErrorType;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.RxKt;
import com.evdarex.pro.util.SearchHistoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddressRepositoryImpl extends BaseRepositoryImpl implements AddressRepository {

    private static final String LOG_TAG = AddressRepositoryImpl.class.getName();
    /**
     * Cap on the selected-address history kept by saveSelectedAddressForSearchHistory;
     * updatePreviouslySelectedAddress does not apply it.
     */
    private static final int MAX_NUMBER_OF_SAVED_ADDRESSES = 5;

    /**
     * Filled by the members injector when setContext runs; both delivery methods call it, so they
     * need setContext to have run first.
     */
    @Inject
    DeliveryServicesGenerator.GigyaServices gigyaServices;

    /**
     * Stays null until setGoogleServiceType is called, and all three fetch methods dereference it.
     */
    private GoogleServices googleServices;
    private SearchHistoryManager searchHistoryManager;
    private TokensDataSource tokensDataSource;
    private UserRepository userRepository;

    /**
     * Package-private so the subclass can assign it while it sets up the instance.
     */
    AppPreferences_ appPreferences;

    public static Address fromSuggestedLocation(Location location) {

        if (location == null) {
            return Address.EMPTY_ADDRESS;
        }

        Address address = new Address();

        address.setPlaceId(location.getPlaceId());
        address.setAddressLine1(location.getStreetNumber());
        address.setAddressLine2(location.getStreetName());
        address.setCity(location.getCity());
        address.setState(location.getState());
        address.setPostalCode(location.getPostalCode());
        address.setCountry(location.getCountry());

        return address;
    }

    public static Address fromLocation(Location location) {

        if(location == null) {
            return Address.EMPTY_ADDRESS;
        }

        Address address = new Address();

        address.setPlaceId(location.getPlaceId());
        address.setAddressLine1(String.format("%s %s", location.getStreetNumber(), location.getStreetName()).trim());
        address.setCity(location.getCity());
        address.setState(location.getState());
        address.setPostalCode(location.getPostalCode());
        address.setCountry(location.getCountry());

        return address;
    }

    /**
     * Runs the ServiceComponent injection on this instance, which sets gigyaServices; the context
     * argument only matches the caller's signature.
     */
    void setContext(Context context) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    @Override
    public void setGoogleServiceType(GoogleServiceType googleServiceType) {
        // Replaces the Google client with one bound to the base URL of the given type, so later
        // lookups go to that endpoint.
        googleServices = GoogleServices.getInstance(googleServiceType.getBaseUrl());
    }

    @Override
    public void setSearchHistoryManager(SearchHistoryManager searchHistoryManager) {
        this.searchHistoryManager = searchHistoryManager;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Maps each Google suggestion through fromSuggestedLocation, keeping the order. Both a null
     * and an empty result reach the receiver as an empty list, not as an error. Any failure in the
     * request or the mapping goes to onFailure as a ServiceError.
     */
    @Override
    public void fetchAddressSuggestions(String inputString, String language, AddressSuggestionsCallback receiver) {
        googleServices.getAddressSuggestionsObservable(inputString, language)
                .flatMap(new Function<List<Location>, ObservableSource<List<Address>>>() {
                    @Override
                    public ObservableSource<List<Address>> apply(List<Location> locations) throws Exception {
                        if (locations == null || locations.isEmpty()) {
                            return Observable.just(Collections.<Address>emptyList());
                        }
                        List<Address> addresses = new ArrayList<>();
                        for (Location location : locations) {
                            addresses.add(fromSuggestedLocation(location));
                        }
                        return Observable.just(addresses);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<List<Address>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Address> addressList) {
                        if (addressList == null) {
                            receiver.onAddressSuggestionsAvailable(Collections.<Address>emptyList());
                        } else {
                            receiver.onAddressSuggestionsAvailable(addressList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceError serviceError = ServiceError.fromException(e);
                        receiver.onFailure(serviceError);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up one place and converts it with fromLocation; the receiver gets one Address per
     * emitted location, or onFailure with a ServiceError.
     */
    @Override
    public void fetchAddressDetailsByPlaceId(String placeId, String language, AddressDetailsCallback receiver) {
        googleServices.getLocationObservableForPlaceId(placeId, language)
                .flatMap(new Function<Location, ObservableSource<Address>>() {
                    @Override
                    public ObservableSource<Address> apply(Location location) throws Exception {
                        return Observable.just(fromLocation(location));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Address>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Address address) {
                        receiver.onAddressDetailsAvailable(address);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceError serviceError = ServiceError.fromException(e);
                        receiver.onFailure(serviceError);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reverse-geocodes the coordinates and converts the result with fromLocation, giving the same
     * callback contract as the place-id lookup.
     */
    @Override
    public void fetchAddressDetailsByGeocode(double latitude, double longitude, String language, AddressDetailsCallback receiver) {
        googleServices.getLocationByCoordinatesObservable(latitude, longitude, language)
                .flatMap(new Function<Location, ObservableSource<Address>>() {
                    @Override
                    public ObservableSource<Address> apply(Location location) throws Exception {
                        return Observable.just(fromLocation(location));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Address>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Address address) {
                        receiver.onAddressDetailsAvailable(address);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceError serviceError = ServiceError.fromException(e);
                        receiver.onFailure(serviceError);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs userRepository and a non-null current user, because neither is checked here. A null
     * stored list is reported as an empty list. The search terms use the same "address_search" key
     * that saveAddressSearchTerm and clearAddressSearchHistory use.
     */
    @Override
    public CurrentAddressAndAddressSearchHistoryWrapper getAddressSearchHistory() {
        CurrentAddressAndAddressSearchHistoryWrapper wrapper = new CurrentAddressAndAddressSearchHistoryWrapper();

        RealmList<Address> addresses = userRepository.getCurrentUser().getPreviouslySelectedAddresses();
        if (addresses == null) {
            wrapper.setPreviouslySelectedAddresses(Collections.<Address>emptyList());
        } else {
            wrapper.setPreviouslySelectedAddresses(addresses);
        }

        wrapper.setPreviouslySearchedTerms(searchHistoryManager.getSearchHistory("address_search"));

        return wrapper;
    }

    /**
     * Each half is guarded on its own, so the search terms are still cleared when there is no
     * user. Setting the list to null is read back as empty by getAddressSearchHistory.
     */
    @Override
    public void clearAddressSearchHistory() {
        if (userRepository != null) {
            UserProfile currentUser = userRepository.getCurrentUser();
            if (currentUser != null) {
                currentUser.setPreviouslySelectedAddresses(null);
                userRepository.updateUser(currentUser);
            }
        }

        if (searchHistoryManager != null) {
            searchHistoryManager.clearSearchHistory("address_search");
        }
    }

    @Override
    public void saveAddressSearchTerm(String searchTerm) {
        searchHistoryManager.saveSearchTerm(searchTerm, "address_search");
    }

    /**
     * Moves the address to the front of the history, most recent first, and keeps at most
     * MAX_NUMBER_OF_SAVED_ADDRESSES entries. Address.equals detects an existing copy. This method
     * returns silently when there is no repository or current user, and it stamps the passed
     * address object itself.
     */
    @Override
    public void saveSelectedAddressForSearchHistory(Address address) {
        UserProfile currentUser = userRepository != null ? userRepository.getCurrentUser() : null;

        if (currentUser == null) {
            return;
        }

        RealmList<Address> existingAddresses = currentUser.getPreviouslySelectedAddresses();

        if (existingAddresses == null) {
            existingAddresses = new RealmList<>();
        }

        // Only the first match is removed, and the break ends the loop right after the list is
        // changed, so iteration never goes on over a modified list.
        for (Address existingAddress : existingAddresses) {
            if (existingAddress.equals(address)) {
                Log.i(LOG_TAG, "New address to be saved matches an existing address. Removing existing address");
                existingAddresses.remove(existingAddress);
                break;
            }
        }

        address.setLastAccessedTimestamp(System.currentTimeMillis());
        existingAddresses.add(0, address);

        // Example: five saved entries A..E and a new F give F,A,B,C,D,E (size 6), and the sublist
        // 0..5 keeps F,A,B,C,D. With exactly five, the copy holds the same five.
        if (existingAddresses.size() >= MAX_NUMBER_OF_SAVED_ADDRESSES) {
            RealmList<Address> updatedAddresses = new RealmList<>();
            updatedAddresses.addAll(existingAddresses.subList(0, MAX_NUMBER_OF_SAVED_ADDRESSES));
            currentUser.setPreviouslySelectedAddresses(updatedAddresses);
        } else {
            currentUser.setPreviouslySelectedAddresses(existingAddresses);
        }

        userRepository.updateUser(currentUser);
    }

    /**
     * Moves a matching entry to the front, or inserts the address there if none matches. Unlike
     * the save path it sets no timestamp and does not trim to the cap. When the stored list is
     * null nothing is added, but the user is still written back.
     */
    @Override
    public void updatePreviouslySelectedAddress(Address address) {
        if (userRepository != null) {
            UserProfile currentUser = userRepository.getCurrentUser();

            if (currentUser != null) {
                RealmList<Address> previouslySelectedAddresses = currentUser.getPreviouslySelectedAddresses();

                if (previouslySelectedAddresses != null) {
                    for (Address previouslySelectedAddress : previouslySelectedAddresses) {
                        if (previouslySelectedAddress.equals(address)) {
                            previouslySelectedAddresses.remove(previouslySelectedAddress);
                            break;
                        }
                    }

                    previouslySelectedAddresses.add(0, address);
                }

                userRepository.updateUser(currentUser);
            }
        }
    }

    /**
     * Converts the address to a request DTO and calls the add-address endpoint. Unless the
     * response explicitly rejects the address, it then checks delivery availability for the new
     * address id and store. It copies the returned id and accepted flag onto the passed address,
     * then sends exactly one callback chosen from the outcome. The order of the two calls matters
     * because availability needs the id that the add call returns.
     */
    @Override
    public void confirmDeliveryAddress(final String orderId, final Address address, final String storeNumber, final DeliveryAddressConfirmationCallback deliveryAddressConfirmationCallback) {
        DeliveryAddressRequestDTO requestDTO = new DeliveryAddressRequestDTO();

        requestDTO.setNickName(address.getLocationName());
        requestDTO.setAddress1(address.getAddressLine1());
        requestDTO.setAddress2(address.getAddressLine2());
        requestDTO.setCity(address.getCity());
        requestDTO.setState(address.getState());
        requestDTO.setCountry(address.getCountry());
        requestDTO.setZipCode(address.getPostalCode());
        requestDTO.setOrderId(orderId);

        // Built once and shared by both requests. Note that the add call takes it third, after the
        // two WC tokens, while the availability call takes it first.
        final String authorizationHeader = "Bearer " + tokensDataSource.getJWTToken();

        // NOTE:
        //
        // In order to complete the Add Delivery Address API flow, these calls need to be made in order:
        //  1. Addresses Add API
        //  2. Delivery Availability GET API

        gigyaServices.addDeliveryAddress(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), authorizationHeader, requestDTO)
                .flatMap(new Function<DeliveryAddressResponseDTO, ObservableSource<DeliveryAddressResponseDTO>>() {
                    @Override
                    public ObservableSource<DeliveryAddressResponseDTO> apply(final DeliveryAddressResponseDTO deliveryAddressResponse) throws Exception {
                        // A missing flag defaults to true here, as in the later step, so only an
                        // explicit false skips the availability check and passes the add response
                        // straight through.
                        Boolean acceptedAddress = deliveryAddressResponse.isAcceptedAddress() != null ? deliveryAddressResponse.isAcceptedAddress() : Boolean.TRUE;

                        if (acceptedAddress == null || acceptedAddress) {
                            return gigyaServices.getDeliveryAvailability(authorizationHeader, tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), orderId, deliveryAddressResponse.getAddressId(), storeNumber, false)
                                    .flatMap(new Function<DeliveryAvailabilityResponseDTO, ObservableSource<DeliveryAddressResponseDTO>>() {
                                        @Override
                                        public ObservableSource<DeliveryAddressResponseDTO> apply(DeliveryAvailabilityResponseDTO availabilityResponse) throws Exception {
                                            // An empty availability list or no open window becomes
                                            // a DeliveryException, which onError reports as
                                            // onNoDeliveryWindowsAvailable instead of a service
                                            // failure.
                                            if (availabilityResponse == null || availabilityResponse.getAvailability().isEmpty() || !availabilityResponse.isAtLeastOneDeliveryWindowAvailable()) {
                                                return Observable.error(new DeliveryException("No delivery slots found"));
                                            } else {
                                                return Observable.just(deliveryAddressResponse);
                                            }
                                        }
                                    });
                        }

                        return Observable.just(deliveryAddressResponse);
                    }
                })
                .map(new Function<DeliveryAddressResponseDTO, Address>() {
                    @Override
                    public Address apply(DeliveryAddressResponseDTO deliveryAddressResponse) throws Exception {
                        Boolean acceptedAddress = deliveryAddressResponse.isAcceptedAddress() != null ? deliveryAddressResponse.isAcceptedAddress() : Boolean.TRUE;

                        address.setId(deliveryAddressResponse.getAddressId());
                        address.setAcceptedAddress(acceptedAddress == null ? true : acceptedAddress.booleanValue());

                        return address;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Address>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Address deliveryAddress) {
                        // The checks run in order. A missing id wins over rejection, so a response
                        // with an empty id and accepted=false reports onEmptyAddressIdReturned.
                        if (StringUtils.isNullOrEmpty(deliveryAddress.getId())) {
                            deliveryAddressConfirmationCallback.onEmptyAddressIdReturned();
                        } else if (!deliveryAddress.isAcceptedAddress()) {
                            deliveryAddressConfirmationCallback.onInvalidDeliveryAddressEntered();
                        } else {
                            deliveryAddressConfirmationCallback.onDeliveryAddressConfirmed(deliveryAddress);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the no-slots error from the availability step is a
                        // DeliveryException. Other errors become a ServiceError, and an HTTP error
                        // typed DELIVERY_ADDRESS_INVALID is reported as an invalid address, the
                        // same way as a rejected address.
                        if (throwable instanceof DeliveryException) {
                            deliveryAddressConfirmationCallback.onNoDeliveryWindowsAvailable();
                        } else {
                            ServiceError serviceError = ServiceError.fromException(throwable);

                            if (serviceError.isHttpException() && serviceError.getServiceErrorType() == ServiceErrorType.DELIVERY_ADDRESS_INVALID) {
                                deliveryAddressConfirmationCallback.onInvalidDeliveryAddressEntered();
                            } else {
                                deliveryAddressConfirmationCallback.onDeliveryAddressConfirmationServiceFailure(serviceError);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same availability request as the confirmation step, with the trailing flag also
     * false. The response is passed on unchanged, so an empty availability list reaches
     * onAvailableDeliveryWindowsReturned and is not treated as a failure.
     */
    @Override
    public void getAvailableDeliveryWindows(String orderId, String deliveryAddressId, String storeNumber, final AvailableDeliveryWindowsCallback availableDeliveryWindowsCallback) {

        gigyaServices.getDeliveryAvailability(
                "Bearer " + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(),
                orderId,
                deliveryAddressId,
                storeNumber,
                false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<DeliveryAvailabilityResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeliveryAvailabilityResponseDTO deliveryAvailabilityResponse) {
                        availableDeliveryWindowsCallback.onAvailableDeliveryWindowsReturned(deliveryAvailabilityResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ServiceError serviceError = ServiceError.fromException(throwable);
                        availableDeliveryWindowsCallback.onDeliveryWindowsServiceFailure(serviceError);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delegates to the user repository, which holds the database connection, and does nothing when
     * none was set.
     */
    @Override
    public void closeDatabaseConnection() {
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }
}
