/*
 * Stand-in for io.realm.annotations.PrimaryKey (io.realm:realm-annotations). Realm's bytecode plugin reads it at
 * build time; the in-memory stand-in (io.realm.RealmStore) reads it at run time, so it is kept to RUNTIME here.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
