/*
 * Stand-in for io.realm.RealmConfiguration (Realm Java, whose native library does not load on a JVM): names the
 * Realm file ("default.realm" in the app's files directory) whose objects the in-memory stand-in keeps.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.fileName).getAbsolutePath();
    }

    String getPath() {
        return path;
    }

    public static class Builder {

        private final File directory;
        /**
         * The file name is fixed here, while Realm's Builder.name() can change it.
         */
        private final String fileName = "default.realm";

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        /** A Realm kept in memory never holds objects of an older schema, so there is never a file to delete. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
