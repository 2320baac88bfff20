// A small working replacement of Realm Java's internal OsSchemaInfo for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The schema of a whole Realm: one OsObjectSchemaInfo per model class. */
public class OsSchemaInfo {

    private final List<OsObjectSchemaInfo> objectSchemaInfoList;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        this.objectSchemaInfoList = new ArrayList<>(objectSchemaInfoList);
    }
}
