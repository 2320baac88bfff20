// A small working replacement of Realm Java's RealmModel for this build; Realm is not served here (its native library cannot load on the JVM).
package io.realm;

/** Marker of the classes a Realm stores. */
public interface RealmModel {
}
