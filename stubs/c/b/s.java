// Stand-in for an ad SDK's interstitial, kept under the shrunk name c.b.s. Ads are not rebuilt
// here: it fetches nothing, and what it shows is a plain dialog that the user closes.
package c.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class s {

    /** Holds the listener that runs when the interstitial closes. */
    public static final class Listeners {
        public Runnable a_4;
    }

    public final Listeners a_4 = new Listeners();
    /** Runs once the shown interstitial is dismissed. */
    public Runnable c_4;
    private m slot;
    private boolean loaded;

    public static s b() {
        return new s();
    }

    public void d(m slot) {
        this.slot = slot;
    }

    /** Preloads the interstitial. */
    public void c(Context context) {
        loaded = true;
    }

    /** Shows a preloaded interstitial and returns true; returns false where none is ready. */
    public boolean e(Activity activity) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new AlertDialog.Builder(activity)
                .setMessage("Anuncio (" + slot + ")")
                .setPositiveButton("Cerrar", null)
                .setOnDismissListener(dialog -> {
                    if (a_4.a_4 != null) {
                        a_4.a_4.run();
                    }
                    if (c_4 != null) {
                        c_4.run();
                    }
                })
                .show();
        return true;
    }
}
