// Stand-in for the ad SDK's internals: builds finished futures.
package concurrent.futures;

import ads.nativeads.internal.PendingFuture;

public final class FutureHelpers {
    public static <V> PendingFuture<V> immediate(V value) {
        return new PendingFuture<>(value);
    }
}
