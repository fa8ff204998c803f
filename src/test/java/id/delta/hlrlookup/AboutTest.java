/*
 * Checks the about sheet opened from the main screen's settings button: it shows version 3.4, and
 * its privacy entry starts a VIEW intent for the privacy URL. It also checks that the ad banner's
 * container ends up GONE once the ad stub's no-fill report has been delivered.
 */
package id.delta.hlrlookup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import id.delta.hlrlookup.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about sheet, and the banner that the ad stand-in never fills. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsVersionAndOpensPrivacy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.mSetelan));
        // The sheet is taken as the first attached fragment, so this relies on no other fragment
        // being attached when settings opens.
        View sheet = main.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(main.getString(R.string.title_versi, "3.4"), ((TextView) sheet.findViewById(R.id.mVersi)).getText().toString());

        Screens.click(sheet.findViewById(R.id.mPrivacy));
        // getNextStartedActivity takes the browser intent off Robolectric's queue of started
        // activities.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(main.getString(R.string.url_privacy)), browser.getData());
    }

    @Test
    public void unfilledBannerIsGone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad stub posts its no-fill report to the main looper, so the looper must run before
        // the container's visibility changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.layoutForAdd).getVisibility());
    }
}
