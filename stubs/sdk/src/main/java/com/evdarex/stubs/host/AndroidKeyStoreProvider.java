// A small working replacement of Android's "AndroidKeyStore" security provider for the host (Robolectric has none): RSA key pairs kept in memory, made by the JDK's own providers.
package com.evdarex.stubs.host;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "AndroidKeyStore" provider on the host: KeyStore.getInstance("AndroidKeyStore") sees the key
 * pairs that KeyPairGenerator.getInstance("RSA", "AndroidKeyStore") made from a KeyGenParameterSpec
 * (alias, key size; 2048 bits when unset). Entries are PrivateKeyEntry objects whose certificate carries
 * the public key; they live in memory for the process. Tests and the start example call {@link #install()}.
 */
public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /**
     * Keys live only in this static map while the process (and this class loader) runs, unlike
     * Android's AndroidKeyStore, which keeps them in the system keystore across restarts.
     */
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory AndroidKeyStore for the host");
        put("KeyStore." + NAME, KeyStoreImpl.class.getName());
        // Only RSA key pair generation is registered, while Android's provider also generates EC
        // and symmetric keys.
        put("KeyPairGenerator.RSA", RsaKeyPairGenerator.class.getName());
    }

    /**
     * Registers the provider after the JDK's (so plain getInstance("RSA") calls still get the JDK's
     * algorithms). Calling it again does nothing, unless the registered provider comes from another
     * class loader (another Robolectric sandbox), which it then replaces.
     */
    public static synchronized void install() {
        Provider installed = Security.getProvider(NAME);
        if (installed != null && installed.getClass() == AndroidKeyStoreProvider.class) {
            return;
        }
        if (installed != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    private static final class Entry {
        final KeyPair keyPair;
        final Date created = new Date();

        Entry(KeyPair keyPair) {
            this.keyPair = keyPair;
        }

        KeyStore.PrivateKeyEntry toKeyStoreEntry() {
            return new KeyStore.PrivateKeyEntry(keyPair.getPrivate(), new Certificate[] {new KeyCertificate(keyPair.getPublic())});
        }
    }

    /** The self-signed certificate of a generated key pair, reduced to its public key. */
    private static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            // This gives the public key's encoding rather than a certificate, and verify below
            // only compares keys; Android returns a self-signed X509Certificate whose signature
            // verify really checks.
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) throws SignatureException {
            if (!publicKey.equals(key)) {
                throw new SignatureException("The certificate was not signed by this key");
            }
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws SignatureException {
            verify(key);
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }

        @Override
        public String toString() {
            return "Certificate of an AndroidKeyStore " + publicKey.getAlgorithm() + " key";
        }
    }

    public static final class KeyStoreImpl extends KeyStoreSpi {

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : entry.toKeyStoreEntry();
            }
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                // The JDK's private key is handed out with its key material readable, whereas keys
                // from Android's keystore give null from getEncoded.
                return entry == null ? null : entry.keyPair.getPrivate();
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : new KeyCertificate(entry.keyPair.getPublic());
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : new Date(entry.created.getTime());
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Imports are refused here, while Android's AndroidKeyStore accepts imported keys and
            // trusted certificates through setKeyEntry and setEntry.
            throw new KeyStoreException("Only keys generated with KeyPairGenerator are stored here");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Only keys generated with KeyPairGenerator are stored here");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Only keys generated with KeyPairGenerator are stored here");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (ENTRIES) {
                ENTRIES.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (ENTRIES) {
                return ENTRIES.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            synchronized (ENTRIES) {
                return ENTRIES.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
                    if (entry.getValue().keyPair.getPublic().equals(cert.getPublicKey())) {
                        return entry.getKey();
                    }
                }
                return null;
            }
        }
    }

    /** Makes an RSA key pair under the alias of an android.security.keystore.KeyGenParameterSpec. */
    public static final class RsaKeyPairGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int keySize;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("A KeyGenParameterSpec is required to generate AndroidKeyStore keys");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // Read by name: the spec may come from another class loader than this provider's.
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: " + params
                        + ". Supported: android.security.keystore.KeyGenParameterSpec");
            }
            try {
                // Only the alias and key size are read; purposes, paddings, digests, validity and
                // certificate subject are ignored, and the older KeyPairGeneratorSpec, which
                // Android's provider also takes, is refused.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                keySize = size > 0 ? size : 2048;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            KeyPair keyPair;
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                if (random != null) {
                    generator.initialize(keySize, random);
                } else {
                    generator.initialize(keySize);
                }
                keyPair = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(keyPair));
            }
            return keyPair;
        }
    }
}
