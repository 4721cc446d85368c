// Stand-in for the ad SDK's logger: writes to android.util.Log.
package g.d.b.b.d.o;

import android.util.Log;

public final class d {
    public static void N1(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void b2(String msg) {
        Log.i("Ads", msg);
    }

    public static void R1(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
