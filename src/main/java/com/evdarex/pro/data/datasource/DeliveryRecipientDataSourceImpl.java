/*
 * Keeps one DeliveryRecipient in the given Realm. Creating deletes all stored recipients and
 * copies the new one in, inside one transaction. Reading returns a detached copy of the first one,
 * and deleting clears them all. With a null Realm, each method does nothing or returns null.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.model.cart.DeliveryRecipient;

import io.realm.Realm;
import io.realm.RealmResults;

public class DeliveryRecipientDataSourceImpl implements DeliveryRecipientDataSource {

    private Realm realm;

    public DeliveryRecipientDataSourceImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void createDeliveryRecipient(DeliveryRecipient deliveryRecipient) {
        if (realm == null) {
            return;
        }
        realm.beginTransaction();
        // Clearing first keeps the count at one after each create, so findFirst in
        // getDeliveryRecipient returns the recipient written last.
        realm.where(DeliveryRecipient.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(deliveryRecipient);
        realm.commitTransaction();
    }


    @Override
    public DeliveryRecipient getDeliveryRecipient() {
        if (realm == null) {
            return null;
        }
        DeliveryRecipient result = realm.where(DeliveryRecipient.class).findFirst();
        if (result == null) {
            return null;
        }

        // copyFromRealm gives an unmanaged copy, which stays readable after the Realm closes.
        return realm.copyFromRealm(result);
    }


    @Override
    public void deleteDeliveryRecipients(){
        if (realm == null) {
            return;
        }
        // The query runs outside the transaction, but its results are live, so the delete removes
        // whatever matches when the transaction runs.
        final RealmResults<DeliveryRecipient> deliveryRecipients = realm.where(DeliveryRecipient.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                deliveryRecipients.deleteAllFromRealm();
            }
        });
    }
}
