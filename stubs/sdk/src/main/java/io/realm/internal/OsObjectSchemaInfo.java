// A small working replacement of Realm Java's internal OsObjectSchemaInfo for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm.internal;

/** The schema of one model class, as its proxy's getExpectedObjectSchemaInfo describes it. */
public class OsObjectSchemaInfo {

    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
