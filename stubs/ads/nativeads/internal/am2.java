// Stand-in for the ad SDK's internals: an init listener bound to the settings manager.
package ads.nativeads.internal;

import android.content.Context;

public class am2 {
    public am2(yl2 manager, Context context) {
    }
}
