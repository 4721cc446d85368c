// Stand-in for the ad SDK's internals: one call made on a listener.
package ads.nativeads.internal;

public interface ListenerCall<T> {
    void onCommand(T listener);
}
