/*
 * Stand-in for Realm's RealmConfiguration (see Realm.java): the file under the app's files folder,
 * its schema version and whether a file of another schema is dropped.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    private final File file;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private Realm realm;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.folder, builder.name);
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    File getFile() {
        return file;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    boolean isDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    synchronized Realm getRealm() {
        if (realm == null) {
            realm = new Realm(this);
        }
        return realm;
    }

    public static class Builder {
        private final File folder;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            folder = context.getFilesDir();
        }

        /**
         * Accepts a null or empty name, unlike Realm, which throws IllegalArgumentException.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * A negative version passes here; Realm throws IllegalArgumentException for it.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
