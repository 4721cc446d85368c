// Stand-in for the ad SDK's internals: the listener of a native ad.
package ads.nativeads.internal;

public interface NativeAdListener {
    void onFlush();
}
