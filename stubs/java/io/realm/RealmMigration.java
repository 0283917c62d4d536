/*
 * Stand-in for io.realm.RealmMigration (Realm Java, whose native library does not load on a JVM): the interface
 * of the app's schema migrations.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
