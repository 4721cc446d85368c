// Stand-in for the ad SDK's internals: receives ad opened and ad failed events.
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzvg;

public interface AdEventListener {
    void onAdOpened();

    void onError(zzvg error);
}
