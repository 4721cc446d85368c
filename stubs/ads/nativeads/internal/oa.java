// Stand-in for the ad SDK's internals: the shared ad initializer.
package ads.nativeads.internal;

import android.content.Context;

public class oa {
    public static oa b;

    public void a(Context context, Object o) {
    }
}
