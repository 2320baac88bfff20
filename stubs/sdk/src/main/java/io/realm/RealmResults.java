// A small working replacement of Realm Java's RealmResults for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The managed objects a query found, in insertion order. */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the found objects from the Realm (inside a write transaction); false when there were none. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.delete(row);
        }
        rows.clear();
        return true;
    }
}
