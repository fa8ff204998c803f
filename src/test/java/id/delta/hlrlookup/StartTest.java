/*
 * Checks startup. StartupActivity starts MainActivity and is finishing once paused, and
 * MainActivity comes up with an animated background and the number field shown. A second test
 * installs a fake store whose install referrer service binds but throws on every call, and checks
 * that the main screen still shows its input.
 */
package id.delta.hlrlookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import id.delta.hlrlookup.activities.MainActivity;
import id.delta.hlrlookup.activities.StartupActivity;
import id.delta.hlrlookup.base.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Start: the launcher opens MainActivity after its second, and the main screen comes up, also when
 * the install referrer service fails its call.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivity() throws InterruptedException {
        // The device has no ANDROID_ID here: its id is the MD5 of empty text.
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", App.getDeviceIdHash());

        ActivityController<StartupActivity> startup = Robolectric.buildActivity(StartupActivity.class).setup();
        // The intent is only peeked while waiting, so it is still queued for
        // getNextStartedActivity to take.
        Screens.await(() -> shadowOf(startup.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(startup.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The test expects the startup screen to be finishing once it has been paused.
        startup.pause();
        assertTrue(startup.get().isFinishing());

        // MainActivity is built from the launcher's own intent, as a real start would be.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // mRoot's background is expected to be an AnimationDrawable.
        assertTrue(main.findViewById(R.id.mRoot).getBackground() instanceof AnimationDrawable);
        assertTrue(main.findViewById(R.id.mInputNomor).isShown());
    }

    @Test
    public void referrerServiceFailureLeavesMainScreenRunning() {
        // A store whose referrer service connects and then fails the call.
        ServiceInfo service = new ServiceInfo();
        // These are the package and service the install referrer client looks for when it binds.
        service.packageName = "com.android.vending";
        service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        PackageInfo store = new PackageInfo();
        store.packageName = service.packageName;
        store.versionCode = 80837300;
        store.services = new ServiceInfo[] {service};
        // The package is installed in Robolectric's package manager so that the referrer client
        // can find the service.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // Any bind to that component receives this Binder, whose every transaction throws
        // RemoteException. The connection therefore succeeds, but each call on it fails.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service.packageName, service.name), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                        throw new RemoteException();
                    }
                });

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted service-connection callbacks before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.mInputNomor).isShown());
    }
}
