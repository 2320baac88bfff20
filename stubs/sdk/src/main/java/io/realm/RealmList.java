// A small working replacement of Realm Java's RealmList for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a stored model. Unmanaged it is a plain list, as in Realm; a managed object's list
 * is the one the in-memory Realm keeps, so changes to it are the stored value.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
