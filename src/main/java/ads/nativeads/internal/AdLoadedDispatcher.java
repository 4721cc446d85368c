/*
 * Relays onAdLoaded to the registered listeners by dispatching a method reference through the
 * inherited executor-bound dispatch.
 */
package ads.nativeads.internal;

import java.util.Set;

public final class AdLoadedDispatcher extends ListenerDispatcher<AdLoadedListener> implements AdLoadedListener {
    public AdLoadedDispatcher(Set<ExecutorBoundListener<AdLoadedListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onAdLoaded() {
        dispatch(AdLoadedListener::onAdLoaded);
    }
}
