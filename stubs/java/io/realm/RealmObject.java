/*
 * Stand-in for io.realm.RealmObject (Realm Java, whose native library does not load on a JVM): the base class of
 * the app's Realm entities. A managed object is the stored instance itself (see RealmStore).
 */
package io.realm;

import java.util.Map;

public abstract class RealmObject {

    transient RealmStore store;
    /** Values of fields a migration added that the model class does not declare (see DynamicRealmObject). */
    transient Map<String, Object> dynamicValues;

    public final void deleteFromRealm() {
        RealmStore owner = store;
        if (owner == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        owner.checkInTransaction();
        owner.delete(this);
    }
}
