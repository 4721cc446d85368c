// Stand-in for the ad SDK's internals: a listener paired with the executor its calls run on.
package ads.nativeads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundListener<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorBoundListener(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
