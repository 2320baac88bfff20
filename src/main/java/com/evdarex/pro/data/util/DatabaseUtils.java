/*
 * Builds the Realm configurations for user data: an encrypted file on disk, and an unencrypted
 * in-memory store for tests.
 */
package com.evdarex.pro.data.util;

import io.realm.RealmConfiguration;

public class DatabaseUtils {

    public static final String USER_DATA_REALM_NAME = "UserData.realm";
    public static final String TEST_USER_DATA_REALM_NAME = "TestUserData.realm";
    public static final long CURRENT_DB_SCHEMA_VERSION = 0;

    public DatabaseUtils() {
        throw new IllegalStateException("Utility class DatabaseUtils");
    }

    public static RealmConfiguration getUserRealmConfiguration(byte[] key) {
        // When the stored schema differs from the models, Realm deletes the file and starts empty
        // instead of migrating, so saved user data is lost.
        return new RealmConfiguration.Builder()
                .name(DatabaseUtils.USER_DATA_REALM_NAME)
                .encryptionKey(key)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    public static RealmConfiguration getTestUserRealmConfiguration(){
        return new RealmConfiguration.Builder().inMemory().name(DatabaseUtils.TEST_USER_DATA_REALM_NAME).build();
    }
}
