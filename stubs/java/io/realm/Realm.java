/*
 * Stand-in for io.realm.Realm (Realm Java, whose native library does not load on a JVM). Keeps the objects of
 * each Realm file in memory for the life of the process (RealmStore): queries, write transactions (one writer
 * at a time), copying object graphs in (by @PrimaryKey with update) and deleting, as the app calls them.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.IdentityHashMap;

public class Realm implements Closeable {

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            if (context == null) throw new IllegalArgumentException("Non-null context required.");
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call opens a new instance over the one shared store for the path, while Realm hands
        // back a reference-counted instance cached per thread and configuration.
        return new Realm(RealmStore.forPath(configuration.getPath()));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        // Changes are seen by other instances as soon as they are made, not only after commit as
        // in Realm, and nothing is written to disk.
        store.writeLock.unlock();
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E object, boolean update) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        store.checkInTransaction();
        return (E) store.manage(object, update, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.deleteAll(clazz.getSimpleName());
    }

    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) {
            // Closing an instance with an open write transaction ends it; changes already made in memory stay.
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
