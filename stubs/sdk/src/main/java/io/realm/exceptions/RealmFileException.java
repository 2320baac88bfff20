// A small working replacement of Realm Java's RealmFileException for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.exceptions;

/** Thrown when a Realm file cannot be opened, e.g. with another encryption key than it was written with. */
public class RealmFileException extends RuntimeException {

    public RealmFileException(String message) {
        super(message);
    }
}
