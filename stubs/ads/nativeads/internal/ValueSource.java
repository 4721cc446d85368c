// Stand-in for the ad SDK's internals: supplies a value.
package ads.nativeads.internal;

public interface ValueSource<T> {
    T get();
}
