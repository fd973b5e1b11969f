/*
 * Runnable that calls c on the activity's current interstitial object and then starts the Intent
 * it holds, here the Cancion Intent.
 */
package app.listing;

import android.content.Intent;

import nag.cancionesderiver.MainActivity;

public final class StartAfterAdRunnable implements Runnable {
    public final MainActivity activity;
    public final Intent intent;

    @Override
    public final void run() {
        activity.interstitial.c(activity);
        activity.startActivity(intent);
    }

    public StartAfterAdRunnable(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
