// A small working replacement of Realm Java's ImportFlag for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

/** Options of copyToRealm / copyToRealmOrUpdate; the in-memory Realm writes every value either way. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
