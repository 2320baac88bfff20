// A small working replacement of Realm Java's Realm for this build: an in-memory object store; the real Realm (served as an AAR) needs a native library that cannot load on the JVM.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A Realm kept in memory for the life of the process. Each file (a configuration's name) holds one
 * table of objects per model class; an object copied into the Realm is a deep copy that the Realm keeps
 * (its "managed" object), linked models go into their own tables, and copyFromRealm hands out deep
 * unmanaged copies. As in Realm, instances are cached per thread and file and reference-counted,
 * writes need a write transaction (executeTransaction on the UI thread only where the configuration
 * allows it), @PrimaryKey values are unique, an existing file only opens with the
 * key it was created with, an in-memory file is dropped when its last instance closes, and deleting an
 * object unlinks it from the objects that point to it.
 */
public class Realm extends BaseRealm {

    /** The body of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, RealmFile> FILES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> OPEN_INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmFile file;
    private final RealmSchema schema;
    private int references = 1;
    /** The tables as they were at beginTransaction, restored when a transaction fails; null outside one. */
    private Map<Class<?>, List<Object>> transactionStart;

    private Realm(RealmConfiguration configuration, RealmFile file) {
        this.configuration = configuration;
        this.file = file;
        this.schema = new RealmSchema(configuration.modules);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (FILES) {
            Map<String, Realm> open = OPEN_INSTANCES.get();
            Realm realm = open.get(configuration.name);
            if (realm != null) {
                realm.references++;
                return realm;
            }
            RealmFile file = FILES.get(configuration.name);
            if (file == null) {
                file = new RealmFile(configuration.encryptionKey);
                FILES.put(configuration.name, file);
            } else if (!Arrays.equals(file.encryptionKey, configuration.encryptionKey)) {
                throw new RealmFileException("Unable to open a realm at path '" + configuration.name
                        + "': Realm file decryption failed.");
            }
            file.openInstances++;
            realm = new Realm(configuration, file);
            open.put(configuration.name, realm);
            return realm;
        }
    }

    /** Deletes the Realm's file; all its instances must be closed. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (FILES) {
            RealmFile file = FILES.get(configuration.name);
            if (file != null && file.openInstances > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: "
                        + configuration.name);
            }
            FILES.remove(configuration.name);
            return true;
        }
    }

    @Override
    public RealmSchema getSchema() {
        checkOpen();
        return schema;
    }

    public boolean isClosed() {
        return references == 0;
    }

    public void close() {
        if (references == 0) {
            return;
        }
        references--;
        if (references > 0) {
            return;
        }
        if (transactionStart != null) {
            cancelTransaction();
        }
        synchronized (FILES) {
            OPEN_INSTANCES.get().remove(configuration.name);
            file.openInstances--;
            if (configuration.inMemory && file.openInstances == 0 && FILES.get(configuration.name) == file) {
                FILES.remove(configuration.name);
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        schema.checkHasTable(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (transactionStart != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name);
        }
        transactionStart = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : file.tables.entrySet()) {
            transactionStart.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    public void commitTransaction() {
        checkOpen();
        if (transactionStart == null) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction");
        }
        transactionStart = null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !configuration.allowWritesOnUiThread) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled "
                    + "by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (transactionStart != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Drops the objects added and restores those removed since beginTransaction. */
    private void cancelTransaction() {
        file.tables.clear();
        file.tables.putAll(transactionStart);
        transactionStart = null;
    }

    /** Stores a deep copy of an unmanaged object and returns it; a @PrimaryKey value may not exist yet. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return copy(object, false, new IdentityHashMap<>());
    }

    /** Like copyToRealm, but an object with the same @PrimaryKey value is updated instead. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true, new IdentityHashMap<>());
    }

    /** A deep unmanaged copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!isManaged(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return detach(realmObject, new IdentityHashMap<>());
    }

    void checkWrite() {
        checkOpen();
        if (transactionStart == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    <E> List<E> table(Class<E> clazz) {
        checkOpen();
        return (List<E>) file.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** Removes a managed object and unlinks it from the objects and lists that point to it. */
    void delete(Object object) {
        removeSame(table(object.getClass()), object);
        for (List<Object> rows : file.tables.values()) {
            for (Object row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value == object) {
                        write(field, row, null);
                    } else if (value instanceof RealmList) {
                        while (removeSame((List<?>) value, object)) {
                            // every occurrence
                        }
                    }
                }
            }
        }
    }

    private void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private boolean isManaged(Object object) {
        for (Object row : table(object.getClass())) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean update, Map<Object, Object> copies) {
        if (isManaged(object)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        schema.checkHasTable(clazz);
        List<E> rows = table(clazz);
        Field key = primaryKey(clazz);
        E target = null;
        if (key != null) {
            Object value = read(key, object);
            for (E row : rows) {
                if (Objects.equals(read(key, row), value)) {
                    target = row;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
        }
        copies.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = copy(value, update, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? copy(element, update, copies) : element);
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            write(field, target, value);
        }
        if (created) {
            rows.add(target);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private <E> E detach(E object, Map<Object, Object> copies) {
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        E copy = newInstance((Class<E>) object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? detach(element, copies) : element);
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            write(field, copy, value);
        }
        return copy;
    }

    private static boolean removeSame(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The persisted fields of a model: its non-static, non-transient fields, superclasses included. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a no-argument constructor to be stored in a Realm.", e);
        }
    }

    /** One Realm file: its tables, the key it was created with and how many instances have it open. */
    private static final class RealmFile {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final byte[] encryptionKey;
        int openInstances;

        RealmFile(byte[] encryptionKey) {
            this.encryptionKey = encryptionKey;
        }
    }
}
