// Stand-in for the ad SDK's internals: calls onError with its error on a listener.
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzvg;

public final class FailedAction implements ListenerCall<AdEventListener> {
    public final zzvg error;

    public FailedAction(zzvg error) {
        this.error = error;
    }

    @Override
    public void onCommand(AdEventListener l) {
        l.onError(error);
    }
}
