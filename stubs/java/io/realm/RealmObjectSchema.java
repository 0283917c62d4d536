/*
 * Stand-in for io.realm.RealmObjectSchema (Realm Java, whose native library does not load on a JVM): one class of
 * a Realm as a migration changes it: its fields and primary key, and transform over its stored
 * objects (as DynamicRealmObject).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final RealmStore store;
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(RealmStore store, String className, Class<?> model) {
        this.store = store;
        this.className = className;
        if (model != null) {
            for (Field field : RealmStore.persistedFields(model)) fields.put(field.getName(), field.getType());
            Field key = RealmStore.primaryKey(model);
            if (key != null) primaryKey = key.getName();
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Any field type is accepted here, whereas Realm rejects unsupported types with
        // IllegalArgumentException.
        fields.put(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            // Only PRIMARY_KEY is applied; other attributes such as REQUIRED or INDEXED are
            // ignored here, while Realm applies them.
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        // objectSchema is ignored, so no link target is recorded, whereas Realm links the field to
        // that class.
        return addField(fieldName, RealmObject.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        // The element class is likewise not recorded here, unlike Realm.
        return addField(fieldName, RealmList.class);
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkFieldExists(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (RealmObject object : store.snapshot(className)) {
            if (object.dynamicValues != null) object.dynamicValues.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkFieldExists(currentFieldName);
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        fields.put(newFieldName, fields.remove(currentFieldName));
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        for (RealmObject object : store.snapshot(className)) {
            DynamicRealmObject dynamic = new DynamicRealmObject(object);
            Object value = dynamic.get(currentFieldName);
            if (object.dynamicValues != null) object.dynamicValues.remove(currentFieldName);
            dynamic.set(newFieldName, value);
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkFieldExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    /** Objects kept in memory take null in any object-typed field, so only the field's existence is checked. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkFieldExists(fieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : store.snapshot(className)) function.apply(new DynamicRealmObject(object));
        return this;
    }

    private void checkFieldExists(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName
                    + " (fields: " + Arrays.toString(fields.keySet().toArray()) + ")");
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
