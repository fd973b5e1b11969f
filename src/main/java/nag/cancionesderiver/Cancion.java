/*
 * Plays one song chosen by the decimal position string in the extra "a": onCreate maps it to a
 * title, shown in uppercase, and to a raw audio resource loaded into the static reproductor. The
 * button handlers then start, pause or rewind that player, share a store link through a chooser,
 * or open the privacy page. Both back paths finish this screen and start a new MainActivity, and
 * onStop and onRestart pause playback. The handlers other than onCreate and the navigation ones
 * act on reproductor as onCreate left it.
 */
package nag.cancionesderiver;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.b.c.j;

public class Cancion extends j {
    /**
     * Static, so it outlives any one Cancion. Each onCreate with a known key releases it and
     * replaces it with a new player.
     */
    public static MediaPlayer reproductor;
    /**
     * Title view from the layout, overwritten in onCreate only for known keys.
     */
    public TextView tituloCancion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancion);
        this.tituloCancion = findViewById(R.id.titulocancion);

        // The position string put by SongItemClickListener, "0" to "39" for the forty rows of
        // MainActivity's list.
        String cancion = getIntent().getExtras().getString("a");


        String titulo;

        // Keys mirror MainActivity's arreglo index by index, so a new song needs a case here, a
        // case in the track switch below and an entry in that array.
        switch (cancion) {
            case "0":
                titulo = "Soy del gallinero";
                break;
            case "1":
                titulo = "Lo sigo";
                break;
            case "2":
                titulo = "Yo te quiero";
                break;
            case "3":
                titulo = "Muchos años estuvieron";
                break;
            case "4":
                titulo = "Yo paro en una banda";
                break;
            case "5":
                titulo = "Pongan más corazón";
                break;
            case "6":
                titulo = "Pasos al costado";
                break;
            case "7":
                titulo = "Vamos millonario";
                break;
            case "8":
                titulo = "Llega el domingo";
                break;
            case "9":
                titulo = "Yo campeón";
                break;
            case "10":
                titulo = "Decime";
                break;
            case "11":
                titulo = "No abandones";
                break;
            case "12":
                titulo = "Yo no soy";
                break;
            case "13":
                titulo = "Veni";
                break;
            case "14":
                titulo = "Vos corres";
                break;
            case "15":
                titulo = "Tenemos que ganar";
                break;
            case "16":
                titulo = "Y dale alegría";
                break;
            case "17":
                titulo = "Ay che";
                break;
            case "18":
                titulo = "No puede";
                break;
            case "19":
                titulo = "Hace tiempo";
                break;
            case "20":
                titulo = "La camiseta";
                break;
            case "21":
                titulo = "Son así";
                break;
            case "22":
                titulo = "Te vinimos a ver";
                break;
            case "23":
                titulo = "Mira que distintos somos";
                break;
            case "24":
                titulo = "Para ser campeón";
                break;
            // Gives the same title as key "15", as the list does at both indexes.
            case "25":
                titulo = "Tenemos que ganar";
                break;
            case "26":
                titulo = "Por ese amor";
                break;
            case "27":
                titulo = "Llora";
                break;
            case "28":
                titulo = "Preparate";
                break;
            case "29":
                titulo = "A mi me volvió";
                break;
            case "30":
                titulo = "Te quiero ver campeón";
                break;
            case "31":
                titulo = "Mi buen amigo";
                break;
            case "32":
                titulo = "Se la toma toda";
                break;
            case "33":
                titulo = "Soy de la banda";
                break;
            case "34":
                titulo = "Somos los pibes";
                break;
            case "35":
                titulo = "Te lo piden";
                break;
            case "36":
                titulo = "A donde vayas";
                break;
            case "37":
                titulo = "Vamos";
                break;
            case "38":
                titulo = "La copa";
                break;
            case "39":
                titulo = "Va a correr";
                break;
            // Null marks a key with no title and is checked before setText.
            default:
                titulo = null;
        }

        // Unknown songs keep the layout's title
        if (titulo != null) {
            // toUpperCase uses the device's default locale, so "Yo campeón" is shown as "YO
            // CAMPEÓN".
            tituloCancion.setText(titulo.toUpperCase());
        }
        int track;

        // Same keys as the title switch, mapped to raw resources, and each case must point at the
        // audio for the title with the same key.
        switch (cancion) {
            case "0":
                track = R.raw.cero;
                break;
            case "1":
                track = R.raw.uno;
                break;
            case "2":
                track = R.raw.dos;
                break;
            case "3":
                track = R.raw.tres;
                break;
            case "4":
                track = R.raw.cuatro;
                break;
            case "5":
                track = R.raw.cinco;
                break;
            case "6":
                track = R.raw.seis;
                break;
            case "7":
                track = R.raw.siete;
                break;
            case "8":
                track = R.raw.ocho;
                break;
            case "9":
                track = R.raw.nueve;
                break;
            case "10":
                track = R.raw.diez;
                break;
            case "11":
                track = R.raw.once;
                break;
            case "12":
                track = R.raw.doce;
                break;
            case "13":
                track = R.raw.trece;
                break;
            case "14":
                track = R.raw.catorce;
                break;
            case "15":
                track = R.raw.quince;
                break;
            case "16":
                track = R.raw.dieciseis;
                break;
            case "17":
                track = R.raw.diecisiete;
                break;
            case "18":
                track = R.raw.dieciocho;
                break;
            case "19":
                track = R.raw.diecinueve;
                break;
            case "20":
                track = R.raw.veinte;
                break;
            case "21":
                track = R.raw.veintiuno;
                break;
            case "22":
                track = R.raw.veintidos;
                break;
            case "23":
                track = R.raw.veintitres;
                break;
            case "24":
                track = R.raw.veinticuatro;
                break;
            case "25":
                track = R.raw.veinticinco;
                break;
            case "26":
                track = R.raw.veintiseis;
                break;
            case "27":
                track = R.raw.veintisiete;
                break;
            case "28":
                track = R.raw.veintiocho;
                break;
            case "29":
                track = R.raw.veintinueve;
                break;
            case "30":
                track = R.raw.treinta;
                break;
            case "31":
                track = R.raw.treintaiuno;
                break;
            case "32":
                track = R.raw.treintaidos;
                break;
            case "33":
                track = R.raw.treintaitres;
                break;
            case "34":
                track = R.raw.treintaicuatro;
                break;
            case "35":
                track = R.raw.treintaicinco;
                break;
            case "36":
                track = R.raw.treintaiseis;
                break;
            case "37":
                track = R.raw.treintaisiete;
                break;
            case "38":
                track = R.raw.treintaiocho;
                break;
            case "39":
                track = R.raw.treintainueve;
                break;
            default:
                // An unknown key returns before the player is touched, so the static reproductor
                // from an earlier Cancion, if any, is kept and the title stays as the layout set
                // it.
                return;
        }
        // MediaPlayer.create returns an already prepared player, so start() can be called
        // directly. It returns null if the resource cannot be opened. The player it replaces is
        // released first, so its native resources do not leak.
        if (reproductor != null) {
            reproductor.release();
        }
        reproductor = MediaPlayer.create(this, track);
    }

    /**
     * Plays from the paused position, or from the start after btnStop or a fresh create.
     */
    public void btnPlay(View play) {
        reproductor.start();
    }

    /**
     * Keeps the current position so btnPlay continues from it.
     */
    public void btnPause(View pause) {
        reproductor.pause();
    }

    /**
     * Pause plus seekTo(0) acts as a stop. MediaPlayer.stop would leave the player needing prepare
     * before another start, while this keeps it ready, so btnPlay restarts from the beginning.
     */
    public void btnStop(View stop) {
        reproductor.pause();
        reproductor.seekTo(0);
    }

    /**
     * Sends the store page link as plain text, and createChooser lets the user pick the target app
     * each time, with "Compartiendo" as the chooser title.
     */
    public void btnCompartir(View compartir) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=nag.cancionesderiver";
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sendIntent, "Compartiendo"));
    }

    /**
     * SongItemClickListener finished MainActivity before starting this screen, so there is no list
     * below to return to. A new MainActivity is started instead, and finish comes first so this
     * screen leaves the stack.
     */
    public void btnVolver(View volver) {
        Intent anterior = new Intent(this, MainActivity.class);
        finish();
        startActivity(anterior);
    }

    /**
     * Takes the same path as btnVolver in place of the default back action, which would close this
     * screen with no list under it.
     */
    @Override
    public void onBackPressed() {
        Intent anterior = new Intent(this, MainActivity.class);
        finish();
        startActivity(anterior);
    }

    /**
     * Pauses before super so playback stops whenever the screen is no longer visible, and the
     * static player keeps its position for a later btnPlay.
     */
    @Override
    public void onStop() {
        reproductor.pause();
        super.onStop();
    }

    /**
     * Runs when a stopped Cancion returns to the foreground, and pauses again so the song stays
     * paused until btnPlay.
     */
    @Override
    public void onRestart() {
        reproductor.pause();
        super.onRestart();
    }

    /**
     * ACTION_VIEW with an http Uri is handled by a browser or another app registered for web
     * links.
     */
    public void privacyPolicy(View pp) {
        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/privacy-policy/canciones-de-river.html"));
        startActivity(privacy);
    }

}
