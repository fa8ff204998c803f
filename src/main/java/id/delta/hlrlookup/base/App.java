/*
 * Application subclass that publishes itself as a static context and, once created, computes a
 * device hash and installs the default Realm configuration the app opens.
 */
package id.delta.hlrlookup.base;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import id.delta.hlrlookup.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {
    public static Context ctx;
    private static String deviceId;
    public App(){
        // This works inside the constructor because the override below returns this rather than
        // the base context.
        ctx = getApplicationContext();
    }

    @Override
    public final Context getApplicationContext() {
        return this;
    }

    public static String getDeviceIdHash() {
        return deviceId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs, getDeviceIdHash returns null. Afterwards it returns the uppercased
        // Utils.MD5 result of ANDROID_ID.
        deviceId = Utils.MD5(Settings.Secure.getString(App.this.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
        // Schema version 0 with deleteRealmIfMigrationNeeded means a schema change discards stored
        // data instead of migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this)
                .name("default.realm")
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build());
    }
}
