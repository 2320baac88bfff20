/*
 * Reads offers whose active flag is true from the Firebase offers node and hands them to a
 * callback. fetchAvailableOffers starts a one-shot query and stores its reference and listener in
 * fields. cleanUpConnections later uses those fields to detach the listener. Each fetch overwrites
 * both fields, so cleanup reaches only the most recent query.
 */
package com.evdarex.pro.repository.offers;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.evdarex.pro.model.Offer;

import java.util.ArrayList;
import java.util.List;

public class OfferRepositoryImpl implements OfferRepository{

    private static final String LOG_TAG = OfferRepositoryImpl.class.getName();

    private ValueEventListener valueEventListener;

    private DatabaseReference databaseReference;

    FirebaseDatabase database;

    public OfferRepositoryImpl(FirebaseDatabase database) {
        this.database = database;
    }

    @Override
    public void fetchAvailableOffers(final OffersDataCallback offersDataCallback) {

        // This list is filled inside the Firebase callback, not before this method returns, so the
        // caller's callback sees it only once the snapshot arrives.
        final List<Offer> offers = new ArrayList<>();

        databaseReference = database.getReference("offers");

        // The query filters to children whose active child equals true; the single-value listener
        // fires once rather than on every later change.
        databaseReference.orderByChild("active").equalTo(true)
                .addListenerForSingleValueEvent(valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        for (DataSnapshot offerSnapshot : dataSnapshot.getChildren()) {

                            Offer offer = offerSnapshot.getValue(Offer.class);
                            offers.add(offer);

                        }

                        Log.d(LOG_TAG, "Found offers: " + offers.size());

                        // A null callback is tolerated: the offers are still read and logged but
                        // are handed to no one.
                        if (offersDataCallback != null) {
                            offersDataCallback.onOffersDataAvailable(offers);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Cancellation only logs a warning; the callback is not called in this
                        // case.
                        Log.w(LOG_TAG, "No offers were available");
                    }
                });
    }

    @Override
    public void cleanUpConnections() {
        if (databaseReference != null && valueEventListener != null) {
            Log.d(LOG_TAG, "Removing event listener on Firebase database");
            databaseReference.removeEventListener(valueEventListener);
        }
    }
}
