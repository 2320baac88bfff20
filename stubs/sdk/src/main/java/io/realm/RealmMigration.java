// A small working replacement of Realm Java's RealmMigration for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

/** Moves a Realm's data from one schema version to another. */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
