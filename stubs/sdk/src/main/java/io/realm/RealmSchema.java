// A small working replacement of Realm Java's RealmSchema for this build; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The model classes a Realm holds. They come from the mediators of the configuration's modules
 * (Realm's naming: module Foo has the generated mediator io.realm.FooMediator); with no modules every
 * model class is allowed.
 */
public class RealmSchema {

    private final List<RealmProxyMediator> mediators = new ArrayList<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(List<Object> modules) {
        for (Object module : modules) {
            String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName(mediatorName, true,
                        module.getClass().getClassLoader()).getDeclaredConstructor();
                constructor.setAccessible(true);
                mediators.add((RealmProxyMediator) constructor.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not find " + mediatorName + " for the module "
                        + module.getClass().getName(), e);
            }
        }
    }

    /** Throws when the configuration names modules and none of them holds clazz. */
    void checkHasTable(Class<?> clazz) {
        if (mediatorOf(clazz) == null && !mediators.isEmpty()) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        checkHasTable(clazz);
        RealmProxyMediator mediator = mediatorOf(clazz);
        if (mediator == null) {
            return null;
        }
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            List<OsObjectSchemaInfo> infos = new ArrayList<>(mediator.getExpectedObjectSchemaInfoMap().values());
            columnInfo = mediator.createColumnInfo(clazz, new OsSchemaInfo(infos));
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    private RealmProxyMediator mediatorOf(Class<?> clazz) {
        for (RealmProxyMediator mediator : mediators) {
            if (mediator.getModelClasses().contains(clazz)) {
                return mediator;
            }
        }
        return null;
    }
}
