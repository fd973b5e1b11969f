// Stand-in for the support library's activity base class, kept under its shrunk name b.b.c.j.
// No registry here serves that library: this is a plain Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
