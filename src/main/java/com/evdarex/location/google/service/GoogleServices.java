/*
 * Turns address text, place ids and coordinates into Location objects by calling the Google
 * geocoding and place autocomplete web APIs through Retrofit with RxJava 2 observables. One shared
 * instance holds the Retrofit interface, and each public method issues one request and maps the
 * reply in flatMap. A reply whose status is present and not OK becomes a GeocodingException error.
 * Otherwise the first result is copied into a new Location by parseAddressComponent. A forward
 * lookup whose first result has a zero latitude or longitude and no postal code chains into a
 * reverse lookup by those coordinates. Missing or empty results give a default Location rather
 * than an error.
 */
package com.evdarex.location.google.service;

import android.text.TextUtils;
import android.util.Log;

import com.evdarex.location.google.GeocodingException;
import com.evdarex.location.google.model.GoogleAddressComponent;
import com.evdarex.location.google.model.GoogleGeocode;
import com.evdarex.location.google.model.GoogleGeocodeCollection;
import com.evdarex.location.google.model.GooglePrediction;
import com.evdarex.location.google.model.GooglePredictionsResponse;
import com.evdarex.location.model.Location;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class GoogleServices {

    private static final String LOG_TAG = GoogleServices.class.getName();

    /**
     * Created by the first getInstance call and reused afterwards, so that call's base URL fixes
     * the endpoint for the whole process.
     */
    private static GoogleServices instance;

    /**
     * Retrofit proxy for the four GET endpoints declared in GeocodeServices.
     */
    private final GeocodeServices   geocode;

    private GoogleServices (String baseURL) {

        geocode = createRestAdapter(baseURL).create(GeocodeServices.class);
    }

    /**
     * Later calls ignore baseURL and return the existing instance.
     */
    public static GoogleServices getInstance(String baseURL) {

        if (instance == null) {

            instance = new GoogleServices(baseURL);
        }
        return instance;
    }

    /**
     * Geocodes free address text, sending the default locale's language and country as the
     * language and region parameters, e.g. "en" and "US". It emits one Location, or an error when
     * the status is not OK. Network failures reach subscribers as the observable's error.
     */
    public Observable<Location> getLocationObservable(String addressLine, String key) {

        Log.d(LOG_TAG, "Performing geo-location for " + addressLine);

        Locale locale = Locale.getDefault();
        return geocode.findByAddress(addressLine, locale.getLanguage(), locale.getCountry(), key)
                .flatMap(new Function<GoogleGeocodeCollection, ObservableSource<Location>>() {
                    @Override
                    public ObservableSource<Location> apply(GoogleGeocodeCollection googleGeocodeCollection) throws Exception {

                        // True means a status exists and is not OK (case ignored), so the stream
                        // ends with that status as the message. A null reply or null status goes
                        // on and yields a default Location.
                        if (checkForValidGeocodingResponse(googleGeocodeCollection)) {
                            return Observable.error(new GeocodingException(googleGeocodeCollection.status));
                        }

                        Location returnMe = new Location();

                        // Without results the Location keeps its defaults and is emitted
                        // unchanged.
                        if (googleGeocodeCollection != null && googleGeocodeCollection.results != null) {
                            if (!googleGeocodeCollection.results.isEmpty()) {

                                Log.d(LOG_TAG, "Valid results returned");

                                // pull out the lat/long for google maps store search if it exists
                                // else, pull the zip for search or user update
                                GoogleGeocode geocode = googleGeocodeCollection.results.get(0);
                                parseAddressComponent(returnMe, geocode);

                                // A zero latitude or longitude counts as missing coordinates here,
                                // so the postal code decides whether a reverse lookup is needed.
                                if (returnMe.getLatitude() != 0 && returnMe.getLongitude() != 0) {
                                    Log.d(LOG_TAG, "Location has lat/long. Use those for getting stores");
                                } else if (TextUtils.isEmpty(returnMe.getPostalCode())) {
                                    //retry with the calculated coordinates
                                    Log.d(LOG_TAG, "No postal code returned. Trying again with coordinates");
                                    //short random delay before the retry
                                    Thread.sleep((long) (Math.random() * 100));
                                    // Replaces this emission with the reverse lookup's result, so
                                    // subscribers get the coordinate-based Location, or its error,
                                    // instead of the partial one. The sleep above blocks the reply
                                    // thread for 0 to 99 ms, since Math.random() * 100 is
                                    // truncated to a long.
                                    return getLocationByCoordinatesObservable(returnMe.getLatitude(), returnMe.getLongitude(), key);
                                } else {
                                    Log.d(LOG_TAG, "Location after geocode lookup: " + returnMe.toString());
                                }
                            }
                        }

                        return Observable.just(returnMe);
                    }
                });
    }

    /**
     * Looks up a place id without language or region parameters and stamps the id onto the
     * resulting Location.
     */
    public Observable<Location> getLocationObservableForPlaceId(String placeId, String key) {

        return geocode.findByPlaceId(placeId, key)
                .flatMap(new Function<GoogleGeocodeCollection, ObservableSource<Location>>() {
                    @Override
                    public ObservableSource<Location> apply(GoogleGeocodeCollection googleGeocodeCollection) throws Exception {

                        if (checkForValidGeocodingResponse(googleGeocodeCollection)) {
                            return Observable.error(new GeocodingException(googleGeocodeCollection.status));
                        }

                        Location returnMe = new Location();

                        if (googleGeocodeCollection != null && googleGeocodeCollection.results != null) {
                            if (!googleGeocodeCollection.results.isEmpty()) {

                                GoogleGeocode geocode = googleGeocodeCollection.results.get(0);
                                parseAddressComponent(returnMe, geocode);
                                // Set after parsing, and only when a result exists, so a reply
                                // without results leaves the place id unset.
                                returnMe.setPlaceId(placeId);
                            }
                        }

                        return Observable.just(returnMe);
                    }
                });
    }

    /**
     * Fetches autocomplete predictions for the typed text and converts each into a Location,
     * keeping reply order. A null reply or an empty prediction list gives an empty list rather
     * than an error.
     */
    public Observable<List<Location>> getAddressSuggestionsObservable(String addressLine, String key) {
        return geocode.getPredictions(addressLine, key)
                .flatMap(new Function<GooglePredictionsResponse, ObservableSource<List<Location>>>() {
                    @Override
                    public ObservableSource<List<Location>> apply(GooglePredictionsResponse googlePredictionsResponse) throws Exception {
                        if (googlePredictionsResponse == null || googlePredictionsResponse.getPredictions().isEmpty()){
                            return Observable.just(Collections.emptyList());
                        }
                        List<Location> locations = new ArrayList<>();
                        for (GooglePrediction prediction : googlePredictionsResponse.getPredictions() ){
                            locations.add(Location.fromGooglePrediction(prediction));
                        }
                        return Observable.just(locations);
                    }
                });
    }

    /**
     * Reverse-geocodes a point. The coordinates are joined with %s, which uses Double.toString and
     * so ignores the default locale: 40.5 and -73.25 become "40.5,-73.25". sensor is sent as
     * false, along with the locale's language and country.
     */
    public Observable<Location> getLocationByCoordinatesObservable(double latitude, double longitude, String key) {
        Locale locale = Locale.getDefault();
        return geocode.findByLatLng(String.format("%s,%s", latitude, longitude), false, locale.getLanguage(), locale.getCountry(), key)
                .flatMap(new Function<GoogleGeocodeCollection, ObservableSource<Location>>() {
                    @Override
                    public ObservableSource<Location> apply(GoogleGeocodeCollection googleGeocodeCollection) throws Exception {

                        if (checkForValidGeocodingResponse(googleGeocodeCollection)) {
                            return Observable.error(new GeocodingException(googleGeocodeCollection.status));
                        }

                        Location returnMe = new Location();

                        if (googleGeocodeCollection != null && googleGeocodeCollection.results != null) {
                            if (!googleGeocodeCollection.results.isEmpty()) {
                                Log.d(LOG_TAG, "Valid results returned");

                                GoogleGeocode geocode = googleGeocodeCollection.results.get(0);
                                parseAddressComponent(returnMe, geocode);
                                Log.d(LOG_TAG, "Location after reverse geocode lookup: " + returnMe.toString());

                            }
                        }

                        return Observable.just(returnMe);

                    }
                });
    }

    /**
     * Copies the formatted address and coordinates, then scans every address component. It keeps
     * those whose first type tag is one of six known tags, and any later tags on a component are
     * ignored. When two components share a tag, the later one wins. Street, city and state are
     * trimmed, while country and postal code have all whitespace removed, e.g. "SW1A 1AA" becomes
     * "SW1A1AA". Short names are used throughout.
     */
    private void parseAddressComponent(Location returnMe, GoogleGeocode geocode) {
        returnMe.setFormattedAddress(geocode.formatted_address);
        returnMe.setLatitude(geocode.geometry.location.lat);
        returnMe.setLongitude(geocode.geometry.location.lng);

        for (GoogleAddressComponent addrComponent : geocode.address_components) {
            if (addrComponent.types != null && !addrComponent.types.isEmpty() && addrComponent.types.get(0).equals("street_number")) {
                returnMe.setStreetNumber(addrComponent.short_name.trim());
            } else if (addrComponent.types != null && !addrComponent.types.isEmpty() && addrComponent.types.get(0).equals("route")) {
                returnMe.setStreetName(addrComponent.short_name.trim());
            } else if (addrComponent.types != null && !addrComponent.types.isEmpty() && addrComponent.types.get(0).equals("locality")) {
                returnMe.setCity(addrComponent.short_name.trim());
            } else if (addrComponent.types != null && !addrComponent.types.isEmpty() && addrComponent.types.get(0).equals("administrative_area_level_1")) {
                returnMe.setState(addrComponent.short_name.trim());
            } else if (addrComponent.types != null && !addrComponent.types.isEmpty() && addrComponent.types.get(0).equals("country")) {
                returnMe.setCountry(addrComponent.short_name.replaceAll("\\s+", ""));
            } else if (addrComponent.types != null && !addrComponent.types.isEmpty() && addrComponent.types.get(0).equals("postal_code")) {
                returnMe.setPostalCode(addrComponent.short_name.replaceAll("\\s+", ""));
            }
        }
    }

    /**
     * Returns true for a non-null status other than OK in any letter case; a null collection or
     * null status returns false.
     */
    private boolean checkForValidGeocodingResponse(GoogleGeocodeCollection collection) {
        return collection != null && collection.status != null && !"OK".equalsIgnoreCase(collection.status);
    }

    /**
     * Gson decodes the JSON replies into the model classes by field name, and the RxJava 2 adapter
     * lets the interface methods return Observables.
     */
    private static Retrofit createRestAdapter(String baseURL) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    /**
     * Each method becomes a GET against the base URL, with its arguments sent as query parameters.
     * The three geocode variants share one path and differ only in the parameters they send.
     */
    public interface GeocodeServices {

        @GET("maps/api/geocode/json")
        Observable<GoogleGeocodeCollection> findByAddress(@Query("address") String address,
                                                          @Query("language") String language,
                                                          @Query("region") String region,
                                                          @Query("key") String key);

        @GET("maps/api/geocode/json")
        Observable<GoogleGeocodeCollection> findByPlaceId(@Query("place_id") String placeId,
                                                          @Query("key") String key);

        /**
         * latlng expects the "lat,lng" text built by getLocationByCoordinatesObservable.
         */
        @GET("maps/api/geocode/json")
        Observable<GoogleGeocodeCollection> findByLatLng(@Query("latlng") String latlng,
                                                         @Query("sensor") Boolean sensor,
                                                         @Query("language") String language,
                                                         @Query("region") String region,
                                                         @Query("key") String key);

        @GET("maps/api/place/autocomplete/json")
        Observable<GooglePredictionsResponse> getPredictions(@Query("input") String address,
                                                             @Query("key") String key);

    }

    /**
     * Applies the same 120-second limit to connect, read, write and the whole call, so one lookup
     * may run up to two minutes before failing with a timeout error.
     */
    private static OkHttpClient getClient(){
        Long TIMEOUT = 120L;
        OkHttpClient.Builder   okHttpClient    = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(getLoggingInterceptor())
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS);

        return okHttpClient.build();
    }

    /**
     * Added at level NONE, so it logs nothing until the level is raised.
     */
    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }
}
