// A small working replacement of Realm Java's internal Row for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.internal;

/** A stored object's row; the in-memory Realm keeps objects, not rows, so no member is needed. */
public interface Row {
}
