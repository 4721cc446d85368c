// Stand-in for the ad SDK's internals: the request step of a load.
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzatq;

public class RequestStep {
    public RequestStep(zzatq request) {
    }
}
