// Stand-in for the ad SDK's internals: supplies a value.
package ads.nativeads.internal;

public interface ValueFactory<T> {
    T get();
}
