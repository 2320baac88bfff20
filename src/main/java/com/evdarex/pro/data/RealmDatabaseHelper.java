/*
 * Holds a Realm opened by initBeans. closeDatabaseConnection closes it and does nothing before
 * initBeans has run.
 */
package com.evdarex.pro.data;

import io.realm.Realm;

public class RealmDatabaseHelper implements DatabaseHelper {

    public Realm realm;

    @Override
    public void closeDatabaseConnection() {
        if (realm != null) {
            realm.close();
        }
    }

    public void initBeans() {
        realm = Realm.getDefaultInstance();
    }
}
