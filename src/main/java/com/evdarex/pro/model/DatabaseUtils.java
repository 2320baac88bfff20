/*
 * Builds Realm configurations for the user data store: an encrypted on-disk file for the app and
 * an in-memory one for tests. It also offers a helper that deletes the on-disk file.
 */
package com.evdarex.pro.model;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class DatabaseUtils {
    private static final String USER_DATA_REALM_NAME = "UserData.realm";
    private static final String TEST_USER_DATA_REALM_NAME = "TestUserData.realm";

    public static RealmConfiguration getUserRealmConfiguration(byte[] encryptionKey) {
        return new RealmConfiguration.Builder().name(USER_DATA_REALM_NAME)
                .encryptionKey(encryptionKey)
                .modules(new AppDbSchema())
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .build();
    }

    public static RealmConfiguration getTestUserRealmConfiguration() {
        return new RealmConfiguration.Builder().inMemory().name(TEST_USER_DATA_REALM_NAME).build();
    }

    public static void removeEncryptedDatabase(Context context) {
        // Realm must be initialized before a configuration builder is used. Deletion works from
        // the file name alone, so no key is supplied.
        Realm.init(context);
        Realm.deleteRealm(new RealmConfiguration.Builder().name(USER_DATA_REALM_NAME).build());
    }
}
