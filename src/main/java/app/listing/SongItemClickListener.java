/*
 * Opens the song screen for a tapped row: the position goes into the "a" extra of a Cancion
 * Intent, the list activity finishes, and Cancion starts either at once or through a
 * StartAfterAdRunnable.
 */
package app.listing;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import c.b.m;
import c.b.s;

import nag.cancionesderiver.Cancion;
import nag.cancionesderiver.MainActivity;

public final class SongItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(activity.listView.getContext(), Cancion.class);
        // The position is sent as a decimal string, which Cancion switches on, so row 7 gives "7".
        intent.putExtra("a", String.valueOf(position));
        activity.finish();
        // Odd positions show an interstitial first; the song opens once it is dismissed
        if (position == 0 || position % 2 == 0) {
            activity.startActivity(intent);
        } else {
            s interstitial = s.b();
            interstitial.d(m.l);
            interstitial.c_4 = new StartAfterAdRunnable(activity, intent);
            interstitial.c(activity);
            // Stored before e runs so that StartAfterAdRunnable, which reads
            // activity.interstitial, gets this object and not the one made in
            // MainActivity.onCreate.
            activity.interstitial = interstitial;
            interstitial.e(activity);
        }
    }

    public SongItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
