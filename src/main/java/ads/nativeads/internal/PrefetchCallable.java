/*
 * Wraps the source's data in a PrefetchSignal, reading the data when call runs rather than when
 * the object is built.
 */
package ads.nativeads.internal;

import java.util.concurrent.Callable;

public final class PrefetchCallable implements Callable {
    public final PrefetchSignalSource generator;

    public PrefetchCallable(PrefetchSignalSource source) {
        this.generator = source;
    }

    @Override
    public final Object call() {
        return new PrefetchSignal(this.generator.data);
    }
}
