// Stand-in for the ad SDK's internals: a load failure sent to failure listeners.
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzvg;

public class FailureEvent implements ListenerCall<Object> {
    public FailureEvent(zzvg error) {
    }

    @Override
    public void onCommand(Object listener) {
    }
}
