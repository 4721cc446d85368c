// Stand-in for the ad SDK's internals: tells listeners a native ad failed.
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzvg;

public class FailureNotifier implements Runnable {
    public FailureNotifier(NativeAdLoadCallback callback, zzvg error) {
    }

    @Override
    public void run() {
    }
}
