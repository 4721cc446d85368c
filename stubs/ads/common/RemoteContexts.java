// Stand-in for the ad SDK's internals: finds the remote SDK context, none here.
package ads.common;

import android.content.Context;

public final class RemoteContexts {
    public static Context getRemoteContext(Context context) {
        return null;
    }
}
