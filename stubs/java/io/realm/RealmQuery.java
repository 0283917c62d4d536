/*
 * Stand-in for io.realm.RealmQuery (Realm Java, whose native library does not load on a JVM): equality
 * conditions on the fields of one entity class, run over the objects in memory.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> type;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        // A dotted link path such as owner.name finds no field and throws here, while Realm
        // follows the link.
        Field field = RealmStore.field(type, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + type.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * Runs without checking the Realm's state or thread, whereas Realm throws
     * IllegalStateException for a closed Realm or a call from another thread.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : store.snapshot(type.getSimpleName())) {
            if (matches(object)) found.add(type.cast(object));
        }
        return new RealmResults<>(store, found);
    }

    public E findFirst() {
        for (RealmObject object : store.snapshot(type.getSimpleName())) {
            if (matches(object)) return type.cast(object);
        }
        return null;
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) return false;
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
