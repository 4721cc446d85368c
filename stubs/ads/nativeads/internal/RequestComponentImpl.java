// Stand-in for the ad SDK's internals: a request component with its failure listeners.
package ads.nativeads.internal;

import java.util.HashSet;

public class RequestComponentImpl implements NativeRequestComponent {
    public ValueSource<ListenerDispatcher<Object>> failureListeners = () -> new ListenerDispatcher<>(new HashSet<>());

    @Override
    public Params requestParameters() {
        return new Params();
    }
}
