// Stand-in for the ad SDK's internals: supplies an object.
package ads.nativeads.internal;

public interface ObjectSupplier {
    Object get();
}
