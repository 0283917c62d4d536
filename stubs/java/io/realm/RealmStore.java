/*
 * Stand-in for Realm Java (io.realm:realm-android-library), whose native library does not load on a JVM.
 * RealmStore is the stand-in's own storage: the objects of one Realm file (one RealmConfiguration path),
 * kept in memory per class name, with one write lock for transactions. Objects are stored as they are
 * (no proxies): an object stays the same instance while it is managed, so changes made to it inside a
 * transaction are what later queries see.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    /**
     * Held in memory only: nothing reaches a file, so stored objects last only until the process
     * ends, whereas Realm keeps them on disk.
     */
    private final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();

    static synchronized RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmObject> snapshot(String className) {
        List<RealmObject> table = tables.get(className);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<String> classNames() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized void deleteAll(String className) {
        List<RealmObject> table = tables.remove(className);
        if (table != null) {
            for (RealmObject object : table) object.store = null;
        }
    }

    synchronized void delete(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass().getSimpleName());
        if (table != null) table.removeIf(o -> o == object);
        object.store = null;
    }

    /** Adds the object and every object it links to; with update, rows with the same primary key take the new values. */
    synchronized RealmObject manage(RealmObject object, boolean update, IdentityHashMap<RealmObject, RealmObject> done) {
        if (object.store == this) return object;
        RealmObject seen = done.get(object);
        if (seen != null) return seen;
        done.put(object, object);
        try {
            for (Field field : persistedFields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof RealmObject) {
                    field.set(object, manage((RealmObject) value, update, done));
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof RealmObject) list.set(i, manage((RealmObject) list.get(i), update, done));
                    }
                }
            }
            Field key = primaryKey(object.getClass());
            RealmObject existing = key == null ? null : find(object.getClass().getSimpleName(), key, key.get(object));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key.get(object)
                            + " in " + object.getClass().getSimpleName());
                }
                for (Field field : persistedFields(object.getClass())) field.set(existing, field.get(object));
                done.put(object, existing);
                return existing;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The caller's instance itself becomes managed, whereas Realm's copyToRealm leaves it
        // unmanaged and returns a separate managed copy.
        tables.computeIfAbsent(object.getClass().getSimpleName(), n -> new ArrayList<>()).add(object);
        object.store = this;
        return object;
    }

    private RealmObject find(String className, Field key, Object value) throws IllegalAccessException {
        List<RealmObject> table = tables.get(className);
        if (table == null) return null;
        for (RealmObject candidate : table) {
            if (Objects.equals(key.get(candidate), value)) return candidate;
        }
        return null;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : persistedFields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    /** The fields Realm stores: the instance fields of the model class and its superclasses below RealmObject. */
    static List<Field> persistedFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : persistedFields(type)) {
            if (field.getName().equals(name)) return field;
        }
        return null;
    }
}
