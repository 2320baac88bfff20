/*
 * Activity that drives KeyStoreManager under one fixed alias. One handler creates keys, one
 * encrypts a fixed text and keeps the result, and one decrypts that kept result, logging each
 * outcome.
 */
package com.evdarex.pro;

import android.os.Bundle;
import android.util.Log;

import com.evdarex.pro.crypto.KeyStoreManager;

import java.security.SecureRandom;

public class KeyStoreExample extends BaseActivity {
    KeyStoreManager keyStoreManager;
    private static final String LOG_TAG = KeyStoreExample.class.getName();
    private static final String KEY_ALIAS = "keyAlias";
    /**
     * Ciphertext from the last encrypt call. It stays null until encryptButtonClicked has run, so
     * decryptButtonClicked depends on that order.
     */
    private String encryptedString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] iv = new byte[64];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
    }

    @Override
    void onNetworkConnectivityAvailable() {
    }

    @Override
    String getScreenName() {
        return "";
    }

    void generateKeysButtonClicked() {
        keyStoreManager.createNewKeys(KEY_ALIAS);
    }

    void encryptButtonClicked() {
        encryptedString = keyStoreManager.encrypt(KEY_ALIAS, "plain text".getBytes());

        Log.d(LOG_TAG, "Encrypted string: " + encryptedString);
    }

    void decryptButtonClicked() {
        byte[] decryptedBytes = keyStoreManager.decrypt(KEY_ALIAS, encryptedString);

        Log.d(LOG_TAG, "Decrypted string: " + decryptedBytes);
    }
}
