// A small working replacement of Realm Java's BaseRealm for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/** What Realm and DynamicRealm share: the application context and the per-thread object context. */
public abstract class BaseRealm {

    /** Set by Realm.init; a RealmConfiguration can only be built after it. */
    static Context applicationContext;

    /** The context a proxy under construction reads (see RealmProxyMediator.newInstance). */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public abstract RealmSchema getSchema();

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
