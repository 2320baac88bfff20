/*
 * Keeps one SavedTemporaryPaymentMethod in the given Realm. Creating deletes every stored method
 * and copies the new one in, inside a single transaction. Reading returns a detached copy of the
 * first match, and deleting removes them all in one transaction. A null Realm makes writes do
 * nothing and the read return null.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod;

import io.realm.Realm;
import io.realm.RealmResults;

public class SavedTemporaryPaymentMethodDataSourceImpl implements SavedTemporaryPaymentMethodDataSource {

    private Realm realm;

    public SavedTemporaryPaymentMethodDataSourceImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void createTemporaryPaymentMethod(SavedTemporaryPaymentMethod paymentMethod) {
        if (realm == null) {
            return;
        }
        realm.beginTransaction();
        // Because the old methods are removed in the same transaction as the insert, only the new
        // method remains after the commit.
        realm.where(SavedTemporaryPaymentMethod.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(paymentMethod);
        realm.commitTransaction();
    }


    @Override
    public SavedTemporaryPaymentMethod getTemporaryPaymentMethod() {
        if (realm == null) {
            return null;
        }
        SavedTemporaryPaymentMethod result = realm.where(SavedTemporaryPaymentMethod.class).findFirst();
        if (result == null) {
            return null;
        }

        // The unmanaged copy can be used after the Realm is closed, and changing it does not touch
        // the database.
        return realm.copyFromRealm(result);
    }


    @Override
    public void deleteTemporaryPaymentMethods(){
        if (realm == null) {
            return;
        }
        // The live results are deleted inside executeTransaction, which commits the delete.
        final RealmResults<SavedTemporaryPaymentMethod> temporaryPaymentMethods = realm.where(SavedTemporaryPaymentMethod.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                temporaryPaymentMethods.deleteAllFromRealm();
            }
        });
    }
}
