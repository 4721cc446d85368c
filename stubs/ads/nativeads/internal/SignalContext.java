// Stand-in for the ad SDK's internals: the context of a signal task.
package ads.nativeads.internal;

public class SignalContext {
}
