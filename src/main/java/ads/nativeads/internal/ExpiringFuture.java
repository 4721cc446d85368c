package ads.nativeads.internal;

import ads.common.util.TimeSource;

/**
 * A future together with its absolute expiry time.
 */
public final class ExpiringFuture<S extends SignalSource<?>> {
    public final TimeSource clock;
    public final PendingFuture<S> future;
    public final long expiresAt;

    public ExpiringFuture(PendingFuture<S> future, long lifetimeMillis, TimeSource clock) {
        this.future = future;
        this.clock = clock;
        // The expiry time is fixed at construction. For example, now 1000 with lifetimeMillis
        // 500 gives 1500.
        this.expiresAt = clock.now() + lifetimeMillis;
    }
}
