// A small working replacement of Realm Java's DynamicRealm for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

/** The string-based view of a Realm that a migration receives. */
public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
