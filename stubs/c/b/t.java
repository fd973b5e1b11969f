// Stand-in for an ad SDK's finish-on-exit listener, kept under the shrunk name c.b.t: it finishes
// the activity when the interstitial closes. Ads are not rebuilt here.
package c.b;

import android.app.Activity;

public final class t implements Runnable {
    private final Activity activity;

    public t(s interstitial, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
