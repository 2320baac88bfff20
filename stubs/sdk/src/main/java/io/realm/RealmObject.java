// A small working replacement of Realm Java's RealmObject for this build; Realm is not served here (its native library cannot load on the JVM).
package io.realm;

/** Base class of the stored models; the in-memory Realm keeps their state in their own fields. */
public abstract class RealmObject implements RealmModel {
}
