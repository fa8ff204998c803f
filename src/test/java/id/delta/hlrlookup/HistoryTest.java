/*
 * Tests the history against a real local lookup server. setUp makes two lookups from MainActivity,
 * each of which saves an entry. It then follows the history button's intent into SavedActivity and
 * keeps that screen's list. The tests cover the rows and sharing, deleting one row, deleting all
 * after confirming, and entries surviving a restart that reads the Realm file. The server is
 * stopped after every test.
 */
package id.delta.hlrlookup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import id.delta.hlrlookup.activities.MainActivity;
import id.delta.hlrlookup.activities.SavedActivity;
import id.delta.hlrlookup.base.App;
import id.delta.hlrlookup.realm.RealmController;
import java.util.Map;
import lookup.LookupServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** History: each lookup is saved by MainActivity and listed by SavedActivity. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Two different numbers let the rows be told apart: MOBILE is stored first and sits at
     * position 0, JAKARTA at position 1.
     */
    private static final String MOBILE = "081234567890";
    private static final String JAKARTA = "02155551234";

    private HttpServer server;
    private SavedActivity saved;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // startServer sets the baseUrl property to this server, so it must run before the lookups
        // send requests.
        server = Screens.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Screens.lookup waits until the result intent has been started and then takes it off the
        // queue. The result screen is never opened here, so the entry is saved by MainActivity
        // alone.
        Screens.lookup(main, MOBILE);
        Screens.lookup(main, JAKARTA);
        Screens.click(main.findViewById(R.id.mHistory));
        // The two result intents were already removed by Screens.lookup, so the next started
        // intent is the history one.
        Intent history = shadowOf(main).getNextStartedActivity();
        // setup() runs the activity through resume and makes it visible, so the list is laid out
        // and its view holders exist.
        saved = Robolectric.buildActivity(SavedActivity.class, history).setup().get();
        list = saved.findViewById(R.id.recycler_saved);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void lookupsAreListedAndTapSharesOne() {
        assertEquals(2, list.getAdapter().getItemCount());
        Map<String, String> jakarta = LookupServer.lookup(JAKARTA);
        // Position 1 holds JAKARTA, because rows follow the order in which entries were stored.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        // The row's mTimezone view is expected to hold the number, not a timezone.
        assertEquals(jakarta.get("number"), ((TextView) second.itemView.findViewById(R.id.mTimezone)).getText().toString());
        assertEquals(jakarta.get("city"), ((TextView) second.itemView.findViewById(R.id.mCity)).getText().toString());
        assertEquals(jakarta.get("country"), ((TextView) second.itemView.findViewById(R.id.mCountry)).getText().toString());

        // Tapping a row's holder shares that entry in the same content_share text as the result
        // screen.
        Screens.click(second.itemView.findViewById(R.id.mHolder));
        Intent share = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(saved.getString(R.string.content_share, jakarta.get("number"), jakarta.get("provider"),
                jakarta.get("city"), jakarta.get("country")), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteRemovesThatEntryOnly() {
        // The number is read before deleting, because the snackbar text is built from the removed
        // entry.
        String mobile = LookupServer.lookup(MOBILE).get("number");
        Screens.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mDelete));
        assertEquals(1, list.getAdapter().getItemCount());
        // The Realm itself is read here, so this checks that the store dropped MOBILE, not just
        // the list.
        assertEquals(LookupServer.lookup(JAKARTA).get("number"), RealmController.getInstance().getDatas().get(0).getNumber());
        TextView snackbar = saved.findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar text is the number followed directly by the deleted string, with no
        // separator.
        assertEquals(mobile + saved.getString(R.string.deleted), snackbar.getText().toString());
    }

    @Test
    public void deleteAllEmptiesTheListAfterOk() {
        // The menu item only opens a confirmation dialog, so the count is still 2 until OK is
        // tapped.
        shadowOf(saved).clickMenuItem(R.id.menu_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, list.getAdapter().getItemCount());
        // Screens.click idles the main looper after the tap, so the list has already updated when
        // the next lines check it.
        Screens.click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, RealmController.getInstance().getDatas().size());
    }

    @Test
    public void savedEntriesAreThereAfterANewStart() {
        // A new start of the app opens the Realm anew from its file.
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // Built without an intent, as after a fresh start. Both entries come from the Realm file
        // written at each commit, and MOBILE is still first.
        SavedActivity again = Robolectric.buildActivity(SavedActivity.class).setup().get();
        RecyclerView againList = again.findViewById(R.id.recycler_saved);
        assertEquals(2, againList.getAdapter().getItemCount());
        assertEquals(LookupServer.lookup(MOBILE).get("number"), RealmController.getInstance().getDatas().get(0).getNumber());
    }
}
