// Realm annotation-processor output for DeliveryRecipient (its proxy class, as far as io.realm.AppDbSchemaMediator calls it), written for this build.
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
 * The in-memory Realm keeps DeliveryRecipient objects themselves, so this proxy only names the schema class and
 * routes copyOrUpdate to the Realm; the row-level paths (insert, JSON import, detached copies) have no
 * rows to work on and throw.
 */
public class com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy extends com.evdarex.pro.model.cart.DeliveryRecipient implements RealmObjectProxy {

    static final class DeliveryRecipientColumnInfo extends ColumnInfo {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("DeliveryRecipient");
    }

    public static DeliveryRecipientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryRecipientColumnInfo();
    }

    public static com.evdarex.pro.model.cart.DeliveryRecipient copyOrUpdate(Realm realm, DeliveryRecipientColumnInfo columnInfo, com.evdarex.pro.model.cart.DeliveryRecipient object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static long insert(Realm realm, com.evdarex.pro.model.cart.DeliveryRecipient object, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static long insertOrUpdate(Realm realm, com.evdarex.pro.model.cart.DeliveryRecipient object, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw rowsUnsupported();
    }

    public static com.evdarex.pro.model.cart.DeliveryRecipient createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw rowsUnsupported();
    }

    public static com.evdarex.pro.model.cart.DeliveryRecipient createUsingJsonStream(Realm realm, JsonReader reader) {
        throw rowsUnsupported();
    }

    public static com.evdarex.pro.model.cart.DeliveryRecipient createDetachedCopy(com.evdarex.pro.model.cart.DeliveryRecipient realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        throw rowsUnsupported();
    }

    private static UnsupportedOperationException rowsUnsupported() {
        return new UnsupportedOperationException("The in-memory Realm stores DeliveryRecipient objects, not rows");
    }

    @Override
    public void realm$injectObjectContext() {
        // Objects are not bound to rows in the in-memory Realm.
    }
}
