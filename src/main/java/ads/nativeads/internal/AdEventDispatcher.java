package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzvg;

import java.util.Set;

/**
 * Sends ad events to every bound listener.
 */
public final class AdEventDispatcher extends ListenerDispatcher<AdEventListener> implements AdEventSource {
    public AdEventDispatcher(Set<ExecutorBoundListener<AdEventListener>> set) {
        super(set);
    }

    @Override
    public final void onAdOpened() {
        dispatch(OpenedAction.INSTANCE);
    }

    @Override
    public final void onError(zzvg zzvg) {
        dispatch(new FailedAction(zzvg));
    }

    @Override
    public final void onPlayback(PlaybackEvent playbackEvent) {
    }
}
