// Stand-in for the ad SDK's internals: a value given on demand.
package ads.nativeads.internal;

public interface LazyValue<T> {
}
