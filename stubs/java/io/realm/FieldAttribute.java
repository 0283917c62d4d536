/*
 * Stand-in for io.realm.FieldAttribute (Realm Java, whose native library does not load on a JVM): attributes a
 * migration gives a new field.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
