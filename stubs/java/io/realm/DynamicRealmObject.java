/*
 * Stand-in for io.realm.DynamicRealmObject (Realm Java, whose native library does not load on a JVM): field access
 * by name on a stored object during a migration. Fields the model class declares are read and written on the
 * object; fields only the migration knows are kept beside it.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;

public class DynamicRealmObject {

    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Field field = RealmStore.field(object.getClass(), fieldName);
        try {
            if (field != null) return (E) field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object.dynamicValues == null ? null : (E) object.dynamicValues.get(fieldName);
    }

    public void set(String fieldName, Object value) {
        Field field = RealmStore.field(object.getClass(), fieldName);
        try {
            if (field != null) {
                field.set(object, value);
                return;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (object.dynamicValues == null) object.dynamicValues = new HashMap<>();
        object.dynamicValues.put(fieldName, value);
    }

    public int getInt(String fieldName) {
        Object value = get(fieldName);
        // A null or absent field throws IllegalStateException here; Realm's getInt throws
        // IllegalArgumentException for a null value and for an unknown field name.
        if (value == null) throw new IllegalStateException("Field '" + fieldName + "' is null");
        return ((Number) value).intValue();
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
