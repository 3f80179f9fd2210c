package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * STAND-IN for Realm Java (io.realm), whose native core can't run off a device. It holds only the
 * members the app calls and keeps the objects in memory for the life of the process, one store
 * per configuration name, so every Realm instance of that name sees the same data. Objects are
 * kept by class; queries read field values through reflection. Storing an object stores the
 * objects it links to as well, and an object whose @PrimaryKey value is already stored updates
 * the stored one in place. Fields marked @LinkingObjects are filled with live results of the
 * objects that link to the object. Transactions run at once on the calling thread (the async one
 * too) and are not rolled back on failure.
 */
public class Realm implements Closeable {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Map<String, Store> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * This does nothing, while Realm.init loads the native library and sets the default
     * configuration; it need not be called here before getDefaultInstance.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** Nothing to compact in memory. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    /**
     * With no configuration set, this falls back to the default name, where Realm throws
     * IllegalStateException asking for Realm.init first.
     */
    public static synchronized Realm getDefaultInstance() {
        String name = defaultConfiguration != null ? defaultConfiguration.getRealmFileName() : DEFAULT_REALM_NAME;
        Store store = stores.get(name);
        if (store == null) {
            store = new Store();
            stores.put(name, store);
        }
        return new Realm(store);
    }

    /**
     * This does nothing, so the instance stays usable after close; Realm throws
     * IllegalStateException when a closed instance is used.
     */
    @Override
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /**
     * This returns nothing, unlike Realm, which returns a RealmAsyncTask that can cancel the
     * transaction.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (store) {
            return store(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    /** An unmanaged deep copy of a stored object; its linking-objects fields stay unset. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // This copies any object, managed or not, where Realm throws IllegalArgumentException for
        // an unmanaged or invalid one.
        synchronized (store) {
            return copy(object, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, Map<Object, Object> done) {
        RealmObject source = (RealmObject) object;
        if (source.realm != null && source.realm.store == store) {
            return object;
        }
        if (done.containsKey(source)) {
            return (E) done.get(source);
        }
        Class<?> clazz = source.getClass();
        Field primaryKey = primaryKeyField(clazz);
        RealmObject target = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, source);
            for (Object stored : store.objectsOf(clazz)) {
                if (Objects.equals(get(primaryKey, stored), key)) {
                    target = (RealmObject) stored;
                    break;
                }
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = (RealmObject) newInstance(clazz);
        } else {
            // The real library hands out a new object per lookup, so @Ignore fields never outlive
            // a change of the stored object; here the stored object is reused, so they start afresh.
            Object fresh = newInstance(clazz);
            for (Field field : allFields(clazz)) {
                if (field.isAnnotationPresent(Ignore.class)) {
                    set(field, target, get(field, fresh));
                }
            }
        }
        done.put(source, target);
        for (Field field : persistedFields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmObject) {
                value = store(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? store(item, done) : item);
                }
                value = list;
            }
            set(field, target, value);
        }
        if (isNew) {
            target.realm = this;
            ((List<Object>) store.objectsOf(clazz)).add(target);
            for (Field field : linkingFields(clazz)) {
                set(field, target, linkingObjects(target, field));
            }
        }
        store.version++;
        return (E) target;
    }

    private RealmResults<Object> linkingObjects(RealmObject target, Field field) {
        Class<?> source = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        String linkField = field.getAnnotation(LinkingObjects.class).value();
        return new RealmResults<>(this, () -> {
            List<Object> found = new ArrayList<>();
            for (Object item : store.objectsOf(source)) {
                for (Object linked : pathValues(item, linkField)) {
                    if (linked == target) {
                        found.add(item);
                        break;
                    }
                }
            }
            return found;
        });
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Object target = newInstance(object.getClass());
        done.put(object, target);
        for (Field field : persistedFields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = copy(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? copy(item, done) : item);
                }
                value = list;
            }
            set(field, target, value);
        }
        return (E) target;
    }

    /** The objects of one class in one store; version counts the changes. */
    static class Store {
        private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
        long version;

        @SuppressWarnings("unchecked")
        <E> List<E> objectsOf(Class<E> clazz) {
            List<Object> list = objects.get(clazz);
            if (list == null) {
                list = new ArrayList<>();
                objects.put(clazz, list);
            }
            return (List<E>) list;
        }
    }

    // ---- reflection helpers ----

    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    private static synchronized List<Field> allFields(Class<?> clazz) {
        List<Field> fields = fieldCache.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            fieldCache.put(clazz, Collections.unmodifiableList(fields));
        }
        return fields;
    }

    private static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : allFields(clazz)) {
            if (!Modifier.isTransient(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)
                    && !field.isAnnotationPresent(LinkingObjects.class)) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static List<Field> linkingFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : allFields(clazz)) {
            if (field.isAnnotationPresent(LinkingObjects.class)) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : allFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String name) {
        for (Field field : allFields(object.getClass())) {
            if (field.getName().equals(name)) {
                return get(field, object);
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + object.getClass().getName());
    }

    /** The values at the end of a dotted field path; lists and results on the way are walked through. */
    static List<Object> pathValues(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    continue;
                }
                Object value = fieldValue(item, name);
                if (value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
