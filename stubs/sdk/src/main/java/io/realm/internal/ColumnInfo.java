// A small working replacement of Realm Java's internal ColumnInfo for this build; Realm is not served here (its native library cannot load on the JVM).
package io.realm.internal;

/** The column layout of one model class, built by its proxy's createColumnInfo. */
public abstract class ColumnInfo {
}
