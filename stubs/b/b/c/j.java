// Stand-in for the support library's activity base class, kept under its shrunk name b.b.c.j.
// No registry here serves that library: this is a plain Activity with only the member g that the
// app uses.
package b.b.c;

import android.app.Activity;

public class j extends Activity {

    /** The default back action: g.a() does what Activity's own onBackPressed does. */
    public final BackAction g = new BackAction();

    public final class BackAction {
        public void a() {
            j.super.onBackPressed();
        }
    }
}
