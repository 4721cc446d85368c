// Stand-in for the ad SDK's internals: a source of a signal.
package ads.nativeads.internal;

public interface SignalSource<T> {
}
