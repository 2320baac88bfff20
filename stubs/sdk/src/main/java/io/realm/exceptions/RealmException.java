// A small working replacement of Realm Java's RealmException for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.exceptions;

/** A Realm error, e.g. a synchronous write transaction on the UI thread that the configuration does not allow. */
public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }
}
