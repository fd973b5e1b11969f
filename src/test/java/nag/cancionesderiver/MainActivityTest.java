/*
 * Exercises the song list MainActivity under Robolectric. Started from the manifest's launcher
 * intent, it lists forty titles. Tapping a row finishes the list and opens Cancion with the row
 * position as the "a" key: at once for even rows, and only after the interstitial closes for odd
 * ones. Back shows the single preloaded interstitial and finishes once it is dismissed; with none
 * ready, back finishes directly.
 */
package nag.cancionesderiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a launcher does, from the manifest's launcher intent. */
    @Test
    public void launchShowsTheFortyTitlesInOrder() throws Exception {
        // The cast to MainActivity only succeeds if the manifest's launcher entry points to that
        // class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("nag.cancionesderiver");
        MainActivity activity = (MainActivity) Robolectric
                .buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        ListAdapter adapter = activity.listView.getAdapter();
        // Forty rows at positions 0 to 39; checking the first, a middle and the last row fixes
        // their order.
        assertEquals(40, adapter.getCount());
        assertEquals("Soy del gallinero", adapter.getItem(0));
        assertEquals("Vamos millonario", adapter.getItem(7));
        assertEquals("Va a correr", adapter.getItem(39));
    }

    @Test
    public void evenRowOpensTheSongAtOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Position 4 is even, so Cancion starts right away with key "4" and no dialog is shown.
        activity.listView.performItemClick(null, 4, 4);

        assertTrue(activity.isFinishing());
        assertSong("4", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void oddRowOpensTheSongOnlyAfterTheInterstitial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.listView.performItemClick(null, 3, 3);

        assertTrue(activity.isFinishing());
        // For odd position 3 the list is already finishing but nothing has started; dismissing the
        // dialog and idling the looper runs its dismiss listener, which then starts Cancion with
        // key "3".
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertSong("3", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsTheInterstitialAndFinishesOnceItCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The activity stays open until the dialog is dismissed.
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoInterstitialReadyTakesTheDefaultAction() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed(); // shows the one preloaded interstitial
        assertFalse(activity.isFinishing());

        // The first back used up the only preload, so no interstitial is ready and back finishes
        // directly.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static void assertSong(String key, Intent started) {
        assertEquals(Cancion.class.getName(), started.getComponent().getClassName());
        assertEquals(key, started.getStringExtra("a"));
    }
}
