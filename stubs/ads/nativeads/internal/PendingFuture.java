// Stand-in for the ad SDK's internals: a future holding its value.
package ads.nativeads.internal;

public class PendingFuture<V> {
    public final V value;

    public PendingFuture(V value) {
        this.value = value;
    }
}
