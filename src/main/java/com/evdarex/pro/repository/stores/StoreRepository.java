/*
 * Declares the asynchronous store lookups, by location or address or by store number, whose
 * outcomes come back through StoresServiceCallback as a success response, a service error, or an
 * unsupported-country signal.
 */
package com.evdarex.pro.repository.stores;

import com.evdarex.location.model.Location;
import com.evdarex.pro.model.StoresServiceResponse;
import com.evdarex.pro.network.error.ServiceError;

public interface StoreRepository {

    void fetchAllStores(String address, Location currentLocation, String pickupStoreNumber, StoresServiceCallback callback);

    void fetchStoreByStoreNumber(String storeNumber, StoresServiceCallback callback);

    interface StoresServiceCallback {
        void onStoresServiceSuccessResponse(StoresServiceResponse response);

        void onStoresServiceFailure(ServiceError serviceError);

        void onLocationInUnsupportedCountry();
    }
}
