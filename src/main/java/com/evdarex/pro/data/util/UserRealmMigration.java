/*
 * Realm schema migration whose step for old version 0 makes no schema change; any two instances
 * compare equal.
 */
package com.evdarex.pro.data.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class UserRealmMigration implements RealmMigration {
    public static final String LOG_TAG = "com.evdarex.pro.data.util.UserRealmMigration";

    public UserRealmMigration() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();
        if (oldVersion == 0) { // Version 1

        }

    }

    /**
     * Realm compares configurations, migration included, when a file is reopened, so equality by
     * type plus a constant hash keeps such configurations matching.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof UserRealmMigration;
    }

    @Override
    public int hashCode() {
        return 1234;
    }
}
