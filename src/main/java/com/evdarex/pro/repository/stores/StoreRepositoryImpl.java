/*
 * Looks up stores through the injected StoreServices client and hands the results to a
 * StoresServiceCallback on the main scheduler. fetchAllStores queries by device coordinates when
 * both are nonzero. Otherwise it geocodes the address through GoogleServices and chains into the
 * same coordinate query. Both list paths share getStoresObserver, which marks the pickup store and
 * sets the availability flags before reporting. setContext must run before any fetch.
 */
package com.evdarex.pro.repository.stores;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evdarex.dictionary.EvdarexStoreFeature;
import com.evdarex.dictionary.EvdarexStoreType;
import com.evdarex.location.google.UnsupportedCountryException;
import com.evdarex.location.google.service.GoogleServices;
import com.evdarex.location.model.GoogleServiceType;
import com.evdarex.location.model.Location;
import com.evdarex.pro.R;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.StoresServiceResponse;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.util.RxKt;
import com.evdarex.store.model.StoreDTO;
import com.evdarex.store.service.StoreServicesGenerator;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EBean;

@EBean
public class StoreRepositoryImpl extends BaseRepositoryImpl implements StoreRepository {

    private static final String LOG_TAG = StoreRepositoryImpl.class.getName();
    /**
     * Comma-joined list of three store-type names, sent as the store-type argument on every
     * coordinate query in this class.
     */
    private static final String STORE_TYPES_PARAMETER = "RETAIL_STORE" + "," + "COMM_PAINT_STORE" + "," + "SHERWORKS_SPRAYER_STORE";
    private final GoogleServices googleServices;
    /**
     * Package-private so the members injector can assign it directly; it stays null until
     * setContext runs, so a fetch before that throws.
     */
    @Inject
    StoreServicesGenerator.StoreServices storeServices;
    private Context context;

    public StoreRepositoryImpl() {
        this.googleServices = GoogleServices.getInstance(GoogleServiceType.PROD_SERVICES.getBaseUrl());
    }

    /**
     * Must be called before any fetch: it records the context used for the maps key resource and
     * asks the ServiceComponent to inject storeServices into this instance.
     */
    void setContext(Context context) {
        this.context = context;
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    @Override
    public void fetchStoreByStoreNumber(String storeNumber, final StoresServiceCallback storesServiceCallback) {

        final StoresServiceResponse storesServiceResponse = new StoresServiceResponse();

        storeServices
                .getStoreByStoreNumber(storeNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<StoreDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoreDTO storeDTO) {
                        storesServiceResponse.setStore(storeDTO);
                        storesServiceCallback.onStoresServiceSuccessResponse(storesServiceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        storesServiceCallback.onStoresServiceFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchAllStores(String address, Location currentLocation, String pickupStoreNumber, StoresServiceCallback storesServiceCallback) {

        final String pickupStoreNumberCopy = pickupStoreNumber;
        final StoresServiceCallback callback = storesServiceCallback;
        final StoresServiceResponse storesServiceResponse = new StoresServiceResponse();

        //If Current location exists then use it, else use geocode via address
        if (currentLocation.getLatitude() != 0.0 && currentLocation.getLongitude() != 0.0) {
            storeServices
                    .getStoresByCoordinates(currentLocation.getLatitude(), currentLocation.getLongitude(), STORE_TYPES_PARAMETER, true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(RxKt.getMainScheduler())
                    .subscribe(getStoresObserver(pickupStoreNumberCopy, callback, storesServiceResponse));
        } else if (!address.isEmpty()) {
            // Geocodes the address with the maps API key from resources, then flatMap feeds the
            // resulting coordinates into the same store query, so a geocoding error reaches the
            // observer's onError.
            googleServices
                    .getLocationObservable(address, context.getResources().getString(R.string.maps_api_key))
                    .flatMap(new Function<Location, ObservableSource<List<StoreDTO>>>() {
                        @Override
                        public ObservableSource<List<StoreDTO>> apply(Location location) throws Exception {
                            return storeServices.getStoresByCoordinates(location.getLatitude(), location.getLongitude(), STORE_TYPES_PARAMETER, true);
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(RxKt.getMainScheduler())
                    .subscribe(getStoresObserver(pickupStoreNumberCopy, callback, storesServiceResponse));
        }


    }

    /**
     * Shared by both fetchAllStores paths; results are written into the response object that
     * fetchAllStores created.
     */
    private Observer<List<StoreDTO>> getStoresObserver(final String pickupStoreNumber,
                                                       final StoresServiceCallback storesServiceCallback,
                                                       final StoresServiceResponse storesServiceResponse) {
        return new Observer<List<StoreDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<StoreDTO> storeDTOs) {
                Log.d(LOG_TAG, "Stores found: " + (storeDTOs != null ? storeDTOs.size() : 0));
                // A null or empty list skips flag handling and reports an empty store list, still
                // as a success rather than a failure.
                if (storeDTOs != null && !storeDTOs.isEmpty()) {

                    // Flags start false and are only switched on in the loop, so each ends true if
                    // at least one store qualifies.
                    storesServiceResponse.setSprayEquipmentStoresAvailable(false);
                    storesServiceResponse.setPaintStoresAvailable(false);
                    storesServiceResponse.setCommercialStoresAvailable(false);

                    for (StoreDTO store : storeDTOs) {
                        // TextUtils.isEmpty covers both null and empty pickup numbers, in which
                        // case every store is unmarked. With pickup number 1234 and stores 1234
                        // and 5678, only the first gets setDefaultPickupStore(true).
                        if (!TextUtils.isEmpty(pickupStoreNumber) && store.getStorenum().equals(pickupStoreNumber)) {
                            store.setDefaultPickupStore(true);
                        } else {
                            store.setDefaultPickupStore(false);
                        }

                        if (store.hasFeature(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                            storesServiceResponse.setSprayEquipmentStoresAvailable(true);
                        }
                        if (store.getEvdarexStoreType() == EvdarexStoreType.PAINT_STORE) {
                            storesServiceResponse.setPaintStoresAvailable(true);
                        } else if (store.getEvdarexStoreType() == EvdarexStoreType.COMMERCIAL_STORE) {
                            storesServiceResponse.setCommercialStoresAvailable(true);
                        }
                    }

                    storesServiceResponse.setAllStores(storeDTOs);
                } else {
                    Log.d(LOG_TAG, "No stores found");
                    storesServiceResponse.setAllStores(Collections.<StoreDTO>emptyList());
                }

                storesServiceCallback.onStoresServiceSuccessResponse(storesServiceResponse);
            }

            @Override
            public void onError(Throwable e) {
                // An UnsupportedCountryException goes to its own callback instead of
                // onStoresServiceFailure; every other error is wrapped by
                // ServiceError.fromException.
                if (e instanceof UnsupportedCountryException) {
                    storesServiceCallback.onLocationInUnsupportedCountry();
                } else {
                    storesServiceCallback.onStoresServiceFailure(ServiceError.fromException(e));
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

}
