// Stand-in for the ad SDK's internals: the state and scheduler of a native ad load.
package ads.nativeads.internal;

import java.util.concurrent.Executor;

public class NativeAdLoader {
    public State requestState = new State();
    public Scheduler scheduler = new Scheduler();

    public static class State {
        public NativeAdListener listener;
    }

    public static class Scheduler {
        public Executor mainExecutor() {
            return Runnable::run;
        }
    }
}
