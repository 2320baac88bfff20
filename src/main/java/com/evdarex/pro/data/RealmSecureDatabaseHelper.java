/*
 * Opens one shared Realm, encrypted with a key kept in preferences, and gives it to the data
 * sources for user profiles, saved temporary payment methods and delivery recipients. setContext
 * must run first: it fills keyStoreManager and preferences and calls Realm.init, and initBeans
 * needs both before it can open a file. Every accessor reopens the Realm through initBeans when
 * the field is null or closed. The three data source getters then wrap the current instance in a
 * new data source object. The key comes from preferences and is decrypted with the key store; on
 * first use it is created at random, encrypted and saved.
 */
package com.evdarex.pro.data;

import android.content.Context;
import android.util.Log;

import com.gigya.android.sdk.account.models.Profile;
import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.data.datasource.DeliveryRecipientDataSource;
import com.evdarex.pro.data.datasource.DeliveryRecipientDataSourceImpl;
import com.evdarex.pro.data.datasource.SavedTemporaryPaymentMethodDataSource;
import com.evdarex.pro.data.datasource.SavedTemporaryPaymentMethodDataSourceImpl;
import com.evdarex.pro.data.datasource.UserProfileDataSource;
import com.evdarex.pro.data.datasource.UserProfileDataSourceImpl;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.model.DatabaseUtils;
import com.evdarex.utils.Logger;

import io.realm.Realm;
import io.realm.exceptions.RealmFileException;

import java.security.SecureRandom;

import javax.inject.Inject;

public class RealmSecureDatabaseHelper implements SecureDatabaseHelper {

    /**
     * Shared by every data source this helper returns. closeDatabaseConnection closes it, and the
     * next accessor call opens a fresh instance.
     */
    private Realm realm;

    @Inject
    KeyStoreManager keyStoreManager;
    @Inject
    Preferences preferences;
    private static final String LOG_TAG = RealmSecureDatabaseHelper.class.getName();

    /**
     * Call before any accessor. The injection supplies the fields that getRealmEncryptionKey
     * reads, and Realm.init must run before Realm.getInstance.
     */
    public void setContext(Context context) {
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
        Realm.init(context);
    }

    /**
     * If opening fails, the exception is logged and realm keeps its earlier value, which is null
     * on the first call. The data sources then treat a null Realm as empty and write nothing.
     */
    void initBeans() {
        String buildType = "release";

        if (buildType.equalsIgnoreCase("uitest")) {
            Log.d(LOG_TAG, "Using in-memory Realm for testing");
            initializeTestRealm();
        } else {
            Log.d(LOG_TAG, "Using an actual Realm");
            initializeRealm();
        }
    }
    @Override
    public UserProfileDataSource getUserProfileDataSource() {
        // Reopens only when there is no instance yet or the last one was closed; otherwise the
        // same instance is reused.
        if (realm == null || (realm != null && realm.isClosed())) {
            initBeans();
        }
        return new UserProfileDataSourceImpl(realm);
    }

    @Override
    public Profile profile() {
        // Opening the Realm is only a side effect here. The Profile returned is a new empty object
        // and is not read from the database.
        if (realm == null || (realm != null && realm.isClosed())) {
            initBeans();
        }
        return new Profile();
    }

    @Override
    public SavedTemporaryPaymentMethodDataSource getSavedTemporaryPaymentMethodDataSource() {
        if (realm == null || (realm != null && realm.isClosed())) {
            initBeans();
        }
        return new SavedTemporaryPaymentMethodDataSourceImpl(realm);
    }

    @Override
    public DeliveryRecipientDataSource getDeliveryRecipientDataSource(){
        if (realm == null || (realm != null && realm.isClosed())) {
            initBeans();
        }
        return new DeliveryRecipientDataSourceImpl(realm);
    }
    @Override
    public void closeDatabaseConnection() {
        // Realm throws IllegalStateException when close is called on a thread other than the one
        // that opened the instance. The exception is logged and the field is left as it is.
        try {
            if (realm != null)
                realm.close();
        } catch (IllegalStateException e) {
            Log.w(LOG_TAG, "IllegalStateException while trying to clos realm instance", e);
        }
    }

    private void initializeRealm() {
        try {
            // getRealmEncryptionKey runs before the file opens, so a first run creates and saves
            // the key first. Either caught exception is logged and leaves realm unchanged.
            realm = Realm.getInstance(DatabaseUtils.getUserRealmConfiguration(getRealmEncryptionKey()));
        } catch (RealmFileException e) {
            Logger.logException(LOG_TAG, "Exception while trying to open the realm file", e);
        } catch (IllegalArgumentException e) {
            Logger.logException(LOG_TAG, "Key is null. If you see this, then initializeRealm() in RealmSecureDatabaseHelper was fired.",  e);
        }
    }

    private byte[] getRealmEncryptionKey() {
        // A saved value is used only when the preference exists and is not empty. In every other
        // case a new key is generated, and it replaces whatever is stored.
        String savedKey = preferences.getAccount().userDataRealmEncryptedEncryptionKey().exists() ? fetchSavedKey() : null;
        return savedKey != null ? decryptKey(savedKey) : generateAndStoreNewKey();
    }


    private String fetchSavedKey() {
        String savedKey = preferences.getAccount().userDataRealmEncryptedEncryptionKey().get();
        // The emptiness check runs before trimming, so only a truly empty value counts as "no
        // key".
        return !savedKey.isEmpty() ? savedKey.trim() : null;
    }

    private byte[] decryptKey(String encryptedKey) {
        Log.d(LOG_TAG, "Found a stored key");
        Logger.logInfo(LOG_TAG, "userDataRealmEncryptionKey() exists. Seem to be good.");
        // The alias must match the one in generateAndStoreNewKey, because the stored value was
        // encrypted under that alias.
        return keyStoreManager.decrypt("ProAppKeystoreAlias", encryptedKey);
    }

    private byte[] generateAndStoreNewKey() {
        Log.d(LOG_TAG, "No Stored key");
        // Realm encryption keys are 64 bytes long.
        byte[] key = new byte[64];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(key);
        // The key is saved in encrypted form before it is returned. The next launch then decrypts
        // this same key instead of creating a new one that could not open the existing file.
        preferences.getAccount().userDataRealmEncryptedEncryptionKey().put(keyStoreManager.encrypt("ProAppKeystoreAlias", key));
        Logger.logInfo(LOG_TAG, "Key was generated but it's still null?");
        return key;
    }

    private void initializeTestRealm() {
        try {
            realm = Realm.getInstance(DatabaseUtils.getTestUserRealmConfiguration());
        } catch (RealmFileException e) {
            Logger.logException(LOG_TAG, "Exception while trying to open the realm file", e);
        }
    }
}
