// A small working replacement of Realm Java's RealmObject for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

/** Base class of the stored models; the in-memory Realm keeps their state in their own fields. */
public abstract class RealmObject implements RealmModel {
}
