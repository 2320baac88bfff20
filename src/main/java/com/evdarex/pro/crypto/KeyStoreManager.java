/*
 * Wraps the Android KeyStore to create an RSA key pair under an alias, encrypt data to Base64 text
 * with it, and decrypt that text back. The constructor loads the keystore once, and every other
 * method works on that shared instance. createNewKeys must therefore run for an alias before
 * encrypt or decrypt can succeed; without the alias, encrypt returns null and decrypt an empty
 * array. Creating a missing alias also clears the stored encrypted realm key in preferences and
 * removes the encrypted database through DatabaseUtils. Failures in these methods are logged and
 * reported as null or empty results, while a keystore that cannot be loaded makes the constructor
 * throw a RuntimeException.
 */
package com.evdarex.pro.crypto;

import android.app.Application;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.model.DatabaseUtils;
import com.evdarex.pro.util.KeyStoreUtilsKt;
import com.evdarex.utils.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

public class KeyStoreManager {
    /**
     * The same provider name is used for KeyStore.getInstance and KeyPairGenerator, so generated
     * keys land in the store that prepareKeyStore loads.
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String LOG_TAG = KeyStoreManager.class.getName();
    /**
     * Must agree with the PKCS#1 encryption padding the key is generated with in createNewKeys.
     */
    private static final String PADDING_ALGORITHM = "RSA/ECB/PKCS1Padding";

    @SuppressWarnings("WeakerAccess")
    private Context context;

    /**
     * Final and non-null after construction, because prepareKeyStore throws instead of returning
     * null.
     */
    private final KeyStore keyStore;

    Preferences preferences;

    @Inject
    public KeyStoreManager(Application context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Runs during construction, so a keystore that cannot be loaded makes creating this class
        // fail with a RuntimeException.
        keyStore = prepareKeyStore();
    }

    /**
     * Creates new encryption keys in KeyStore
     *
     * @param alias Name for keys
     */
    public void createNewKeys(String alias) {
        try {
            // An existing alias is reused as is; returning here keeps the current keys and leaves
            // the stored realm key and database untouched.
            if (keyStore != null && keyStore.containsAlias(alias)) {
                Log.d(LOG_TAG, "KeyStore contains alias");
                return;
            } else {
                // For a missing alias, the stored encrypted realm key is set to null and the
                // encrypted database is removed before new keys are generated.
                preferences.getAccount().userDataRealmEncryptedEncryptionKey().put(null);
                DatabaseUtils.removeEncryptedDatabase(context);
            }
        } catch (KeyStoreException e) {
            Logger.logException(LOG_TAG, "KeyStoreException while trying to check key existence", e);
        }

        Log.d(LOG_TAG, "Adding new alias");
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
            // The key may both encrypt and decrypt, with SHA-256 and SHA-512 digests and PKCS#1
            // padding. generateKeyPair stores the pair in the AndroidKeyStore under alias, so its
            // return value is not kept.
            kpg.initialize(new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            kpg.generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
            Logger.logException("TAG", "Exception while generating keys", e);
        }
    }

    /**
     * Encrypts using key from KeyStore
     *
     * @param alias key name in KeyStore
     * @param data  data to be encrypted
     * @return Base64-encoded encrypted data as a string
     */
    public String encrypt(String alias, byte[] data) {
        try {
            // The alias check comes before the data check, so a missing key and empty data both
            // give null and look the same to callers.
            if (!keyStore.containsAlias(alias)) {
                return null;
            }
            // A null protection parameter is accepted for AndroidKeyStore entries; the public key
            // is taken from the entry's certificate.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();

            if (data == null || data.length == 0) {
                return null;
            }

            Cipher inputCipher = Cipher.getInstance(PADDING_ALGORITHM);
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, inputCipher);
            cipherOutputStream.write(data);
            // Closing the CipherOutputStream finishes the cipher and flushes the last ciphertext;
            // reading outputStream before this would give incomplete output.
            cipherOutputStream.close();

            // Base64.DEFAULT wraps long output with line breaks, and decrypt decodes with the same
            // flag.
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | IOException | InvalidKeyException | UnrecoverableEntryException |
                NoSuchPaddingException | KeyStoreException e) {
            Logger.logException(LOG_TAG, "Exception while encrypting string", e);
            return null;
        }
    }

    /**
     * Encrypts a string using key from KeyStore
     *
     * @param alias key name in KeyStore
     * @param data  data to be encrypted
     * @return Base64-encoded encrypted data as a string
     */
    public String encryptString(String alias, String data) {
        // Null or empty strings return null without touching the keystore; other strings are
        // converted with getBytes() and passed to encrypt.
        if (TextUtils.isEmpty(data)) {
            return null;
        } else {
            return encrypt(alias, data.getBytes());
        }
    }

    /**
     * Decrypts a string using key from KeyStore
     *
     * @param alias key name in KeyStore
     * @param data  Base-64 encoded data to be decrypted
     * @return decrypted data
     */
    public byte[] decrypt(String alias, String data) {
        try {
            // A missing alias yields an empty array, the same value returned after any caught
            // exception.
            if (!keyStore.containsAlias(alias)) {
                return new byte[]{};
            }
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();

            Cipher output = Cipher.getInstance(PADDING_ALGORITHM);
            output.init(Cipher.DECRYPT_MODE, privateKey);

            // The Base64 input is decoded in full first, then decrypted through the stream one
            // byte at a time until read returns -1.
            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)), output);
            // A growable list holds the bytes because the plaintext length is not known in
            // advance, and the loop below copies them into an array of the final size; for
            // example, ciphertext of "abc" gives three entries and a 3-byte result.
            List<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }
            byte[] outputBytes = new byte[values.size()];
            for (int i = 0; i < outputBytes.length; i++) {
                outputBytes[i] = values.get(i);
            }
            return outputBytes;
        } catch (NoSuchAlgorithmException | IOException | InvalidKeyException | UnrecoverableEntryException |
                NoSuchPaddingException | KeyStoreException e) {
            Logger.logException(LOG_TAG, "Exception while decrypting string", e);
        }
        return new byte[]{};
    }

    /**
     * Decrypts data using key from KeyStore
     *
     * @param alias key name in KeyStore
     * @param data  Base-64 encoded data to be decrypted
     * @return decrypted data
     */
    public String decryptToString(String alias, String data) {
        // An empty array from a failed or missing-key decrypt becomes an empty string, not null;
        // null is returned only if UTF-8 decoding is reported as unsupported.
        byte[] bytes = decrypt(alias, data);

        try {
            return new String(bytes, 0, bytes.length, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.logException(LOG_TAG, "Exception while decrypting string", e);
        }
        return null;
    }

    private KeyStore prepareKeyStore() {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // Loading with null gives the AndroidKeyStore no stream or password to read.
            keyStore.load(null);
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
        return keyStore;
    }

    public void removeKeys() {
        KeyStoreUtilsKt.removeKeys(keyStore);
    }
}
