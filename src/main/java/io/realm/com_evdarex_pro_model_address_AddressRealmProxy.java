// Realm annotation-processor output for Address (its proxy class, as far as io.realm.AppDbSchemaMediator calls it), written for this build.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The in-memory Realm keeps Address objects themselves, so this proxy only names the schema class and
 * routes copyOrUpdate to the Realm; the row-level paths (insert, JSON import, detached copies) have no
 * rows to work on and throw.
 */
public class com_evdarex_pro_model_address_AddressRealmProxy extends com.evdarex.pro.model.address.Address implements RealmObjectProxy {

    static final class AddressColumnInfo extends ColumnInfo {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Address");
    }

    public static AddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressColumnInfo();
    }

    public static com.evdarex.pro.model.address.Address copyOrUpdate(Realm realm, AddressColumnInfo columnInfo, com.evdarex.pro.model.address.Address object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static long insert(Realm realm, com.evdarex.pro.model.address.Address object, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static long insertOrUpdate(Realm realm, com.evdarex.pro.model.address.Address object, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static com.evdarex.pro.model.address.Address createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw rowsUnsupported();
    }

    public static com.evdarex.pro.model.address.Address createUsingJsonStream(Realm realm, JsonReader reader) {
        throw rowsUnsupported();
    }

    public static com.evdarex.pro.model.address.Address createDetachedCopy(com.evdarex.pro.model.address.Address realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        throw rowsUnsupported();
    }

    private static UnsupportedOperationException rowsUnsupported() {
        return new UnsupportedOperationException("The in-memory Realm stores Address objects, not rows");
    }

    @Override
    public void realm$injectObjectContext() {
        // Objects are not bound to rows in the in-memory Realm.
    }
}
