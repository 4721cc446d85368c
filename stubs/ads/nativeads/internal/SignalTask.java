// Stand-in for the ad SDK's internals: a task that collects one signal into the signals builder.
package ads.nativeads.internal;

import java.lang.reflect.Method;

public abstract class SignalTask {
    public final GeneratedProto.Builder builder;
    public Method method;

    public SignalTask(SignalContext context, String className, String methodName, ClientSignals.Builder builder, int index, int id) {
        this.builder = builder;
    }

    public abstract void collect() throws Exception;
}
