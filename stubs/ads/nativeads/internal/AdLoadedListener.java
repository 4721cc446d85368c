// Stand-in for the ad SDK's internals: receives the ad loaded event.
package ads.nativeads.internal;

public interface AdLoadedListener {
    void onAdLoaded();
}
