/*
 * Stand-in for io.realm.DynamicRealm (Realm Java, whose native library does not load on a JVM): the untyped view
 * of a Realm that a RealmMigration works on, over the in-memory objects of one Realm file (RealmStore).
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void delete(String className) {
        store.checkInTransaction();
        store.deleteAll(className);
    }
}
