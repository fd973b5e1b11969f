/*
 * Drives the song screen Cancion under Robolectric through helpers that pass a key in the extra
 * "a" and click buttons by their visible text. A known key sets the title and loads its raw track
 * into the static player Cancion.reproductor, and opening another song releases the old player. An
 * unknown key leaves the title and the player alone. The buttons, back and the lifecycle steps
 * must control playback or start the expected intents.
 */
package nag.cancionesderiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CancionTest {

    /**
     * ShadowMediaPlayer prepares only sources it has media info for, so answering every DataSource
     * with a default MediaInfo lets any track load in each test.
     */
    @Before
    public void hostDecodesAnyTrack() {
        // Robolectric's MediaPlayer knows no media until told: this stands for the device's decoder.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is returned so a
     * test can drive later lifecycle steps.
     */
    private static ActivityController<Cancion> song(String key) {
        Intent intent = new Intent().putExtra("a", key);
        return Robolectric.buildActivity(Cancion.class, intent).setup();
    }

    /**
     * Matches views whose text contains word and clicks the first one; if no view shows the word,
     * get(0) throws and the test fails.
     */
    private static void click(Cancion activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void knownKeyShowsItsTitleAndLoadsItsTrack() {
        Cancion activity = song("7").get();

        assertEquals("VAMOS MILLONARIO", activity.tituloCancion.getText().toString());
        // Key "7" maps to the raw resource siete, loaded as an android.resource URI built from the
        // package name and the resource id.
        assertEquals(DataSource.toDataSource("android.resource://nag.cancionesderiver/" + R.raw.siete),
                shadowOf(Cancion.reproductor).getDataSource());

        // Since reproductor is static, opening song "8" replaces it, and the replaced player must
        // end in state END.
        MediaPlayer earlier = Cancion.reproductor;
        song("8");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(earlier).getState());
    }

    @Test
    public void unknownKeyKeepsTheLayoutTitleAndThePlayer() {
        // A preset player shows that an unknown key neither replaces nor releases reproductor;
        // "40" lies past the last list row, 39.
        MediaPlayer earlier = new MediaPlayer();
        Cancion.reproductor = earlier;
        Cancion activity = song("40").get();

        assertEquals("Canción", activity.tituloCancion.getText().toString());
        assertSame(earlier, Cancion.reproductor);
    }

    @Test
    public void playPauseAndStopDriveThePlayer() {
        Cancion activity = song("0").get();

        click(activity, "Play");
        assertTrue(Cancion.reproductor.isPlaying());
        click(activity, "Pausa");
        assertFalse(Cancion.reproductor.isPlaying());

        click(activity, "Play");
        // Advancing the main looper by 300 ms moves the shadow player's clock, so a playing track
        // reports a position above zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Cancion.reproductor.getCurrentPosition() > 0);
        click(activity, "Stop");
        // Idling lets any work queued by Stop run before the checks that playback halted and
        // rewound to 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Cancion.reproductor.isPlaying());
        assertEquals(0, Cancion.reproductor.getCurrentPosition());
    }

    @Test
    public void shareOffersTheStoreLinkThroughTheChooser() {
        Cancion activity = song("1").get();
        click(activity, "Compartir");

        // Sharing must start a chooser whose EXTRA_INTENT is an ACTION_SEND plain-text intent
        // carrying the store link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=nag.cancionesderiver",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void volverAndBackReturnToANewList() {
        Cancion viaButton = song("2").get();
        click(viaButton, "Volver");
        Cancion viaBack = song("2").get();
        viaBack.onBackPressed();

        for (Cancion activity : new Cancion[] {viaButton, viaBack}) {
            assertTrue(activity.isFinishing());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyPolicyViewsItsLink() {
        Cancion activity = song("3").get();
        click(activity, "privacidad");

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://developer.example/privacy-policy/canciones-de-river.html"), view.getData());
    }

    @Test
    public void leavingAndComingBackPausePlayback() {
        // Pausing and stopping the activity must halt a playing track; the player is then started
        // directly, and the restart checks that coming back pauses it instead of resuming.
        ActivityController<Cancion> controller = song("5");
        click(controller.get(), "Play");
        controller.pause().stop();
        assertFalse(Cancion.reproductor.isPlaying());

        Cancion.reproductor.start();
        controller.restart();
        assertFalse(Cancion.reproductor.isPlaying());
    }
}
