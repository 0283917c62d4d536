/*
 * Stand-in for io.realm.RealmSchema (Realm Java, whose native library does not load on a JVM): the classes of a
 * Realm as a migration sees them, starting from the classes stored in memory (RealmStore).
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
        for (String className : store.classNames()) {
            List<RealmObject> objects = store.snapshot(className);
            // Fields come from a stored object, so a class with no objects gets no fields here,
            // unlike Realm, which reads the stored schema.
            Class<?> model = objects.isEmpty() ? null : objects.get(0).getClass();
            classes.put(className, new RealmObjectSchema(store, className, model));
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        classes.put(className, schema);
        return schema;
    }
}
