/*
 * Turns the user's free-text location into an Address that has a postal code, on the IntentService
 * worker thread, and reports back to a ResultReceiver taken from the intent. onHandleIntent asks
 * the Geocoder for one match by name. If that match has no postal code, doLookupForLatLngValues
 * reverse-geocodes its coordinates for one more match. Every branch ends by calling
 * deliverSuccessResultToReceiver or deliverErrorResultToReceiver. Those two send SUCCESS_RESULT
 * with the input and address, or FAILURE_RESULT with the input alone. The receiver sits in a field
 * shared by all three methods, so it must be read from the intent before either deliver method
 * runs.
 */
package com.evdarex.pro;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.evdarex.utils.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocoderIntentService extends IntentService {

    private static final String LOG_TAG = GeocoderIntentService.class.getCanonicalName();

    /**
     * Result codes passed to ResultReceiver.send; the receiver tells success from failure by
     * comparing against these.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    /**
     * Set anew from each handled intent and read by both deliver methods; while null, results are
     * dropped without error.
     */
    protected ResultReceiver resultReceiver;


    public GeocoderIntentService() {
        // The name is passed to IntentService, which uses it to name its worker thread.
        this("GeocoderIntentService");
    }

    public GeocoderIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent == null) {
            // No intent means no receiver or input can be read, so the field keeps whatever an
            // earlier intent on this instance set. If it is still null, nothing is sent.
            deliverErrorResultToReceiver("");

            return;
        }

        // The extras keys must match the ones the caller used; a missing receiver leaves the field
        // null and every result is silently dropped.
        resultReceiver = intent.getParcelableExtra("com.evdarex.pro.RECEIVER");
        final String userInput = intent.getStringExtra("com.evdarex.pro.USER_INPUT");

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asking for at most one result means only the Geocoder's best match is considered. A
            // null userInput makes Geocoder throw IllegalArgumentException, which is caught below.
            List<Address> addresses = geocoder.getFromLocationName(userInput, 1);

            if(addresses != null &&
                    !addresses.isEmpty()) {

                final Address address = addresses.get(0);

                if (address.getPostalCode() != null &&
                        !address.getPostalCode().isEmpty()) {

                    Log.d(LOG_TAG, "Found a valid address with postal code");
                    deliverSuccessResultToReceiver(userInput, address);
                } else {
                    Log.d(LOG_TAG, "Address was available, but postal code was empty. Performing a reverse geocode lookup using Lat/Lng values");
                    // Fallback: the match's coordinates go to a reverse lookup in the hope that
                    // the nearest address carries a postal code.
                    doLookupForLatLngValues(userInput, address.getLatitude(), address.getLongitude());
                }
            }
            else {
                Log.d(LOG_TAG, "Address was null or empty. Returning failure");
                deliverErrorResultToReceiver(userInput);
            }
        }
        catch (IOException e) {
            // Geocoder throws IOException when the network or backend service is unavailable; the
            // caller still gets a failure so it is not left waiting.
            deliverErrorResultToReceiver(userInput);
            Logger.logException(LOG_TAG, "Service error while trying to geocode address", e);
        } catch (IllegalArgumentException e) {
            deliverErrorResultToReceiver(userInput);
            Logger.logException(LOG_TAG, "IllegalArgumentException while trying to geocode address", e);
        }
    }

    /*
        If we couldn't find a zip code given the user input, we want to see if we can do a reverse geocode lookup
        using the lat/lng that we get back so we can retrieve the nearest address.
     */
    private void doLookupForLatLngValues(final String userInput, final double latitude, final double longitude) {
        Log.d(LOG_TAG, "Performing a reverse geocode lookup using lat/long values");

        // A coordinate of exactly zero in either axis counts as unavailable, so no reverse lookup
        // is made and a failure is sent instead.
        if(latitude == 0 || longitude == 0) {
            Log.d(LOG_TAG, "Lat/Long were unavailable. Returning a failure.");
            deliverErrorResultToReceiver(userInput);

            return;
        }

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Geocoder throws IllegalArgumentException if latitude is outside -90..90 or longitude
            // outside -180..180; that case is caught below.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if(addresses != null &&
                    !addresses.isEmpty()) {

                final Address address = addresses.get(0);

                // Unlike the forward lookup, there is no further fallback here: a missing postal
                // code ends in failure.
                if (address.getPostalCode() != null &&
                        !address.getPostalCode().isEmpty()) {

                    Log.d(LOG_TAG, "Found a valid address with postal code while performing a reverse geocode lookup");
                    deliverSuccessResultToReceiver(userInput, address);
                } else {
                    Log.d(LOG_TAG, "Postal code was null or empty while performing a reverse geocode lookup. Returning a failure.");
                    deliverErrorResultToReceiver(userInput);
                }
            }
            else {
                Log.d(LOG_TAG, "Address was null or empty while performing a reverse geocode lookup. Returning a failure.");
                deliverErrorResultToReceiver(userInput);
            }
        }
        catch (IOException e) {
            deliverErrorResultToReceiver(userInput);
            Logger.logException(LOG_TAG, "Service error while trying to geocode address", e);
        } catch (IllegalArgumentException e) {
            deliverErrorResultToReceiver(userInput);
            Logger.logException(LOG_TAG, "IllegalArgumentException while trying to geocode address", e);
        }
    }

    /**
     * The bundle carries the original input alongside the parcelable Address, so the receiver can
     * tell which request this result answers.
     */
    private void deliverSuccessResultToReceiver(final String userInput, final Address address) {
        Bundle bundle = new Bundle();
        bundle.putString("com.evdarex.pro.USER_INPUT", userInput);
        bundle.putParcelable("com.evdarex.pro.ADDRESS_DATA", address);

        if(resultReceiver != null) {
            resultReceiver.send(SUCCESS_RESULT, bundle);
        }
    }

    /**
     * The failure bundle holds only the user input; it is an empty string when the intent itself
     * was null.
     */
    private void deliverErrorResultToReceiver(final String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("com.evdarex.pro.USER_INPUT", userInput);

        if(resultReceiver != null) {
            resultReceiver.send(FAILURE_RESULT, bundle);
        }
    }
}
