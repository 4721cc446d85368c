/*
 * Deferred task that registers the stored listener with the forwarder's target; nothing is
 * registered until run is called.
 */
package ads.nativeads.internal;

public final class DeliverTask implements DeferredTask {
    public final ListenerForwarder handler;
    public final DelegateListener listener;

    public DeliverTask(ListenerForwarder handler, DelegateListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.handler.target.registerListener(this.listener);
    }
}
