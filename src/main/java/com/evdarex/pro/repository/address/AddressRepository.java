/*
 * Declares the address operations used for delivery: remembering search terms and chosen
 * addresses, fetching address suggestions and details, checking delivery windows, and confirming a
 * delivery address. Network-style results come back through nested callback interfaces, each with
 * a failure method that carries a ServiceError, instead of through return values. Collaborators
 * such as the search-history manager, token data source, user repository and Google service type
 * are supplied through setters rather than constructor arguments.
 */
package com.evdarex.pro.repository.address;

import com.evdarex.delivery.model.DeliveryAvailabilityResponseDTO;
import com.evdarex.location.model.GoogleServiceType;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.address.CurrentAddressAndAddressSearchHistoryWrapper;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.SearchHistoryManager;

import java.util.List;

public interface AddressRepository {

    interface AvailableDeliveryWindowsCallback {
        void onAvailableDeliveryWindowsReturned(final DeliveryAvailabilityResponseDTO deliveryAvailabilityResponseDTO);
        void onDeliveryWindowsServiceFailure(final ServiceError serviceError);
    }

    interface AddressSuggestionsCallback {
        void onAddressSuggestionsAvailable(final List<Address> suggestions);
        void onFailure(final ServiceError serviceError);
    }

    interface AddressDetailsCallback {
        void onAddressDetailsAvailable(final Address addressDetails);
        void onFailure(final ServiceError serviceError);
    }

    /**
     * Confirmation separates several outcomes besides success and service failure: no delivery
     * windows, an invalid address, and an empty address id, each with its own method.
     */
    interface DeliveryAddressConfirmationCallback {
        void onDeliveryAddressConfirmed(final Address confirmedAddress);
        void onNoDeliveryWindowsAvailable();
        void onInvalidDeliveryAddressEntered();
        void onEmptyAddressIdReturned();
        void onDeliveryAddressConfirmationServiceFailure(final ServiceError serviceError);
    }

    void saveAddressSearchTerm(final String addressSearchTerm);

    /**
     * Unlike the lookups, this returns its result directly, wrapping the current address together
     * with the search history.
     */
    CurrentAddressAndAddressSearchHistoryWrapper getAddressSearchHistory();

    void saveSelectedAddressForSearchHistory(final Address addressForSearchHistory);

    void clearAddressSearchHistory();

    void setSearchHistoryManager(final SearchHistoryManager searchHistoryManagerArg);

    void updatePreviouslySelectedAddress(final Address previouslySelectedDeliveryLocation);

    void setTokensDataSource(final TokensDataSource tokensDataSource);

    void setUserRepository(final UserRepository userRepository);

    void setGoogleServiceType(final GoogleServiceType googleServiceType);

    /**
     * Suggestions, place-id details and geocode details all take a sessionToken, so a caller can
     * carry one token through a search and its follow-up detail lookup.
     */
    void fetchAddressSuggestions(final String query,
                                 final String sessionToken,
                                 final AddressSuggestionsCallback suggestionsCallback);

    void fetchAddressDetailsByPlaceId(final String placeId,
                                      final String sessionToken,
                                      final AddressDetailsCallback addressDetailsCallback);

    /**
     * Finds address details from a coordinate pair instead of a place id. Results arrive through
     * the same AddressDetailsCallback.
     */
    void fetchAddressDetailsByGeocode(final double latitude,
                                      final double longitude,
                                      final String sessionToken,
                                      final AddressDetailsCallback addressDetailsCallback);

    void getAvailableDeliveryWindows(final String addressId,
                                     final String deliveryDate,
                                     final String storeId,
                                     final AvailableDeliveryWindowsCallback availableDeliveryWindowsCallback);

    void confirmDeliveryAddress(final String addressId,
                                final Address addressObj,
                                final String windowId,
                                final DeliveryAddressConfirmationCallback deliveryAddressConfirmationCallback);

    void closeDatabaseConnection();
}
