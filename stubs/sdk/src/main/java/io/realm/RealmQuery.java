// A small working replacement of Realm Java's RealmQuery for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** A query over all stored objects of one class (Realm.where). */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, new ArrayList<>(realm.table(clazz)));
    }

    public E findFirst() {
        List<E> rows = realm.table(clazz);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
