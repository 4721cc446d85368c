// Stand-in for the ad SDK's internals: loads an ad request through its steps.
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzatq;

public class AdRequestNetwork {
    public RequestSender sender;

    public PendingFuture load(zzatq request, SenderStep s, NetworkStep n, RequestStep r) {
        return null;
    }
}
