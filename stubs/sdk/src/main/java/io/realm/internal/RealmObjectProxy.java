// A small working replacement of Realm Java's internal RealmObjectProxy for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.internal;

import io.realm.RealmModel;

/** Implemented by the generated proxy subclasses of the models. */
public interface RealmObjectProxy extends RealmModel {

    /** Called from a model's constructor when the instance is a proxy, to bind it to its Realm. */
    void realm$injectObjectContext();

    /** An object already detached by createDetachedCopy, with the depth it was copied at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
