/*
 * Pairs the foreground listener with the executor that should run it. Each get fetches both from
 * their sources and returns a new ExecutorBoundListener.
 */
package ads.nativeads.internal;

import ads.common.util.CommonUtils;

import java.util.concurrent.Executor;

public final class ListenerSetProvider implements ValueFactory {
    public final ValueSource<AppForegroundListener> foregrounderProvider;
    public final ValueSource<Executor> preExecutorProvider;

    public ListenerSetProvider(ValueSource<AppForegroundListener> foregrounderProvider, ValueSource<Executor> preExecutorProvider) {
        this.foregrounderProvider = foregrounderProvider;
        this.preExecutorProvider = preExecutorProvider;
    }

    @Override
    public final Object get() {
        AppForegroundListener listener = this.foregrounderProvider.get();
        Executor executor = this.preExecutorProvider.get();
        ExecutorBoundListener boundListener = new ExecutorBoundListener(listener, executor);
        // The object was created on the line above, so this check cannot fail.
        CommonUtils.checkNotNull(boundListener, "Cannot return null from a non-@Nullable @Provides method");
        return boundListener;
    }
}
