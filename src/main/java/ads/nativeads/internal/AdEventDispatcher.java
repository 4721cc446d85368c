/*
 * Fans ad events out to executor-bound listeners through the inherited dispatch. An open sends one
 * shared action, and an error sends a new action that carries it. Playback events are ignored.
 */
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzvg;

import java.util.Set;

public final class AdEventDispatcher extends ListenerDispatcher<AdEventListener> implements AdEventSource {
    public AdEventDispatcher(Set<ExecutorBoundListener<AdEventListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onAdOpened() {
        dispatch(OpenedAction.INSTANCE);
    }

    @Override
    public final void onError(zzvg error) {
        dispatch(new FailedAction(error));
    }

    @Override
    public final void onPlayback(PlaybackEvent playbackEvent) {
    }
}
