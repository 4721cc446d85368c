// Stand-in for the ad SDK's internals: runs each call on every bound listener, on that listener's executor.
package ads.nativeads.internal;

import java.util.Set;

public class ListenerDispatcher<T> {
    public final Set<ExecutorBoundListener<T>> listeners;

    public ListenerDispatcher(Set<ExecutorBoundListener<T>> set) {
        listeners = set;
    }

    public void dispatch(ListenerCall<T> call) {
        for (ExecutorBoundListener<T> b : listeners) {
            T l = b.listener;
            b.executor.execute(() -> call.onCommand(l));
        }
    }
}
