/*
 * Shared stateless command that calls onFlush on the listener it is given; any other listener type
 * throws ClassCastException.
 */
package ads.nativeads.internal;

public final class FlushCallback implements ListenerCall {
    public static final ListenerCall INSTANCE = new FlushCallback();

    @Override
    public final void onCommand(Object listener) {
        ((NativeAdListener) listener).onFlush();
    }
}
