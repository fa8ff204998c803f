/*
 * Drives MainActivity against a local lookup server. A valid number shows the progress view, then
 * opens HasilActivity with every field of the server's answer, and that screen shares and closes.
 * An empty field gives an error dialog, a two-digit number gives the server's complaint as a
 * toast, and a stopped server gives a failure toast. LookupServer.lookup returns the map the
 * server answers with, so expected values are computed rather than written out.
 */
package id.delta.hlrlookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import id.delta.hlrlookup.activities.HasilActivity;
import id.delta.hlrlookup.activities.MainActivity;
import java.util.Map;
import lookup.LookupServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Lookup and result: a typed number goes to the lookup server and its answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    private HttpServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void numberOpensResultThatShares() throws Exception {
        View progress = main.findViewById(R.id.mProgress);
        ((EditText) main.findViewById(R.id.mInputNomor)).setText("081234567890");
        // performClick is used without idling, so the progress view is checked while the request
        // is still on its own thread.
        main.findViewById(R.id.mFabCheck).performClick();
        // The progress view shows right after the tap, before any answer reaches the main thread.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The answer is posted to the main looper, so await must keep idling it until the result
        // screen is started.
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Once the answer is handled, the progress view is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, progress.getVisibility());
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(HasilActivity.class.getName(), result.getComponent().getClassName());

        // The result screen is built from exactly the intent that MainActivity started.
        HasilActivity hasil = Robolectric.buildActivity(HasilActivity.class, result).setup().get();
        Map<String, String> expected = LookupServer.lookup("081234567890");
        assertEquals(expected.get("number"), text(hasil, R.id.mNumberValue));
        assertEquals(expected.get("number_code"), text(hasil, R.id.mCode));
        assertEquals(expected.get("country"), text(hasil, R.id.mCountry));
        assertEquals(expected.get("country_code"), text(hasil, R.id.mCountryCode));
        assertEquals(expected.get("city"), text(hasil, R.id.mCity));
        assertEquals(expected.get("provider"), text(hasil, R.id.mProvider));
        assertEquals(expected.get("type"), text(hasil, R.id.mType));
        assertEquals(expected.get("timezone"), text(hasil, R.id.mTimezone));
        // The content container must be visible once the answer is shown.
        assertEquals(View.VISIBLE, hasil.findViewById(R.id.mContentHasil).getVisibility());

        Screens.click(hasil.findViewById(R.id.mShare));
        Intent share = shadowOf(hasil).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // content_share takes the number, provider, city and country, in that order.
        assertEquals(hasil.getString(R.string.content_share, expected.get("number"), expected.get("provider"),
                expected.get("city"), expected.get("country")), share.getStringExtra(Intent.EXTRA_TEXT));

        Screens.click(hasil.findViewById(R.id.mBack));
        // Tapping back must finish the result screen.
        assertTrue(hasil.isFinishing());
    }

    @Test
    public void emptyFieldShowsErrorDialogAndSendsNothing() {
        // With nothing typed, the error dialog appears before any request is made, so the progress
        // view stays INVISIBLE.
        Screens.click(main.findViewById(R.id.mFabCheck));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.mProgress).getVisibility());
    }

    @Test
    public void invalidNumberShowsParameterSalah() throws Exception {
        ((EditText) main.findViewById(R.id.mInputNomor)).setText("12");
        // The server is expected to reject this number, and the app is expected to show "Parameter
        // salah" as a toast and start no activity.
        main.findViewById(R.id.mFabCheck).performClick();
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Parameter salah", ShadowToast.getTextOfLatestToast());
        // null means no activity was started at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsFailure() throws Exception {
        // With the server stopped first, the connection fails and the networking stub reports a
        // connectionError.
        server.stop(0);
        ((EditText) main.findViewById(R.id.mInputNomor)).setText("081234567890");
        main.findViewById(R.id.mFabCheck).performClick();
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        // The first argument makes a failed assertion print the actual toast text.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failur! "));
        // isShown is false for both INVISIBLE and GONE, so either state passes here.
        assertFalse(main.findViewById(R.id.mProgress).isShown());
    }
}
