// A small working replacement of Realm Java's RealmModel for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

/** Marker of the classes a Realm stores. */
public interface RealmModel {
}
