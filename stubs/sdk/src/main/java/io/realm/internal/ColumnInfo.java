// A small working replacement of Realm Java's internal ColumnInfo for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.internal;

/** The column layout of one model class, built by its proxy's createColumnInfo. */
public abstract class ColumnInfo {
}
