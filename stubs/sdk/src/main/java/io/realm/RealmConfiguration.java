// A small working replacement of Realm Java's RealmConfiguration for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Which Realm to open: its name, encryption key, schema modules and whether it lives in memory only. */
public class RealmConfiguration {

    private static final int KEY_LENGTH = 64;

    final String name;
    final byte[] encryptionKey;
    /** The @RealmModule objects of the schema; empty means every model class. */
    final List<Object> modules;
    final boolean inMemory;
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        encryptionKey = builder.encryptionKey;
        modules = builder.modules;
        inMemory = builder.inMemory;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        private String name = "default.realm";
        private byte[] encryptionKey;
        private final List<Object> modules = new ArrayList<>();
        private boolean inMemory;
        private boolean allowWritesOnUiThread;

        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "The provided key must be %s bytes. Yours was: %s", KEY_LENGTH, key.length));
            }
            encryptionKey = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        /** A Realm held in memory always has the schema of the running code, so no migration is ever needed. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
