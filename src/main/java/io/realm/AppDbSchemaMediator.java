/*
 * Routes Realm's schema, object-creation, copy, insert and JSON-import requests to the per-class
 * proxy of one of seven model classes. Each method first finds a model class. It takes it straight
 * from a Class argument, or from an object's runtime class, stepping up to the superclass when the
 * object is a RealmObjectProxy. It then walks a fixed chain of equals tests and calls the matching
 * proxy's static method; a class outside the chain ends in getMissingProxyClassException. The only
 * state held here is the immutable MODEL_CLASSES set, while newInstance fills and then clears the
 * object context from BaseRealm.objectContext around each proxy construction. Collection inserts
 * pick the proxy from the first element and pass the rest of the iterator, with one shared cache
 * map, to that proxy.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dispatching method below repeats the same seven-branch chain in the same order. A new
 * model class therefore needs a branch in each chain, an entry in MODEL_CLASSES and an entry in
 * the schema map. Without them, lookups for that class fall to the final else and throw
 * getMissingProxyClassException. The class is package-private, so only code in io.realm can name
 * it directly.
 */
@RealmModule
class AppDbSchemaMediator extends RealmProxyMediator {

    /**
     * Holds the seven model classes this mediator routes. It is built once in the static block and
     * returned as is by getModelClasses, so every caller shares one instance. Because it is an
     * unmodifiable view, any add or remove attempt throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 7 matches the seven add calls below. It is only a sizing hint, so adding
        // more classes would still work, just with a possible rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(7);
        modelClasses.add(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class);
        modelClasses.add(com.evdarex.pro.model.cart.DeliveryRecipient.class);
        modelClasses.add(com.evdarex.pro.model.address.Address.class);
        modelClasses.add(com.evdarex.pro.model.account.UserProfile.class);
        modelClasses.add(com.evdarex.pro.model.account.SelectedAccountData.class);
        modelClasses.add(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class);
        modelClasses.add(com.evdarex.pro.model.Store.class);
        // The set is wrapped only after all seven adds, so no reader can ever see a partly filled
        // set. The local modelClasses reference is not kept anywhere else, which leaves the
        // unmodifiable view as the only way to reach it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, mapping each model class to the schema description its
     * proxy reports. The result always has exactly seven entries, with no defined order. Changes a
     * caller makes to the returned map do not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        infoMap.put(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class, com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evdarex.pro.model.cart.DeliveryRecipient.class, com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evdarex.pro.model.address.Address.class, com_evdarex_pro_model_address_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evdarex.pro.model.account.UserProfile.class, com_evdarex_pro_model_account_UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evdarex.pro.model.account.SelectedAccountData.class, com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class, com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.evdarex.pro.model.Store.class, com_evdarex_pro_model_StoreRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column-index metadata for one model class by passing schemaInfo unchanged to
     * that class's proxy. checkClass runs first, before any comparison, so its checks apply before
     * dispatch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);
        // Matching uses equals, not isAssignableFrom, so only the exact model class is accepted.
        // Passing a proxy class or any other subclass reaches the final else and throws.
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return com_evdarex_pro_model_address_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return com_evdarex_pro_model_account_UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return com_evdarex_pro_model_StoreRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that is none of the seven, for example a model class that
            // belongs to a different module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its bare simple name as a fixed string literal. This is the inverse of
     * getClazzImpl, so a round trip holds: Address.class gives "Address", and "Address" gives
     * Address.class again. Keep both chains in step when renaming.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return "SavedTemporaryPaymentMethod";
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return "DeliveryRecipient";
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return "Address";
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return "UserProfile";
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return "SelectedAccountData";
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return "AdyenTemporaryPaymentMethod";
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return "Store";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves an internal class name back to its model class. The comparison is String.equals, so
     * it is case-sensitive: "store" matches no branch and throws, while "Store" returns the Store
     * class.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs checkClassName before the string comparisons below, so its checks apply before any
        // dispatch.
        checkClassName(className);
        if (className.equals("SavedTemporaryPaymentMethod")) {
            return com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class;
        } else if (className.equals("DeliveryRecipient")) {
            return com.evdarex.pro.model.cart.DeliveryRecipient.class;
        } else if (className.equals("Address")) {
            return com.evdarex.pro.model.address.Address.class;
        } else if (className.equals("UserProfile")) {
            return com.evdarex.pro.model.account.UserProfile.class;
        } else if (className.equals("SelectedAccountData")) {
            return com.evdarex.pro.model.account.SelectedAccountData.class;
        } else if (className.equals("AdyenTemporaryPaymentMethod")) {
            return com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class;
        } else if (className.equals("Store")) {
            return com.evdarex.pro.model.Store.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Unlike the other methods, this one uses isAssignableFrom. It therefore also returns true for
     * subclasses, including a proxy class that extends a listed model. It calls no checkClass and
     * has no throwing branch, so an unknown class simply yields false. Only five of the seven
     * classes are listed: Address and the second temporary payment-method class return false.
     * Example: UserProfile.class gives true, while Address.class gives false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class.isAssignableFrom(clazz) ||
                com.evdarex.pro.model.cart.DeliveryRecipient.class.isAssignableFrom(clazz) ||
                com.evdarex.pro.model.account.UserProfile.class.isAssignableFrom(clazz) ||
                com.evdarex.pro.model.account.SelectedAccountData.class.isAssignableFrom(clazz) ||
                com.evdarex.pro.model.Store.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy instance for a model class, bound to a row. The realm, row, column
     * info, default-value flag and excluded fields are not passed to the constructor. Instead they
     * are placed in the shared object context just before construction, and the context is cleared
     * in finally. That way the context is emptied on every exit path: a normal return, a failed
     * cast, or an exception from checkClass or getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast to BaseRealm sits inside the try block. If it throws ClassCastException,
            // the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so even a rejected class reaches clear
            // through finally.
            checkClass(clazz);
            if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
                // Each proxy is built with its no-argument constructor. clazz.cast checks at
                // runtime that the new proxy is an E before it is returned.
                return clazz.cast(new com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy());
            } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
                return clazz.cast(new com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy());
            } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
                return clazz.cast(new com_evdarex_pro_model_address_AddressRealmProxy());
            } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
                return clazz.cast(new com_evdarex_pro_model_account_UserProfileRealmProxy());
            } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
                return clazz.cast(new com_evdarex_pro_model_account_SelectedAccountDataRealmProxy());
            } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
                return clazz.cast(new com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy());
            } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
                return clazz.cast(new com_evdarex_pro_model_StoreRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Without this clear, the realm, row and column info from this call would stay in the
            // context object after the method returns. The next newInstance call on that context
            // could then start from stale values.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, not a copy, so callers must not try to change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the existing object when update allows it, then
     * returns the managed result. The column info for the class is fetched from realm.getSchema()
     * and cast to that proxy's own ColumnInfo subtype. The update, cache and flags arguments are
     * passed through unchanged. Example: both a managed Store proxy and a plain new Store()
     * resolve to Store.class, so both go to the Store proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass call is made here. A class outside the chain is only caught by the final
        // else branch.
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.SavedTemporaryPaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class), (com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.DeliveryRecipientColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.cart.DeliveryRecipient.class), (com.evdarex.pro.model.cart.DeliveryRecipient) obj, update, cache, flags));
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_address_AddressRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_address_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.address.Address.class), (com.evdarex.pro.model.address.Address) obj, update, cache, flags));
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_account_UserProfileRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_account_UserProfileRealmProxy.UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.account.UserProfile.class), (com.evdarex.pro.model.account.UserProfile) obj, update, cache, flags));
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.SelectedAccountDataColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.account.SelectedAccountData.class), (com.evdarex.pro.model.account.SelectedAccountData) obj, update, cache, flags));
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.AdyenTemporaryPaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class), (com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_StoreRealmProxy.copyOrUpdate(realm, (com_evdarex_pro_model_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(com.evdarex.pro.model.Store.class), (com.evdarex.pro.model.Store) obj, update, cache, flags));
        } else {
            // Reached when obj's resolved class is not one of the seven. For example, a class that
            // is neither a proxy nor a direct model class falls through every branch to this
            // exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object and returns the long value from the proxy's insert. The caller's
     * cache map is handed on unchanged, so objects already recorded there can be recognised across
     * several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

        // The object is cast to the model class that matched, which is safe because clazz was
        // derived from the object itself.
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.insert(realm, (com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod) object, cache);
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.insert(realm, (com.evdarex.pro.model.cart.DeliveryRecipient) object, cache);
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return com_evdarex_pro_model_address_AddressRealmProxy.insert(realm, (com.evdarex.pro.model.address.Address) object, cache);
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return com_evdarex_pro_model_account_UserProfileRealmProxy.insert(realm, (com.evdarex.pro.model.account.UserProfile) object, cache);
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.insert(realm, (com.evdarex.pro.model.account.SelectedAccountData) object, cache);
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.insert(realm, (com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod) object, cache);
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return com_evdarex_pro_model_StoreRealmProxy.insert(realm, (com.evdarex.pro.model.Store) object, cache);
        } else {
            // Thrown when the object's resolved class is not one of the seven model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one proxy. An empty collection skips everything, so nothing
     * is inserted and no exception is raised. The proxy is chosen once, from the first element's
     * class. For example, in [Store, Store, Address], all three elements are handed to the Store
     * proxy's methods, and the Address is never routed to its own proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache is sized to the collection and shared by the first-element insert and the
        // iterator pass. As a result, the second pass sees any entries that the first insert
        // recorded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // This check is the empty-collection guard; without it, iterator.next() would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own through the single-object overload, because
            // it had to be taken from the iterator to learn the class.
            if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
                com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.insert(realm, (com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
                com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.insert(realm, (com.evdarex.pro.model.cart.DeliveryRecipient) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
                com_evdarex_pro_model_address_AddressRealmProxy.insert(realm, (com.evdarex.pro.model.address.Address) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
                com_evdarex_pro_model_account_UserProfileRealmProxy.insert(realm, (com.evdarex.pro.model.account.UserProfile) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
                com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.insert(realm, (com.evdarex.pro.model.account.SelectedAccountData) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
                com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.insert(realm, (com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
                com_evdarex_pro_model_StoreRealmProxy.insert(realm, (com.evdarex.pro.model.Store) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the proxy's iterator
            // overload only sees the remaining elements and never inserts the first one twice. For
            // a one-element collection this block is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
                    com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
                    com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
                    com_evdarex_pro_model_address_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
                    com_evdarex_pro_model_account_UserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
                    com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
                    com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
                    com_evdarex_pro_model_StoreRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch cannot be reached for a class that already passed the first
                    // chain, because both chains test the same seven classes in the same order.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * This is the insert-or-update form of the single-object insert, with the same routing rules.
     * It returns the long from the proxy's insertOrUpdate and passes the caller's cache on
     * unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Again the class is matched exactly, after a proxy has been unwrapped to its superclass,
        // and with no checkClass call before the chain.
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod) obj, cache);
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.cart.DeliveryRecipient) obj, cache);
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return com_evdarex_pro_model_address_AddressRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.address.Address) obj, cache);
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return com_evdarex_pro_model_account_UserProfileRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.account.UserProfile) obj, cache);
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.account.SelectedAccountData) obj, cache);
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod) obj, cache);
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return com_evdarex_pro_model_StoreRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.Store) obj, cache);
        } else {
            // Reached when obj's resolved class is not one of the seven model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert but calls insertOrUpdate. An empty collection does nothing,
     * the first element selects the proxy, and the remaining elements go to that same proxy with
     * the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is shared across the first element and the rest of the batch, exactly as in
        // the insert overload.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // This guard keeps an empty collection from calling iterator.next().
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is handled on its own here, since it had to be read to decide the
            // routing.
            if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
                com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
                com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.cart.DeliveryRecipient) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
                com_evdarex_pro_model_address_AddressRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.address.Address) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
                com_evdarex_pro_model_account_UserProfileRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.account.UserProfile) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
                com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.account.SelectedAccountData) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
                com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod) object, cache);
            } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
                com_evdarex_pro_model_StoreRealmProxy.insertOrUpdate(realm, (com.evdarex.pro.model.Store) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only the elements after the first reach the proxy's iterator overload, so the first
            // element is not written twice.
            if (iterator.hasNext()) {
                if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
                    com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
                    com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
                    com_evdarex_pro_model_address_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
                    com_evdarex_pro_model_account_UserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
                    com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
                    com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
                    com_evdarex_pro_model_StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the requested class from a JSONObject, passing json and
     * update straight to the proxy. A JSONException thrown by the proxy propagates to the caller
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // checkClass runs before the chain, so its checks apply before any JSON is read.
        checkClass(clazz);
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return clazz.cast(com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return clazz.cast(com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return clazz.cast(com_evdarex_pro_model_address_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return clazz.cast(com_evdarex_pro_model_account_UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return clazz.cast(com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return clazz.cast(com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return clazz.cast(com_evdarex_pro_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object from a streaming JsonReader. This path has no update flag, unlike the
     * JSONObject path. An IOException from reading propagates to the caller. How far the reader
     * has advanced after a failure depends on the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // checkClass runs before any token is read from the reader.
        checkClass(clazz);
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return clazz.cast(com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return clazz.cast(com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return clazz.cast(com_evdarex_pro_model_address_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return clazz.cast(com_evdarex_pro_model_account_UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return clazz.cast(com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return clazz.cast(com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return clazz.cast(com_evdarex_pro_model_StoreRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, going down to maxDepth levels of references.
     * The precondition is that realmObject is a proxy. The superclass is taken without an
     * instanceof check, so a plain instance of a model that directly extends RealmObject resolves
     * to RealmObject here and reaches the final exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each proxy starts at current depth 0 and receives the caller's maxDepth and cache, so
        // shared references can be resolved through that cache.
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_cart_SavedTemporaryPaymentMethodRealmProxy.createDetachedCopy((com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_cart_DeliveryRecipientRealmProxy.createDetachedCopy((com.evdarex.pro.model.cart.DeliveryRecipient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_address_AddressRealmProxy.createDetachedCopy((com.evdarex.pro.model.address.Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_account_UserProfileRealmProxy.createDetachedCopy((com.evdarex.pro.model.account.UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_account_SelectedAccountDataRealmProxy.createDetachedCopy((com.evdarex.pro.model.account.SelectedAccountData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxy.createDetachedCopy((com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_evdarex_pro_model_StoreRealmProxy.createDetachedCopy((com.evdarex.pro.model.Store) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for an object whose superclass is not one of the seven model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. All seven classes return false. An unknown class
     * throws instead of returning, so a false result also means the class is known to this
     * mediator.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            return false;
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            return false;
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            return false;
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            return false;
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            return false;
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            return false;
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * No model here is embedded, which matches isEmbedded returning false for all seven. Every
     * known class therefore throws getNotEmbeddedClassException with its fully qualified name, and
     * this method never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod");
        } else if (clazz.equals(com.evdarex.pro.model.cart.DeliveryRecipient.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.cart.DeliveryRecipient");
        } else if (clazz.equals(com.evdarex.pro.model.address.Address.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.address.Address");
        } else if (clazz.equals(com.evdarex.pro.model.account.UserProfile.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.account.UserProfile");
        } else if (clazz.equals(com.evdarex.pro.model.account.SelectedAccountData.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.account.SelectedAccountData");
        } else if (clazz.equals(com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod");
        } else if (clazz.equals(com.evdarex.pro.model.Store.class)) {
            throw getNotEmbeddedClassException("com.evdarex.pro.model.Store");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns the constant true; nothing in this class reads or changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
