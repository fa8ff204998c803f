/*
 * Helpers shared by the screen tests. The lookup server binds to port 0, so the system picks a
 * free port, and the baseUrl system property is pointed at it with a {nomor} placeholder for the
 * number. await and click run queued main-thread work, which is how posted answers and listener
 * calls reach the app under Robolectric.
 */
package id.delta.hlrlookup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import id.delta.hlrlookup.activities.MainActivity;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import lookup.LookupServer;

/** What the screen tests share: the lookup server on a free port, a lookup, and waiting for it. */
public class Screens {

    public static HttpServer startServer() throws IOException {
        // Port 0 lets parallel or repeated runs avoid a clash over a fixed port.
        HttpServer server = LookupServer.start(0);
        // The request's path parameter replaces {nomor} with the URL-encoded number.
        System.setProperty("baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/{nomor}");
        return server;
    }

    /** Runs the main thread's tasks until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 500 rounds of 20 ms, about ten seconds, before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep gives the request's own thread time to finish and post its answer.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * Taps the view, then runs the main thread's tasks: the bindings' debounce lets the next tap
     * through only then.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the number, taps check and returns the intent that opens the result. */
    public static Intent lookup(MainActivity main, String number) throws InterruptedException {
        ((EditText) main.findViewById(R.id.mInputNomor)).setText(number);
        main.findViewById(R.id.mFabCheck).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // This removes the intent from the queue, so a later getNextStartedActivity sees only
        // later starts.
        return shadowOf(main).getNextStartedActivity();
    }
}
