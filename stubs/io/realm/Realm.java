/*
 * Stand-in for Realm (io.realm), whose database core is native Android code that no registry serves
 * for the JVM. Only the members the app calls. The objects of each class are kept in a list that is
 * written to the configured file at each commit and read back when a Realm is opened; results are
 * views on those lists, so a change shows in every RealmResults at once.
 */
package io.realm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Realm {

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    /** Class name to its objects, in the order they were stored. */
    private HashMap<String, List<RealmObject>> tables;
    private boolean inTransaction;

    Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        tables = read();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The same Realm for the same configuration. */
    public static Realm getDefaultInstance() {
        // With no default configuration set, this gives a NullPointerException; Realm itself
        // throws IllegalStateException when it was never initialised.
        return defaultConfiguration.getRealm();
    }

    public void beginTransaction() {
        // A second begin just sets the flag again here; Realm throws when a write transaction is
        // already open.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        try (OutputStream out = new FileOutputStream(configuration.getFile())) {
            ObjectOutputStream objects = new ObjectOutputStream(out);
            objects.writeLong(configuration.getSchemaVersion());
            objects.writeObject(tables);
            objects.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.getFile(), e);
        }
        inTransaction = false;
    }

    /** Stores a copy of the object, so the caller's object stays unmanaged and may be reused. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(object);
            E copy = (E) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            // The stored copy is a plain object, so setting its fields outside a transaction is
            // not refused as it is for a managed Realm object. Such a change reaches the file only
            // at the next commit.
            table(object.getClass()).add(copy);
            return copy;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Cannot copy " + object, e);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Reads the file again, taking in what another Realm on it has committed. */
    public void refresh() {
        tables = read();
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz.getName());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz.getName(), table);
        }
        return table;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, List<RealmObject>> read() {
        File file = configuration.getFile();
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (InputStream in = new FileInputStream(file)) {
            ObjectInputStream objects = new ObjectInputStream(in);
            if (objects.readLong() == configuration.getSchemaVersion()) {
                return (HashMap<String, List<RealmObject>>) objects.readObject();
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // Written by another schema: a migration is needed.
        }
        if (!configuration.isDeleteRealmIfMigrationNeeded()) {
            // Realm throws RealmMigrationNeededException here, not IllegalStateException. This
            // stub also judges only by the stored schema version, not by the classes.
            throw new IllegalStateException("Migration is needed for " + file);
        }
        file.delete();
        return new HashMap<>();
    }
}
