package ads.nativeads.internal;

import ads.common.util.TimeSource;

/**
 * A future together with its absolute expiry time.
 */
public final class ExpiringFuture<S extends SignalSource<?>> {
    public final TimeSource clock;
    public final PendingFuture<S> future;
    public final long expiresAt;

    public ExpiringFuture(PendingFuture<S> pendingFuture, long j, TimeSource timeSource) {
        this.future = pendingFuture;
        this.clock = timeSource;
        // The expiry time is fixed at construction. For example, now 1000 with j 500 gives 1500.
        this.expiresAt = timeSource.now() + j;
    }
}
